#!/usr/bin/env bash
# Developer tool: compiles, puts the first-commit files that fail on build/out-list.txt, and repeats
# until the build compiles. With --reset it starts from an empty out-list (brings every file that
# now compiles back in). Log of the last round: target/converge.log
cd "$(dirname "$0")/.."
[ "${1:-}" = --reset ] && : > build/out-list.txt
log=target/converge.log
for i in $(seq 1 40); do
  mkdir -p target
  mvn -o -B compile > $log 2>&1
  if grep -q 'BUILD SUCCESS' $log; then echo "round $i: compiles, out-list $(wc -l < build/out-list.txt)"; exit 0; fi
  new=$( { grep -oE 'file://[^ ]*/target/staged/main/[^:]+\.(kt|java)' $log | sed 's#.*/target/staged/main/##';
           grep -oE '^\[ERROR\] /[^ ]*/target/staged/main/[^:]+\.(kt|java)' $log | sed 's#.*/target/staged/main/##'; } | sort -u)
  new=$(for f in $new; do [ -f src/main/java/$f ] && echo "$f"; done)
  if [ -z "$new" ]; then echo "round $i: fails outside first-commit files:"; grep -E '^\[ERROR\]|^e:' $log | head -30; exit 1; fi
  echo "$new" >> build/out-list.txt
  sort -u -o build/out-list.txt build/out-list.txt
  echo "round $i: +$(echo "$new" | wc -l), out-list $(wc -l < build/out-list.txt)"
done
exit 1

#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks the AARs onto the class paths and links the
# resources with Debian's aapt into R classes and target/resources.ap_ (read by Robolectric).
# Called by Maven (generate-sources) with the build directory.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
app_package=com.weldeza.home
# own packages whose code imports its own R, and stand-in packages that ship resources
own_packages=com.garrilix.answer:com.garrilix.walk:com.garrilix.mycd:com.garrilix.common:com.garrilix.ad.msdk:com.example.library_mvvm:com.valdanor.amiibo:com.bytedance.sdk.dp.dpsdk_live:com.hjq.shape:com.hjq.bar
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # $1 aar folder, $2 classes folder
  local from=$1 classes=$2
  [ -d "$from" ] || return 0
  mkdir -p "$classes"
  for aar in "$from"/*.aar; do
    [ -e "$aar" ] || continue
    local dir="$target/aar/$(basename "$aar" .aar)"
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      if [ -d "$dir/res" ]; then
        # aapt 1 refuses some newer resource XML: rewrite it the way it accepts
        find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
          -e 's#<attr format="[^"]+" (name="android:[^"]+")#<attr \1#g'
        find "$dir/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
      fi
      touch "$dir/.done"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qqo "$jar" -d "$classes" -x 'META-INF/*'
      # Kotlin finds the top-level functions of a library through its module file
      unzip -qqo "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
    done
    echo "$dir" >> "$target/aar-dirs.tmp"
  done
}

# classes of files that have left the build must not stay behind
rm -rf "$target/classes"
rm -f "$target/aar-dirs.tmp"
unpack "$target/aars" "$target/classes"
mv "$target/aar-dirs.tmp" "$target/aar-dirs.txt" 2>/dev/null || : > "$target/aar-dirs.txt"
unpack "$target/test-aars" "$target/test-classes"
rm -f "$target/aar-dirs.tmp"

# aapt: the app's resources first (they win), then each library's
gen="$target/generated-sources/r"
rm -rf "$gen" && mkdir -p "$gen"
res_args=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && res_args+=(-S "$base/stubs/res")
[ -d "$base/src/main/assets" ] && res_args+=(-A "$base/src/main/assets")
lib_packages=()
while read -r dir; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # the support library's resources are androidx's under the same names (aapt refuses both: some attributes
  # changed format); its R reads androidx's
  case "$pkg" in android.support.*) ;; *) [ -d "$dir/res" ] && res_args+=(-S "$dir/res") ;; esac
  if [ -s "$dir/R.txt" ]; then
    [ -n "$pkg" ] && lib_packages+=("$pkg:$dir/R.txt")
  fi
done < "$target/aar-dirs.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  --custom-package "$app_package" --extra-packages "$own_packages" \
  -J "$gen" -F "$target/resources.ap_"

# the app's R: nested classes open, so that each library's R can extend them
app_r="$gen/${app_package//.//}/R.java"
sed -i -e 's/public static final class /public static class /' "$app_r"
for entry in "${lib_packages[@]}"; do
  pkg=${entry%%:*}; rtxt=${entry#*:}
  case ":$app_package:$own_packages:" in *":$pkg:"*) continue ;; esac
  out="$gen/${pkg//.//}/R.java"
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for type in $(awk '{print $2}' "$rtxt" | sort -u); do
      grep -q "public static class $type " "$app_r" || continue
      echo "  public static final class $type extends $app_package.R.$type {}"
    done
    echo "}"
  } > "$out"
done

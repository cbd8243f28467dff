#!/usr/bin/env bash
# The start command: boots the app under Robolectric (src/test/java/host/AppHost.java) and shows its
# first screens. Optional arguments: an activity class to start instead of the launcher ("" for the launcher),
# then taps (host.actions, e.g. text:答题,iv_sign). From the launcher the host first agrees to the terms on a first
# run and leaves the sign-in screen by back, as a user would, to reach home.
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Dhost.activity="${1:-}" -Dhost.actions="$([ -z "${1:-}" ] && echo tv_agree,back,)${2:-}" -DtrimStackTrace=false

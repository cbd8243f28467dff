#!/usr/bin/env bash
# The start command: boots the app under Robolectric (src/test/java/host/AppHost.java) and shows its
# first screens. Optional argument: an activity class to start instead of the launcher. From the launcher the
# host agrees to the terms on a first run and leaves the sign-in screen by back, as a user would, to reach home.
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Dhost.activity="${1:-}" -Dhost.actions="$([ -z "${1:-}" ] && echo tv_agree,back)" -DtrimStackTrace=false

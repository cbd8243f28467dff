#!/usr/bin/env bash
# The start command: boots the app under Robolectric (src/test/java/host/AppHost.java) and shows its
# first screens. Optional argument: an activity class to start instead of the launcher.
cd "$(dirname "$0")/.."
mvn -B -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -Dhost.activity="${1:-}" -DtrimStackTrace=false

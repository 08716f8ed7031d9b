#!/bin/sh
# Starts the app under Robolectric (src/test/java/.../AppLauncher.java) against the stand-in server
# stubs/server/ApiServer.java, which it starts on 127.0.0.1 on a free port and stops at the end.
set -e
cd "$(dirname "$0")"
log=$(mktemp)
java stubs/server/ApiServer.java 0 >"$log" 2>&1 &
server=$!
trap 'kill $server 2>/dev/null; rm -f "$log"' EXIT
trap 'exit 130' INT TERM
until grep -q '^http' "$log"; do
    kill -0 $server 2>/dev/null || { cat "$log"; exit 1; }
    sleep 0.2
done
mvn -B -q test -Dtest=AppLauncher -Dapi.base.url="$(head -n 1 "$log")"

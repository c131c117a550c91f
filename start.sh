#!/usr/bin/env bash
# Starts the app in its host (Robolectric) against the stand-ins in stubs/: the back office on
# 127.0.0.1:18080 and the network receipt printer on 127.0.0.1:9100. An optional merchant code
# is typed on the installation screen.
set -e
cd "$(dirname "$0")"
java stubs/backoffice/BackOffice.java 18080 &
backoffice=$!
java stubs/printer/NetworkPrinter.java &
printer=$!
trap 'kill $backoffice $printer 2>/dev/null' EXIT
for i in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/18080) 2>/dev/null && break; sleep 0.2; done
mvn -B -q test -Dtest=StartApp -Dbellevio.api.url=http://127.0.0.1:18080/ ${1:+-Dmerchant.code=$1} -DtrimStackTrace=false

#!/usr/bin/env bash
# The app's start: LaunchApp under Robolectric, run by java itself so that it reads the user's commands from
# standard input (typed or piped), or from the file named as the first argument. Maven only builds the classpath.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt < /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.lang=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" ru.galvofen.customer.LaunchApp "$@"

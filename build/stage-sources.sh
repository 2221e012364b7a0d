#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources): the staged compile.
# Copies src/main/java to target/staged/main, less every file listed in build/not-compiled.txt
# (first-commit sources that do not compile yet). The build compiles the staged copy.
# Usage: stage-sources.sh BASEDIR TARGETDIR
set -euo pipefail
BASE=$1 OUT=$2
DEST=$OUT/staged/main
rm -rf "$DEST"; mkdir -p "$DEST"
cp -r "$BASE/src/main/java/." "$DEST/"
n=0
while IFS= read -r f; do
  case "$f" in ""|\#*) continue ;; esac
  rm -f "$DEST/${f#src/main/java/}"; n=$((n+1))
done < "$BASE/build/not-compiled.txt"
echo "stage-sources.sh: $(find "$DEST" -type f | wc -l) sources staged, $n left out (build/not-compiled.txt)"

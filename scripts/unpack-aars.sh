#!/usr/bin/env bash
# Unpacks each AAR in $1 into $2/<name>/ (res/ and manifest for aapt) and the classes of its
# classes.jar and libs/*.jar into $3, so that they reach a class path.
set -euo pipefail
aars=$1 out=$2 classes=$3
mkdir -p "$out" "$classes"
for aar in "$aars"/*.aar; do
  dir=$out/$(basename "$aar" .aar)
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
  done
done

#!/usr/bin/env bash
# Run by the pom (generate-sources): copies src/main/java less the files named in the
# left-out list (one path a line, from the project root) to the folder that is compiled.
set -euo pipefail
base="$(cd "$(dirname "$0")/.." && pwd)"
list="$1" out="$2"
rm -rf "$out" && mkdir -p "$out"
cp -r "$base/src/main/java/." "$out/"
while IFS= read -r path; do
  [ -n "$path" ] && rm -f "$out/${path#src/main/java/}"
done < "$list"
exit 0

#!/usr/bin/env bash
# Developer check (not used by the build): compiles the given sources (files or directories) into
# <out-dir> against the project's class path, with every source root on -sourcepath so that
# referenced project classes are compiled too. Run `mvn generate-sources` once first (AAR classes
# in target/classes, R.java in target/generated-sources/aapt).
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out="$1"; shift
if [ ! -s "$root/target/cp.txt" ]; then
  (cd "$root" && mvn -B -ntp -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null)
fi
cp=$(tr ':' '\n' < "$root/target/cp.txt" | grep -v '\.aar$' | paste -sd: -)
mkdir -p "$out"
files=()
for f in "$@"; do
  if [ -d "$f" ]; then while IFS= read -r j; do files+=("$j"); done < <(find "$f" -name '*.java'); else files+=("$f"); fi
done
javac -proc:none -nowarn -encoding UTF-8 -Xmaxerrs 100000 -d "$out" \
  -cp "$root/target/classes:$cp" \
  -sourcepath "$root/src/main/java:$root/stubs:$root/target/generated-sources/aapt" "${files[@]}"

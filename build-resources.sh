#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks each AAR that target/aars.txt lists (its classes into
# target/classes, its res beside it), then has aapt make R.java and the resource apk.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/classes target/aars target/generated-sources/r
res=(-S src/main/res)
IFS=: read -ra aars < target/aars.txt || true  # the file has no final newline
for aar in "${aars[@]}"; do
    dir=target/aars/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d target/classes; fi
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    -F target/resources.ap_ --extra-packages androidx.appcompat:androidx.core:androidx.appcompat.resources

#!/usr/bin/env bash
# Compiles the manifest and src/main/res with each unpacked AAR's res/ into $2/resources.ap_
# (what Robolectric loads) and writes the R classes: the app's (com.pelmetor.dailyworkout,
# com.pelmetor.common) into $2/generated-sources/r, the libraries' into $2/lib-r.
set -euo pipefail
root=$1 target=$2
res=(-S "$root/src/main/res")
pkgs=com.pelmetor.common
for dir in "$root"/libs/target/aar/*/; do
  if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    pkgs+=:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  fi
done
rm -rf "$target/lib-r" "$target/generated-sources/r"
mkdir -p "$target/lib-r" "$target/generated-sources/r/com"
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M "$root/src/main/AndroidManifest.xml" \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$target/lib-r" -F "$target/resources.ap_"
mv "$target/lib-r/com/pelmetor" "$target/generated-sources/r/com/"

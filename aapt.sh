#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the support library's AARs on the class path and makes R
# and the resource apk (for Robolectric) with Debian's aapt.
set -eu
cd "$(dirname "$0")"
t=target
rm -rf $t/aar && mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=() pkgs=()
for a in $t/aars/*.aar; do
    d=$t/aar/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes; done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
# AARs that only the tests need (androidx.test:monitor from Robolectric)
for a in $t/test-aars/*.aar; do
    [ -e "$t/aars/$(basename "$a")" ] && continue
    d=$t/aar/test-$(basename "$a" .aar)
    unzip -qo "$a" classes.jar -d "$d"
    unzip -qo "$d/classes.jar" -d $t/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $t/generated-sources/r -F $t/resources.ap_

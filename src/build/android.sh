#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied on the class path (main ones into
# target/classes, test ones into target/test-aar-classes, which surefire adds), then has aapt
# make R for every package that names it and the resource apk, assets included, that Robolectric
# reads.
# Usage: android.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/../.." && pwd)

unpack() {  # unpack KIND CLASSES_DIR
    for aar in "$target/aars/$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aar/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" "$2"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
    done
}
unpack main "$target/classes"
unpack test "$target/test-aar-classes"

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" \
    -S "$target/aar/appcompat-v7/res" \
    -S "$target/aar/recyclerview-v7/res" \
    -A "$base/src/main/assets" \
    -I "$framework" \
    --extra-packages com.obvalor.telugu_valdevo:com.flask.colorpicker:com.google.android.gms:android.support.v7.appcompat:android.support.v7.recyclerview \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"

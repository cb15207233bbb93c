#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into $1/aars (classes into $1/classes, test-only ones into
# $1/test-classes, as an APK's dex would hold them), then runs aapt 1 over the app's res/, the
# stand-ins' res/ and every library's res/: R for each package and the resource APK $1/menu.ap_.
set -euo pipefail
out=$1
framework=$2
cd "$(dirname "$0")/.."
mkdir -p "$out/classes" "$out/test-classes" "$out/aar" "$out/generated-sources/r"

unpack() { # aar, classes dir
    local name dir
    name=$(basename "$1" .aar)
    dir="$out/aar/$name"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    return 0
}

main_aars=()
for aar in "$out"/aars/main/*.aar; do
    unpack "$aar" "$out/classes"
    main_aars+=("$(basename "$aar")")
done
for aar in "$out"/aars/test/*.aar; do
    [[ " ${main_aars[*]} " == *" $(basename "$aar") "* ]] || unpack "$aar" "$out/test-classes"
done

res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
packages=com.mikepenz.crossfader
for name in "${main_aars[@]}"; do
    dir="$out/aar/${name%.aar}"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
    --extra-packages "$packages" -J "$out/generated-sources/r" -F "$out/menu.ap_"

#!/usr/bin/env bash
# Build step (run by the pom at generate-sources): unpacks the AARs that maven-dependency-plugin
# copied into target/aars, puts their classes on the class path (target/classes), and runs Debian's
# aapt over the app's and the AARs' resources to make R and the resource table Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T="${1:-target}"
mkdir -p "$T/classes" "$T/aar-x" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=()
rm -rf "$T/androidx-ids"
packages=(com.tencent.qcloud.xiaozhibo)
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$T/aar-x/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$(cd "$OLDPWD" && realpath "$aar")")
        for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$j" ] && (cd "$T/classes" && jar xf "$(cd "$OLDPWD" && realpath "$j")")
        done
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # AndroidX resources repeat the support library's under the same names: their R classes
        # are made from the support library's table, plus the ids that only AndroidX declares.
        case "$name" in
            androidx.*) mkdir -p "$T/androidx-ids/values"
                        grep 'type="id"' "$dir/res/values/values.xml" >> "$T/androidx-ids/ids.txt" || true ;;
            *) res_args+=(-S "$dir/res") ;;
        esac
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
rm -rf "$T/classes/META-INF/MANIFEST.MF"
if [ -f "$T/androidx-ids/ids.txt" ]; then
    { echo '<resources>'; sort -u "$T/androidx-ids/ids.txt"; echo '</resources>'; } > "$T/androidx-ids/values/ids.xml"
    rm "$T/androidx-ids/ids.txt"
    res_args+=(-S "$T/androidx-ids")
fi
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=com.fenlania.tuodan
PROPS

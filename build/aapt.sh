#!/usr/bin/env bash
# Compiles the app's res/ merged with each AAR's res/ by Debian's aapt against framework-res.apk,
# writes R (final ids) for the app and every library package, the resource APK and the
# test_config.properties that Robolectric reads, and puts each AAR's classes.jar on the class path
# (Maven lists the AARs in target/aars.txt; it puts none on a class path).
set -euo pipefail
framework=$1
root=$(pwd)
out=${2:-$root/target}
mkdir -p "$out/classes/com/android/tools" "$out/generated-sources/r" "$out/aars"
res=(-S "$root/src/main/res")
pkgs=()
IFS=: read -ra files < "$out/aars.txt" || true  # the file has no final newline
for file in "${files[@]}"; do
  aar=$out/aars/$(basename "$file" .aar)
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    # this aapt reads ids declared as <item type="id">, not the newer <id> tag
    grep -rl '<id name=' "$aar/res" | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' || true
    res+=(-S "$aar/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" -I "$framework" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.meldatra.tmyl
PROPS

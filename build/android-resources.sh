#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs Maven resolved (listed in target/aars.txt):
# their classes go to target/classes, their res to aapt. aapt makes R for the app, ti.widgetkit,
# ti.widget and each library, and target/resources.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
rm -rf $out/aar $out/generated-sources/r
mkdir -p $out/aar $out/classes $out/generated-sources/r $out/test-classes/com/android/tools
res=(-S src/main/res)
packages=ti.widgetkit:ti.widget
IFS=: read -ra aars < $out/aars.txt || true  # the list has no closing newline
for aar in "${aars[@]}"; do
  dir=$out/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d $out/classes; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
# The app's assets, and the tests' own beside them (this package serves Robolectric only).
rm -rf $out/assets
mkdir -p $out/assets
for dir in src/main/assets src/test/assets; do
  if [ -d $dir ]; then cp -r $dir/. $out/assets/; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A $out/assets \
  --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk \
  -J $out/generated-sources/r -F $out/resources.ap_
cat > $out/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=io.jaltetor.app
PROPS

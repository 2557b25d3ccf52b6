#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to target/aar by Maven), puts their classes in one folder,
# and makes R and the resource apk with Debian's aapt. Run by Maven in generate-sources.
set -euo pipefail
cd "$(dirname "$0")"
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf $t/aars $t/aar-classes $t/generated-sources/r
mkdir -p $t/aars $t/aar-classes $t/generated-sources/r $t/android-test-config/com/android/tools

res=(-S src/main/res)
packages=com.peldaza.music:com.peldaza.music.login
for aar in $t/aar/*.aar; do
  d=$t/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/aar-classes
  for jar in "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $t/aar-classes; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 rejects format= on re-declared android: attributes (ConstraintLayout 2.0.4)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -Ei 's/<attr format="[a-z|]+" name="android:/<attr name="android:/g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages=$packages:$p
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I $framework -J $t/generated-sources/r --extra-packages "$packages" -F $t/resources.ap_

cat > $t/android-test-config/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.peldaza.android.fluty
EOF

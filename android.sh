#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied (main ones
# into target/classes, test-only ones, those in aars/test alone, into target/test-classes), makes R and target/resources.ap_
# with Debian's aapt, and tells Robolectric where that resource package is.
set -euo pipefail
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
for kind in main test; do
  dest=$t/classes; [ $kind = test ] && dest=$t/test-classes
  for f in $t/aars/$kind/*.aar; do
    d=$t/aar/$(basename "$f" .aar)
    [ -e "$d" ] && continue
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo "$j" -d $dest
    done
  done
done
# aapt 10 with the API-29 framework knows no android:lStar (API 31) and no <id> tag in values.
sed -i 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' $t/aar/core/res/values/values.xml
sed -i 's/<id name="\([^"]*\)"\/>/<item name="\1" type="id"\/>/' $t/aar/lifecycle-runtime/res/values/values.xml
aars=(core recyclerview cardview customview-poolingcontainer lifecycle-runtime)
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml -S src/main/res $(printf -- "-S $t/aar/%s/res " "${aars[@]}") \
  -A src/main/assets -J $t/generated-sources/r -F $t/resources.ap_ \
  --extra-packages androidx.core:androidx.recyclerview:androidx.cardview:androidx.customview.poolingcontainer:androidx.lifecycle
echo "android_resource_apk=$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties

#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars (test-only ones to target/test-aars): their
# classes go to target/classes (target/test-classes), their res is compiled with Debian's aapt2
# and linked with src/main/res into R (target/generated-sources/r) and target/resources.ap_,
# which Robolectric reads through test_config.properties.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/res-zips && mkdir -p $T/aar-x $T/res-zips $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
links=() packages=()
unpack() { # aar, classes folder
    local d=$T/aar-x/$(basename "$1" .aar)
    unzip -qo "$1" -d "$d"
    unzip -qo "$d/classes.jar" -d "$2"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        aapt2 compile --dir "$d/res" -o "$T/res-zips/$(basename "$d").zip"
        links+=(-R "$T/res-zips/$(basename "$d").zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
}
for aar in $T/aars/*.aar; do unpack "$aar" $T/classes; done
for aar in $T/test-aars/*.aar; do unpack "$aar" $T/test-classes; done
aapt2 compile --dir src/main/res -o $T/res-zips/app.zip
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml "${links[@]}" -R $T/res-zips/app.zip \
    --auto-add-overlay --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -A src/main/assets -o $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.renrato.manhua
END

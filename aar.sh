#!/bin/bash
# aar.sh ANDROID_ALL_JAR   (run by exec-maven-plugin in generate-sources, after maven-dependency-plugin
# copied the AARs to target/aar/main and target/aar/test)
#  1. classes.jar and libs/*.jar of each AAR -> target/classes (main) or target/test-classes (test)
#  2. aapt links src/main/res and every AAR's res/ into target/resources.ap_ (with the compiled manifest)
#     and writes an R.java for every library package; those are compiled into target/classes.
#     The app's R.java is hand-kept in src/main/java (ids pinned by res/values/public.xml): the R.java
#     aapt writes for the app package is only compared with it, never compiled.
#  3. target/test-classes/com/android/tools/test_config.properties points Robolectric at the
#     manifest and the resource apk.
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
cd "$(dirname "$0")"
ANDROID_ALL=$1
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.example.aidictaphone
APP_DIR=${APP_PKG//.//}
for tool in aapt unzip javac javap; do
  command -v $tool >/dev/null || { echo "aar.sh: $tool missing (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "aar.sh: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$T/aar-x" "$T/r-gen" "$T/android-stub"
mkdir -p "$T/aar-x" "$T/r-gen" "$T/classes" "$T/test-classes/com/android/tools" "$T/android-stub/res/values"
res=(); pkgs=()
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  for aar in "$T"/aar/$kind/*.aar; do
    x=$T/aar-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$x"
    for j in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
    done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      # aapt (v1) does not know aapt2's <id name="x"/> shorthand
      find "$x/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
      res+=(-S "$x/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
    fi
  done
done
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# framework-res.apk is Android 10's. android: attributes that the AARs or the manifest use and it lacks
# (android:lStar in androidx.core, android:dataExtractionRules, both API 31) go into a stub "android"
# package, at their real ids from android-all's android.R$attr, so that aapt can link against both.
aapt dump resources "$FW" 2>/dev/null | grep -o 'android:attr/[A-Za-z_]*' | sed 's|.*/||' | sort -u > "$T/android-stub/have.txt"
{ grep -rhoE 'name="android:[A-Za-z_]+"' "$T"/aar-x/*/res 2>/dev/null | sed 's/.*android:\([A-Za-z_]*\)"/\1/'
  grep -oE 'android:[A-Za-z_]+=' src/main/AndroidManifest.xml | sed 's/android:\(.*\)=/\1/'; } | sort -u |
  comm -23 - "$T/android-stub/have.txt" > "$T/android-stub/missing.txt" || true
{
  echo '<resources>'
  javap -constants -cp "$ANDROID_ALL" 'android.R$attr' | sed -n 's/.* int \([A-Za-z_]*\) = \([0-9]*\);/\1 \2/p' |
    grep -wFf "$T/android-stub/missing.txt" |
    while read -r name id; do printf '<attr name="%s"/><public type="attr" name="%s" id="0x%08x"/>\n' "$name" "$name" "$id"; done
  echo '</resources>'
} > "$T/android-stub/res/values/attrs.xml"
echo '<manifest package="android"/>' > "$T/android-stub/AndroidManifest.xml"
aapt package -f -x -M "$T/android-stub/AndroidManifest.xml" -S "$T/android-stub/res" -F "$T/android-stub.apk"

appres=(); [ -d src/main/res ] && appres=(-S src/main/res)
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" -I "$T/android-stub.apk" \
  "${appres[@]}" "${res[@]}" -F "$T/resources.ap_" -m -J "$T/r-gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" 2>&1 | { grep -v 'ResourceType W .*entry' || true; }

# the hand-kept R must agree with the ids aapt assigned
norm() { sed -n -e 's/.*class \([A-Za-z_]*\).*/C \1/p' \
                -e 's/.*int \([A-Za-z_0-9]*\) *= *\(0x[0-9a-fA-F]*\).*/F \1 \2/p' "$1" |
         awk '$1=="C"{t=$2;next}{print t"."$2"="tolower($3)}' | sort; }
bad=$(comm -23 <(norm "src/main/java/$APP_DIR/R.java") <(norm "$T/r-gen/$APP_DIR/R.java"))
if [ -n "$bad" ]; then echo "aar.sh: hand-kept R.java disagrees with aapt (pin ids in res/values/public.xml): $bad" >&2; exit 1; fi
find "$T/r-gen" -name R.java ! -path "*/$APP_DIR/R.java" > "$T/r-gen/files.txt"
javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/r-gen/files.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOP

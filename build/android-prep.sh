#!/usr/bin/env bash
# Android steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
#  1. extracts each AAR listed in target/aar/aars.txt and puts its classes on the class path
#     (target/classes, or target/test-classes for test-scope AARs), and points arouter-api's
#     support-library references at androidx, as Jetifier does (build/Jetify.java);
#  2. makes each AAR's res/ readable by Debian's aapt (build/AarResFix.java);
#  3. runs aapt over src/main/res and the AARs' res: R.txt, the app's R (with a copy for each
#     package in $APP_EXTRA_PACKAGES) and target/android/resources.ap_;
#  4. writes each AAR package's R (build/AarRGen.java) and compiles all R classes to target/classes;
#  5. writes Robolectric's test_config.properties.
# Usage: android-prep.sh ANDROID_ALL_VERSION LOCAL_REPO
set -euo pipefail
cd "$(dirname "$0")/.."
ANDROID_ALL="$2/org/robolectric/android-all/$1/android-all-$1.jar"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
API=29
T=target
mkdir -p $T/aar $T/classes $T/test-classes $T/android $T/r-src

# 1. AARs
aar_dirs=()
fresh=()
while read -r line; do
  [[ "$line" =~ ^([^:]+):([^:]+):aar:([^:]+):([a-z]+):(.+\.aar) ]] || continue
  g=${BASH_REMATCH[1]}; a=${BASH_REMATCH[2]}; scope=${BASH_REMATCH[4]}; file=${BASH_REMATCH[5]%% *}
  dir=$T/aar/$g-$a
  stamp="$file $API"
  if [[ ! -f $dir/.stamp || "$(cat $dir/.stamp)" != "$stamp" ]]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$file" -d "$dir"
    echo "$stamp" > "$dir/.stamp"
    [[ -d $dir/res ]] && fresh+=("$dir/res")
  fi
  out=$T/classes; [[ $scope == test ]] && out=$T/test-classes
  if [[ ! -f $out/.aar-$g-$a || "$(cat $out/.aar-$g-$a)" != "$stamp" ]]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [[ -f $jar ]] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/versions/*' 'META-INF/MANIFEST.MF' 'module-info.class'
    done
    echo "$stamp" > "$out/.aar-$g-$a"
  fi
  [[ $scope == test ]] || aar_dirs+=("$dir")
done < $T/aar/aars.txt
java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED \
  --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED \
  build/Jetify.java $T/classes/com/alibaba/android/arouter

# 2. aapt v1 fixes on freshly extracted res
if (( ${#fresh[@]} )); then
  if [[ ! -f $T/android/known-attrs.txt ]]; then
    aapt dump resources $FRAMEWORK | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_]+: flags=0x40000000' \
      | sed -E 's#.*android:attr/([A-Za-z0-9_]+):.*#\1#' | sort -u > $T/android/known-attrs.txt
  fi
  java build/AarResFix.java $API $T/android/known-attrs.txt "${fresh[@]}"
fi

# 3. aapt
res_args=(-S src/main/res)
for d in "${aar_dirs[@]}"; do [[ -d $d/res ]] && res_args+=(-S "$d/res"); done
rm -rf $T/r-src; mkdir -p $T/r-src $T/android/assets
[[ -d src/main/assets ]] && cp -r src/main/assets/. $T/android/assets/
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK "${res_args[@]}" \
  ${APP_EXTRA_PACKAGES:+--extra-packages $APP_EXTRA_PACKAGES} \
  -J $T/r-src -A $T/android/assets -F $T/android/resources.ap_ --output-text-symbols $T/android

# 4. AAR R classes, then compile every R
app_pkg=$(grep -oE 'package="[^"]+"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
java build/AarRGen.java $T/android/R.txt $T/r-src "$app_pkg:${APP_EXTRA_PACKAGES:-}" "${aar_dirs[@]}"
find $T/r-src -name '*.java' > $T/android/r-sources.txt
javac -nowarn -encoding UTF-8 -source 11 -target 11 -d $T/classes @$T/android/r-sources.txt 2> $T/android/r-javac.log \
  || { cat $T/android/r-javac.log; exit 1; }

# 5. Robolectric's resources
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/android/resources.ap_
android_custom_package=$app_pkg
EOF

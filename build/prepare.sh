#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): lays out what the compilers and Robolectric read.
#  1. target/build-src: src/main/java less the files named in build/left-out.txt
#  2. the AARs' classes.jar (and libs/*.jar) into target/classes (target/test-classes for test AARs)
#     and arouter-compiler made to know AndroidX fragments (target/apt, read by kapt)
#  3. R classes and target/resources.ap_ from Debian's aapt, over src/main/res and each AAR's res
#  4. com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
ROOT=$(pwd)

# 1. sources, less the left-out list (a line: a path, or a folder ending in /, then a tab and the reason)
rm -rf $T/build-src && mkdir -p $T/build-src
grep -v '^#' build/left-out.txt | cut -f1 | sed '/^\s*$/d' > $T/left-out.patterns || true
(cd src/main/java && find . -type f | sed 's#^\./##' | sort) \
  | awk 'FILENAME == ARGV[1] { if ($0 ~ /\/$/) dirs[$0]; else files[$0]; next }
         { if ($0 in files) next; for (d in dirs) if (index($0, d) == 1) next; print }' $T/left-out.patterns - \
  > $T/build-src.list
(cd src/main/java && tar -cf - -T "$ROOT/$T/build-src.list") | (cd $T/build-src && tar -xf -)

# 2. AAR classes and resources
unpack() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -qo "$aar" -d "$d"
      for r in "$d"/res/values*/*.xml; do
        [ -e "$r" ] || continue
        sed -i -E 's#<id name=("[^"]*")\s*/>#<item type="id" name=\1/>#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g' "$r"
      done
      for r in "$d"/res/layout*/*.xml; do
        if [ -e "$r" ]; then sed -i 's#"@id/#"@+id/#g' "$r"; fi
      done
    fi
    mkdir -p "$2"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
rm -rf $T/classes   # no class of an earlier compile may stand in for a file that is now left out
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes
# arouter-api 1.5.2 still names support-library classes: point them at AndroidX, as the Jetifier would
python3 build/jetify.py $(grep -rl 'android/support/' $T/classes/com/alibaba/android/arouter)

# arouter-compiler 1.5.2 looks for android.support.v4.app.Fragment (an NPE without it) and takes no
# AndroidX fragment: point that name at androidx.fragment.app.Fragment, as the Jetifier would. Its
# Autowired processor is dropped: the Autowired classes stand in the tree already. pom.xml installs
# the result as com.alibaba:arouter-compiler:1.5.2-androidx for kapt.
if [ ! -f $T/apt/arouter-compiler.jar ]; then
  rm -rf $T/apt/jetify && mkdir -p $T/apt/jetify
  (cd $T/apt/jetify && unzip -q ../arouter-compiler-original.jar \
    && perl -0777 -pi -e 's/\x01\x00\x1fandroid\.support\.v4\.app\.Fragment/\x01\x00\x1eandroidx.fragment.app.Fragment/g' \
       com/alibaba/android/arouter/compiler/*/*.class \
    && sed -i '/AutowiredProcessor/d' META-INF/services/javax.annotation.processing.Processor \
    && zip -qr ../arouter-compiler.jar .)
  sed 's#<version>1.5.2</version>#<version>1.5.2-androidx</version>#' \
    $T/apt/arouter-compiler-original.pom > $T/apt/arouter-compiler.pom
fi

# 3. R classes and the resource package
pkgs=$(grep -v '^#' build/r-packages.txt | sed '/^\s*$/d')
for m in $T/aar/*/AndroidManifest.xml; do
  [ -d "$(dirname "$m")/res" ] || [ -f "$(dirname "$m")/R.txt" ] || continue
  pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)"
done
extra=$(echo $pkgs | tr ' ' '\n' | sort -u | grep -vx 'cn.hpkandroidsma.glactsio' | paste -sd:)
res=(-S src/main/res)
for r in $T/aar/*/res; do [ -d "$r" ] && res+=(-S "$r"); done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_

# 4. what Robolectric reads
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOC
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$ROOT/$T/resources.ap_
android_custom_package=cn.hpkandroidsma.glactsio
EOC

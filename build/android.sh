#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs, links the resources with Debian's aapt into the R
# classes and the resources apk Robolectric reads, and lays out the sources minus the left-out list.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-$PWD/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-r $T/test-classes/com/android/tools

# 1. AARs: jetify the two that still name the support library, unpack each into its own folder,
#    and put classes.jar and libs/*.jar into target/classes.
for f in $T/aar-dl/*.aar; do
  name=$(basename "$f" .aar)
  dir=$T/aar/$name
  [ -f "$dir/.done" ] && continue
  src=$f
  case "$name" in jiecaovideoplayer-*|rxlifecycle-android-lifecycle-*)
    java -cp "$T/jetifier/*" build/Jetify.java "$f" "$T/aar-dl/$name.jetified"
    src=$T/aar-dl/$name.jetified;;
  esac
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$src" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $T/classes
  done
  # aapt1 rejects some aapt2-isms in library res
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:([^"]*)"/<attr name="android:\1"/g' \
      -e 's/<attr name="android:([^"]*)" format="[^"]*"/<attr name="android:\1"/g' \
      -e 's/<id name="([^"]*)"\/>/<item name="\1" type="id"\/>/g' {} +
    find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's/"@id\//"@+id\//g' {} +
  fi
  touch "$dir/.done"
done

# Test-only AARs (androidx.test:monitor, which Robolectric needs): classes onto the test class path.
mkdir -p $T/test-aar-classes
for f in $T/aar-test-dl/*.aar; do
  unzip -q -o -p "$f" classes.jar > $T/test-aar.jar && unzip -q -o $T/test-aar.jar -d $T/test-aar-classes
done
rm -f $T/test-aar.jar

# 2. Resources: link the app's res with every library's res.
RES_ARGS=(); PKGS=com.evvatix.base
for dir in $T/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES_ARGS+=(-S "$dir/res") || true
  [ -d "$dir/res" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done
rm -rf $T/generated-r; mkdir -p $T/generated-r $T/assets
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -S src/main/res "${RES_ARGS[@]}" -A $T/assets -J $T/generated-r -F $T/resources.apk --extra-packages "$PKGS"
find $T/generated-r -name R.java > $T/r-sources.txt
javac -nowarn -d $T/classes @$T/r-sources.txt

# 3. Robolectric reads the resources apk, manifest and assets named here.
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$T/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=com.evvatix.store
PROPS

# 4. Sources: src/main/java and src/test/java less the files build/left-out.txt names.
rm -rf $T/main-src $T/test-src; mkdir -p $T/main-src $T/test-src
{ grep -v '^\s*#' build/left-out.txt || true; } | sed '/^\s*$/d' | sed 's/\s.*//' > $T/left-out.list
cp -r src/main/java/. $T/main-src/
cp -r src/test/java/. $T/test-src/
for d in $T/main-src $T/test-src; do (cd $d && while read -r f; do rm -rf $f; done < ../left-out.list); done

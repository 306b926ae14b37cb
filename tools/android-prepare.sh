#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources).
# 1. Unpacks the AARs that maven-dependency-plugin:build-classpath listed (target/aars.txt for
#    compile/runtime scope, target/aars-test.txt for test scope) into target/aars[-test]/<name>/,
#    and extracts each classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes,
#    which puts them on javac/kotlinc/surefire classpaths.
# 2. Runs Debian's aapt (v1) on src/main/res + every AAR's res/:
#    R.java for the app package and for every AAR package with resource symbols (same ids),
#    plus target/resources.ap_ and test_config.properties for Robolectric's binary resources mode.
# Usage: android-prepare.sh <basedir> <target dir> <framework-res.apk>
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
MANIFEST=$BASE/src/main/AndroidManifest.xml
ASSETS=$BASE/src/main/assets
[ -d "$ASSETS" ] || { ASSETS=$TARGET/empty-assets; mkdir -p "$ASSETS"; }

for t in unzip aapt; do
  command -v $t >/dev/null || { echo "$t not found: apt-get install -y unzip aapt android-framework-res" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

AAR_DIRS=()   # unpacked main AARs, in Maven resolution order
unpack() { # <list file> <unpack root> <classes dir>
  local list=$1 root=$2 classes=$3 aar dir jar
  rm -rf "$root"; mkdir -p "$root" "$classes"
  [ -s "$list" ] || return 0
  for aar in $(tr ':' ' ' < "$list"); do
    dir=$root/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
    [ "$root" = "$TARGET/aars" ] && AAR_DIRS+=("$dir")
  done
  return 0
}
unpack "$TARGET/aars.txt" "$TARGET/aars" "$TARGET/classes"
unpack "$TARGET/aars-test.txt" "$TARGET/aars-test" "$TARGET/test-classes"

# aapt v1 rejects a format on framework attrs re-declared inside <declare-styleable>
# (e.g. constraintlayout 2.x: <attr format="float" name="android:alpha"/>); aapt2 ignores it.
find "$TARGET/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
  -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g'

app_pkg=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
res_args=(-S "$BASE/src/main/res")   # first -S wins on conflicts
pkgs=()
for d in "${AAR_DIRS[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
  fi
done
pkgs+=(androidx.navigation.ui)   # binding classes name this R for the app's ids
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN" "$APK"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  -A "$ASSETS" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$APK"
{ set +x; } 2>/dev/null

props=$TARGET/test-classes/com/android/tools/test_config.properties
mkdir -p "$(dirname "$props")"
cat > "$props" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_resources=$BASE/src/main/res
android_merged_assets=$ASSETS
android_resource_apk=$APK
android_custom_package=$app_pkg
PROPS
echo "android-prepare: ${#AAR_DIRS[@]} AARs, $(find "$GEN" -name R.java | wc -l) R.java, $APK"

#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin copied the AARs.
#   1. unzip each AAR; its classes.jar (+ libs/*.jar) go into target/classes (test-only AARs: target/test-classes),
#      which Maven puts first on every compile and test class path
#   2. aapt (v1, Debian) links app res + every AAR's res against framework-res.apk (API 29):
#      -> target/generated-sources/aapt/**/R.java (app package + one R per library package)
#      -> target/resources.ap_ (resources.arsc + compiled XML + binary manifest) for Robolectric
#   3. writes com/android/tools/test_config.properties (keys Robolectric 4.18.1 reads)
# Usage: android-aar.sh BASEDIR TARGETDIR APP_PACKAGE MIN_SDK TARGET_SDK [EXTRA_R_PACKAGES]
#   EXTRA_R_PACKAGES: comma-separated packages that get an R with every app symbol too
set -euo pipefail
BASE=$1 OUT=$2 PKG=$3 MIN_SDK=$4 TARGET_SDK=$5 EXTRA_R=${6:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-aar.sh: needs Debian's aapt and framework-res.apk: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

STAMP=$OUT/aar/.done
INPUTS=("$OUT"/aar/main/*.aar "$OUT"/aar/test/*.aar "$MANIFEST" "$BASE/build/android-aar.sh" "$BASE/build/AarRes.java")
[ -d "$BASE/src/main/res" ] && INPUTS+=("$BASE/src/main/res")
[ -d "$BASE/src/main/assets" ] && INPUTS+=("$BASE/src/main/assets")
if [ -f "$STAMP" ] && [ -z "$(find "${INPUTS[@]}" -newer "$STAMP" -print -quit 2>/dev/null)" ] \
   && [ -f "$OUT/resources.ap_" ] && [ -d "$OUT/classes/androidx" ]; then
  echo "android-aar.sh: up to date"; exit 0
fi

# ---- 1. unzip AARs, put their classes on the class path ------------------------------------------
RES_DIRS=() PKGS=()
for scope in main test; do
  classes=$OUT/classes; [ $scope = test ] && classes=$OUT/test-classes
  mkdir -p "$classes"
  for aar in "$OUT"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$classes"
    done
    [ $scope = main ] || continue
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_DIRS+=("$d/res")
    # an AAR's code reads R.<type>.<name> from its own package; its R.txt lists them (own + dependencies')
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && [ -s "$d/R.txt" ] && PKGS+=("$p=$d/R.txt")
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
done

# ---- 1b. make the AARs' res/ readable for aapt v1 (see build/AarRes.java for what it rewrites) ---
mkdir -p "$OUT/aapt"
[ -s "$OUT/aapt/framework-names.txt" ] || aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | sed -n 's/^ *resource 0x[0-9a-f]* \(android:[a-z]*\/[^:]*\):.*/\1/p' | sort -u > "$OUT/aapt/framework-names.txt"
java "$BASE/build/AarRes.java" fix "$OUT/aapt/framework-names.txt" "${RES_DIRS[@]}"

# ---- 1c. the app's own res: a staged copy (src/ stays as it is), same fixes, and res/navigation ----
# aapt v1 knows no "navigation" resource type: graphs go to xml/, @navigation/ refs become @xml/,
# and AarRes adds an R.navigation class aliasing those ids (so R.navigation.x still compiles).
APP_RES=$OUT/aapt/res-app NAV_NAMES=""
rm -rf "$APP_RES"
if [ -d "$BASE/src/main/res" ]; then
  cp -r "$BASE/src/main/res" "$APP_RES"
  for nd in "$APP_RES"/navigation*; do
    [ -d "$nd" ] || continue
    xd="$APP_RES/xml${nd#"$APP_RES"/navigation}"; mkdir -p "$xd"
    for f in "$nd"/*.xml; do n=$(basename "$f" .xml); NAV_NAMES="$NAV_NAMES,$n"; mv "$f" "$xd/$n.xml"; done
    rmdir "$nd"
  done
  [ -n "$NAV_NAMES" ] && grep -rl '@navigation/' "$APP_RES" | xargs -r sed -i 's#@navigation/#@xml/#g'
  java "$BASE/build/AarRes.java" fix "$OUT/aapt/framework-names.txt" "$APP_RES"
fi

# ---- 1d. the manifest AGP would merge: uses-sdk (and package) injected when absent. Robolectric reads
# this file (android_merged_manifest), not the binary one in the apk: without uses-sdk it reports
# targetSdkVersion 24 and minSdkVersion 1 to the app.
MERGED=$OUT/aapt/AndroidManifest.xml
grep -q '<uses-sdk' "$MANIFEST" && USES_SDK="" \
  || USES_SDK="    <uses-sdk android:minSdkVersion=\"$MIN_SDK\" android:targetSdkVersion=\"$TARGET_SDK\" />"
grep -q ' package="' "$MANIFEST" && PKG_ATTR="" || PKG_ATTR=" package=\"$PKG\""
awk -v pkgattr="$PKG_ATTR" -v usessdk="$USES_SDK" '
  !m && /<manifest/ { sub(/<manifest/, "<manifest" pkgattr); m=1 }
  usessdk != "" && !u && /<application/ { print usessdk; u=1 }
  { print }' "$MANIFEST" > "$MERGED"

# ---- 2. aapt ------------------------------------------------------------------------------------
GEN=$OUT/generated-sources/aapt
rm -rf "$GEN" "$OUT/aapt/gen"; mkdir -p "$GEN" "$OUT/aapt/gen"
S_ARGS=()
[ -d "$APP_RES" ] && S_ARGS+=(-S "$APP_RES")                            # app res first: it wins
for r in "${RES_DIRS[@]}"; do S_ARGS+=(-S "$r"); done                   # then libraries, as overlays
# assets: the AARs' (e.g. threetenabp's TZDB.dat) and the app's, merged into one folder (app wins)
ASSETS=$OUT/aapt/assets; rm -rf "$ASSETS"; mkdir -p "$ASSETS"
for a in "$OUT"/aar/main/*/assets "$BASE/src/main/assets"; do [ -d "$a" ] && cp -r "$a/." "$ASSETS/"; done
A_ARGS=()
[ -n "$(ls -A "$ASSETS")" ] && A_ARGS+=(-A "$ASSETS")
I_ARGS=(-I "$FRAMEWORK")
aapt package -f --no-crunch --auto-add-overlay --no-version-vectors \
  -M "$MERGED" "${S_ARGS[@]}" "${A_ARGS[@]}" "${I_ARGS[@]}" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  -m -J "$OUT/aapt/gen" --output-text-symbols "$OUT/aapt" \
  -F "$OUT/resources.ap_" > "$OUT/aapt/aapt.log" 2>&1 || { cat "$OUT/aapt/aapt.log" >&2; echo "android-aar.sh: aapt failed" >&2; exit 1; }

for p in ${EXTRA_R//,/ }; do PKGS+=("$p=$OUT/aapt/R.txt"); done
# one R per package (app: all symbols; library: its R.txt's), a class per package even when two AARs share one
java "$BASE/build/AarRes.java" r "$OUT/aapt/R.txt" "$GEN" "$PKG" "NAV=${NAV_NAMES#,}" "${PKGS[@]}"

# ---- 3. Robolectric's build-system API (org.robolectric.internal.DefaultManifestFactory) ----------
CFG=$OUT/generated-test-resources/aapt/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$MERGED
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
EOF
touch "$STAMP"
echo "android-aar.sh: ${#RES_DIRS[@]} AARs with res linked into $OUT/resources.ap_"

#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied every AAR
# dependency (main scopes -> target/aar-files/main/, test-only -> target/aar-files/test/).
#  0. unpacks them to target/aar/{main,test}/<groupId>.<artifactId>-<version>/;
#  1. merges each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test),
#     which kotlinc, javac and surefire all have on their class path; *.kotlin_module files get unique names;
#  2. runs aapt over src/main/res + every AAR's res/ to write R.java for the app package and, via
#     --extra-packages, for every AAR's package (compiled here into target/classes), plus
#     target/android/resources.ap_ for Robolectric;
#  3. writes a manifest for Robolectric (the app's, plus the <application> children of test-only AARs,
#     e.g. ui-test-manifest's ComponentActivity) and com/android/tools/test_config.properties.
set -euo pipefail
BASE=$1 OUT=$2 PKG=$3
APP_R_PACKAGES=${4:-}   # the app's other R packages (colon-separated), one resource set for all
EXCLUDES=${5:-$BASE/build-excludes.txt}
# aapt's -I: Debian's framework-res.apk (API 29); aapt1 cannot read android-all 15's resources.arsc
FRAMEWORK=${6:-/usr/share/android-framework-res/framework-res.apk}
FW_API=${7:-29}
AAPT=${AAPT:-aapt}
AAR=$OUT/aar GEN=$OUT/generated-sources/r AND=$OUT/android
command -v "$AAPT" >/dev/null || { echo "android-prep: aapt missing (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }
mkdir -p "$OUT/classes" "$OUT/test-classes" "$GEN" "$AND/assets"
# Sources compiled: src/main/java less the paths (relative to it) listed in build-excludes.txt
rm -rf "$OUT/src-build"; cp -r "$BASE/src/main/java" "$OUT/src-build"
if [ -f "$EXCLUDES" ]; then
  { grep -v '^[[:space:]]*\(#\|$\)' "$EXCLUDES" || true; } | while read -r p; do rm -rf "$OUT/src-build/$p"; done
fi
# Resource dirs qualified above the framework's API level (-v33.. for API 32) may name attributes it lacks,
# so they are left out of the resource table.
drop_new_api_dirs() {
  find "$1" -type d -path '*res/*' -name '*-v[0-9]*' | while read -r d; do
    v=${d##*-v}; [[ $v =~ ^[0-9]+$ ]] && [ "$v" -gt "$FW_API" ] && rm -rf "$d"; true
  done
}
# android: attributes newer than the framework (android:lStar, ...) are unknown to aapt: drop their uses.
strip_unknown_android_attrs() {
  "$AAPT" dump resources "$FRAMEWORK" 2>/dev/null | grep -oE 'android:attr/[A-Za-z_0-9]+' | sed 's#android:attr/##' | sort -u > "$OUT/android/framework-attrs.txt"
  python3 - "$OUT/android/framework-attrs.txt" "$1" <<'PY'
import sys, re, pathlib
known = set(open(sys.argv[1]).read().split())
for f in pathlib.Path(sys.argv[2]).glob('*/res/**/*.xml'):
    t = f.read_text(encoding='utf-8', errors='replace')
    if 'android:' not in t: continue
    u = re.sub(r'<attr name="android:(\w+)"[^>]*/>', lambda m: m.group(0) if m.group(1) in known else '', t)
    u = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', u)
    u = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in known else '', u)
    if u != t: f.write_text(u, encoding='utf-8')
PY
}
uz() { local rc=0; unzip -qo "$@" 2>/dev/null || rc=$?; [ $rc -le 1 ] || [ $rc -eq 11 ]; }   # 1 = warnings (empty jar), 11 = a pattern matched nothing

# 0. unpack the AAR files that maven-dependency-plugin copied (skipped when the set is unchanged)
for scope in main test; do
  src=$OUT/aar-files/$scope dst=$AAR/$scope
  [ -d "$src" ] || continue
  list=$(ls "$src")
  if [ -f "$dst/.list" ] && [ "$(cat "$dst/.list")" = "$list" ]; then continue; fi
  rm -rf "$dst"; mkdir -p "$dst"
  for f in "$src"/*.aar; do
    d=$dst/$(basename "$f" .aar); mkdir -p "$d"
    uz "$f" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d"
  done
  # Debian's aapt is aapt1: it knows no <id name=".."/> shorthand and rejects a format on a
  # re-declared android: attribute inside declare-styleable (constraintlayout); rewrite both.
  find "$dst" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  drop_new_api_dirs "$dst"
  strip_unknown_android_attrs "$dst"
  echo "$list" > "$dst/.list"
done

merge() { # <aar-root> <dest-classes-dir>
  local root=$1 dest=$2 stamp="$2/META-INF/.aar-merged-$(basename "$1")"
  [ -d "$root" ] || return 0
  local list; list=$(ls "$root")
  if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$list" ]; then return 0; fi
  local tmp; tmp=$(mktemp -d)
  for d in "$root"/*/; do
    local name; name=$(basename "$d")
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      uz "$j" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.kotlin_module' 'META-INF/*.version' 'META-INF/com.android.tools/*' 'META-INF/proguard/*'
      rm -rf "$tmp"/*
      if unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$tmp" 2>/dev/null; then
        mkdir -p "$dest/META-INF"
        for m in "$tmp"/META-INF/*.kotlin_module; do cp "$m" "$dest/META-INF/${name}__$(basename "$m")"; done
      fi
    done
  done
  rm -rf "$tmp"
  mkdir -p "$dest/META-INF"; echo "$list" > "$stamp"
}
merge "$AAR/main" "$OUT/classes"
merge "$AAR/test" "$OUT/test-classes"

# Resources: app first (highest priority), then the AARs; packages of all AARs with resources.
rm -rf "$AND/res-app"; cp -r "$BASE/src/main/res" "$AND/res-app"; drop_new_api_dirs "$AND/res-app"
res_args=(-S "$AND/res-app")
pkgs=()
for d in "$AAR"/main/*/ "$AAR"/test/*/; do
  [ -d "$d" ] || continue
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then res_args+=(-S "${d}res"); fi
  if [ -f "${d}AndroidManifest.xml" ] && [ -f "${d}R.txt" ] && [ -s "${d}R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && pkgs+=("$p")
  fi
  if [ -d "${d}assets" ]; then cp -r "${d}assets/." "$AND/assets/"; fi
done
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$AND/assets/"; fi
extra=$( (printf '%s\n' "${pkgs[@]}"; tr : '\n' <<< "$APP_R_PACKAGES") | grep . | sort -u | paste -sd: -)

# Manifest for aapt and Robolectric: the app's, plus <application> children of test-only AAR manifests.
python3 - "$BASE/src/main/AndroidManifest.xml" "$AND/AndroidManifest.xml" "$AAR/test" <<'PY'
import sys, re, glob
src, dst, test_root = sys.argv[1:]
text = open(src, encoding='utf-8').read()
extra = ''
for m in sorted(glob.glob(test_root + '/*/AndroidManifest.xml')):
    t = open(m, encoding='utf-8').read()
    app = re.search(r'<application[^>]*?(?:/>|>(.*?)</application>)', t, re.S)
    if app and app.group(1): extra += app.group(1)
if extra:
    text = re.sub(r'(<application\b[^>]*?)\s*/>', r'\1></application>', text, count=1, flags=re.S)
    text = text.replace('</application>', extra + '\n    </application>', 1)
open(dst, 'w', encoding='utf-8').write(text)
PY

rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$AND/AndroidManifest.xml" -I "$FRAMEWORK" "${res_args[@]}" -A "$AND/assets" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} -F "$AND/resources.ap_"

# R classes go straight into target/classes (kotlinc and javac then read them as classes, not as 50+ MB of source)
JAVAC=javac; command -v javac >/dev/null || JAVAC=$JAVA_HOME/bin/javac
find "$GEN" -name R.java > "$AND/r-sources.txt"
"$JAVAC" -nowarn -encoding UTF-8 --release 17 -d "$OUT/classes" @"$AND/r-sources.txt"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$AND/AndroidManifest.xml
android_merged_assets=$AND/assets
android_resource_apk=$AND/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prep: R.java for $PKG + $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -c .) library packages; ${#res_args[@]} res args"

#!/bin/bash
# Called by exec-maven-plugin in generate-sources:  android-res.sh <basedir> <builddir>
# - puts every AAR's classes.jar (+ libs/*.jar) into target/classes (=> on compile + test classpath),
#   test-scope AARs into target/test-classes
# - copies AAR res/ dirs, makes them aapt1/API-29 compatible (aapt1-filter.py)
# - aapt package => target/app-res.apk (resources.arsc + compiled xml + assets) + the app's R.java;
#   every library package gets a stub R whose inner classes extend the app's (same ids, one table)
# - writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
B=$1; T=$2
AARS=$T/aars; X=$T/aars-x; RES=$T/aar-res; CLS=$T/classes; GEN=$T/generated-sources/r; ASSETS=$T/merged-assets
FW=/usr/share/android-framework-res/framework-res.apk
APPRES=$T/app-res
# kapt outputs of a previous run would be compiled twice ("duplicate class") -> start clean
# target/classes too: stale app classes (hilt_aggregated_deps, *_ComponentTreeDeps) make Hilt skip the component
rm -rf "$CLS" "$X" "$RES" "$GEN" "$ASSETS" "$APPRES" "$T/generated-sources/kapt" "$T/generated-sources/kaptKotlin" "$T/kaptStubs"
mkdir -p "$X" "$RES" "$GEN" "$CLS" "$ASSETS" "$APPRES" "$T/generated-test-resources/com/android/tools"
pkgs=(); resargs=()
for aar in "$AARS"/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$CLS" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$CLS" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$ASSETS/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    cp -r "$d/res" "$RES/$n"; resargs+=(-S "$RES/$n"); pkgs+=("$pkg")
  fi
done
# test-scope AARs (robolectric -> androidx.test:monitor): classes only, into target/test-classes
mkdir -p "$T/test-classes"
for aar in "$T"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  unzip -p "$aar" classes.jar > "$T/tmp-classes.jar" && unzip -qo "$T/tmp-classes.jar" -d "$T/test-classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
done
rm -f "$T/tmp-classes.jar"
[ -d "$B/src/main/assets" ] && cp -r "$B/src/main/assets/." "$ASSETS/"
python3 "$B/tools/aapt1-filter.py" "$FW" "$RES"
resargs+=(-S "$RES/zz-aapt1-compat")
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
# The checked-in app R.java (final constants) is the source of truth for the app's own resource ids:
# turn it into values/public.xml so aapt assigns exactly those ids; library resources fill the gaps.
APP_R_SRC="$B/src/main/java/${APP_PKG//.//}/R.java"
cp -r "$B/src/main/res/." "$APPRES/"
python3 "$B/tools/gen-public-xml.py" "$APP_R_SRC" "$B/src/main/res" "$APPRES/values/public.xml"
# aapt's full R (app + all libraries, one table) goes to a library package instead of the app package
R_PKG=com.ixbemex.app.service
# stock aapt 1 aborts "First type is not attr!" unless attr is type 0x01 (the checked-in R has anim=0x7f01...)
python3 "$B/tools/patch-libaapt.py" "$T/aapt-lib"
LD_LIBRARY_PATH="$T/aapt-lib" aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$APPRES" "${resargs[@]}" -A "$ASSETS" \
  -I "$FW" -F "$T/app-res.apk" -m -J "$GEN" --custom-package "$R_PKG"
# Library bytecode does getstatic androidx/appcompat/R$attr.x etc.: make the full R's inner classes
# non-final and give every other library package an R whose inner classes extend them
# (JVM field resolution walks superclasses). The app package keeps its checked-in R.java.
FULL_R="$GEN/${R_PKG//.//}/R.java"
sed -i 's/public static final class /public static class /' "$FULL_R"
inner=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$FULL_R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$APP_PKG" ] || [ "$p" = "$R_PKG" ] && continue
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for c in $inner; do echo "  public static final class $c extends $R_PKG.R.$c {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done
# check: every app-res constant of the checked-in R must equal aapt's
python3 - "$APP_R_SRC" "$FULL_R" "$APPRES/values/public.xml" <<'PY'
import re, sys
def consts(f):
    d, cur = {}, None
    for m in re.finditer(r'class\s+(\w+)\s*(?:extends\s+\S+\s*)?\{|int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)', open(f).read()):
        if m.group(1): cur = m.group(1)
        else: d[(cur, m.group(2))] = int(m.group(3), 16)
    return d
mine, full = consts(sys.argv[1]), consts(sys.argv[2])
fixed = set(re.findall(r'type="(\w+)" name="(\w+)"', open(sys.argv[3]).read()))
bad = [(k, hex(v), hex(full.get(k, 0))) for k, v in mine.items() if k in fixed and full.get(k) != v]
lib = [(k, hex(v), hex(full.get(k, 0))) for k, v in mine.items() if k not in fixed and full.get(k) != v]
print(f'R check: {len(fixed)} fixed ids, mismatches {bad}; non-app entries differing from aapt: {lib}')
sys.exit(1 if bad else 0)
PY
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app-res.apk
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS

#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).
#
#   android-res.sh BASEDIR BUILDDIR EXTRA_R_PACKAGES
#
# Inputs  BUILDDIR/aapt/aars-main.txt  ':'-separated AAR paths, compile+runtime scope
#         BUILDDIR/aapt/aars-test.txt  ':'-separated AAR paths, all scopes (test-only = test - main)
#         (both written by maven-dependency-plugin:build-classpath -Dmdep.includeTypes=aar)
#         BASEDIR/src/main/AndroidManifest.xml, BASEDIR/src/main/res, BASEDIR/src/main/assets
# Outputs BUILDDIR/generated-sources/aapt/**/R.java   (app package + every library/extra package)
#         BUILDDIR/aapt/resources.ap_                 (binary resources + assets, for Robolectric)
#         classes of main-scope AARs  -> BUILDDIR/classes       (so javac/kotlinc/surefire see them)
#         classes of test-only AARs   -> BUILDDIR/test-classes
set -euo pipefail
BASEDIR=$1; BUILDDIR=$2; EXTRA_PKGS=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OUT=$BUILDDIR/aapt; GEN=$BUILDDIR/generated-sources/aapt
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml; RES=$BASEDIR/src/main/res; ASSETS=$BASEDIR/src/main/assets

command -v aapt >/dev/null || { echo "android-res.sh: aapt missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

unz() { # unz ZIP DESTDIR [exclude patterns...]
  local z=$1 d=$2; shift 2
  mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -qq -o "$z" -d "$d" ${1+-x "$@"}
  else python3 -c 'import sys,zipfile,fnmatch; z=zipfile.ZipFile(sys.argv[1]); [z.extract(m,sys.argv[2]) for m in z.namelist() if not any(fnmatch.fnmatch(m,p) for p in sys.argv[3:])]' "$z" "$d" "$@"; fi
}

rm -rf "$OUT/aar" "$OUT/ids-res" "$OUT/assets" "$GEN"
mkdir -p "$OUT/aar" "$OUT/ids-res/values" "$OUT/assets" "$GEN" "$BUILDDIR/classes" "$BUILDDIR/test-classes"
[ -d "$ASSETS" ] && cp -r "$ASSETS/." "$OUT/assets/"

IFS=':' read -r -a MAIN_AARS <<<"$(cat "$OUT/aars-main.txt" 2>/dev/null || true)"
IFS=':' read -r -a TEST_AARS <<<"$(cat "$OUT/aars-test.txt" 2>/dev/null || true)"

S_ARGS=(-S "$RES")
PKGS=()
[ -n "$EXTRA_PKGS" ] && IFS=':' read -r -a PKGS <<<"$EXTRA_PKGS"
n=0
for aar in "${MAIN_AARS[@]}"; do
  [ -n "$aar" ] || continue
  n=$((n+1)); d=$OUT/aar/$(printf %03d $n)-$(basename "$aar" .aar)
  unz "$aar" "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$BUILDDIR/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax -> aapt(1) syntax (lossless rewrites of the library's values XML)
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0777 -pi -e '
      s{<id(\s+)name=}{<item type="id"$1name=}g;  s{</id>}{</item>}g;
      s{<attr(\s+)format="[^"]*"\s+name="(android:[^"]+)"}{<attr$1name="$2"}g;
      s{<attr(\s+)name="(android:[^"]+)"\s+format="[^"]*"}{<attr$1name="$2"}g;
      s{<dimen(\s+)name="([^"]+)">(\s*-?[0-9.]+%p?\s*)</dimen>}{<item type="dimen" format="fraction"$1name="$2">$3</item>}g;
    ' {} +
    S_ARGS+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$OUT/assets/"
done
# test-only AARs (e.g. androidx.test:monitor from Robolectric): classes only
for aar in "${TEST_AARS[@]}"; do
  [ -n "$aar" ] || continue
  case ":$(cat "$OUT/aars-main.txt" 2>/dev/null):" in *":$aar:"*) continue;; esac
  t=$(mktemp -d); unz "$aar" "$t"
  for j in "$t/classes.jar" "$t"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$BUILDDIR/test-classes"; done
  rm -rf "$t"
done

# module-info / signature files of the libraries must not land in our output dirs
for c in "$BUILDDIR/classes" "$BUILDDIR/test-classes"; do
  rm -f "$c/module-info.class"; rm -rf "$c/META-INF/versions"/*/module-info.class
  rm -f "$c"/META-INF/*.SF "$c"/META-INF/*.RSA "$c"/META-INF/*.DSA
done

# aapt(1) needs every @id/x to be declared; aapt2 accepts forward references. Declare all of them
# in a lowest-priority overlay (duplicates of ids are harmless there).
{ echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_.]+' "$RES" "$OUT/aar" --include='*.xml' 2>/dev/null | sed 's|@id/||' | sort -u |
    sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'; } > "$OUT/ids-res/values/aapt1_ids.xml"
S_ARGS+=(-S "$OUT/ids-res")

EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FRAMEWORK" "${S_ARGS[@]}" -A "$OUT/assets" \
  ${EXTRA:+--extra-packages "$EXTRA"} -J "$GEN" -F "$OUT/resources.ap_"
echo "android-res.sh: $n AARs, $(( ${#S_ARGS[@]} / 2 )) res dirs, R packages: app + $(echo "$EXTRA" | tr ':' '\n' | grep -c .)"

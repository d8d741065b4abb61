#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources, after maven-dependency-plugin:build-classpath
# has written target/aar/main.list (AARs of scope compile/runtime) and target/aar/test.list
# (all AARs, test scope included), each a ':'-separated list in Maven's class-path order.
#
#  1. unpacks every AAR into target/aar/NNN-name/
#  2. unzips its classes.jar (and libs/*.jar) into target/classes (main AARs) or
#     target/test-classes (test-only AARs, e.g. androidx.test:monitor), which are on
#     javac's and surefire's class paths
#     (a third-party AAR whose classes use the old support library, android/support/..., is
#     first rewritten to AndroidX by tools/Jetify.java, as Gradle's android.enableJetifier does)
#  3. runs Debian's aapt over the app's res/ and every AAR's res/ (app first = highest
#     priority, then the AARs in class-path order) against the API 29 framework-res.apk:
#       target/generated-sources/r/**/R.java  R for the app package (a source root)
#       target/classes/<aar package>/R*.class R for each AAR package (compiled here)
#       target/app-resources.ap_              compiled resources + binary manifest (+ assets)
#                                             = android_resource_apk for Robolectric
#
# usage: aar-aapt.sh BASEDIR BUILDDIR APP_PACKAGE [JAVAC [JETIFIER_CLASSPATH]]
set -euo pipefail
base=$1 build=$2 app_pkg=$3 javac=${4:-javac} jetifier_cp=${5:-}
aars=$build/aar
rdir=$build/generated-sources/r
apk=$build/app-resources.ap_
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "aar-aapt: no aapt; run: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "aar-aapt: no $framework; run: apt-get install android-framework-res" >&2; exit 1; }

list() { tr ':' '\n' < "$1" | sed '/^$/d'; }

# aapt 1 can't read some things that AAPT2-era resources contain; rewrite them in place
# (on unpacked/copied files only):
#  values: <id name="x"/>                                -> <item type="id" name="x"/>
#          ("Found tag id where item is expected")
#  values: <attr format="dimension" name="android:x"/> in a declare-styleable -> drop format
#          ("Attribute "android:x" has already been defined")
#  values: <dimen name="x">30%</dimen> ("Fraction types not allowed")
#          -> <item name="x" type="dimen" format="fraction">30%</item>
#  other xml: "@id/x" used before the "@+id/x" that defines it -> "@+id/x"
#          ("No resource found that matches the given name (at 'checkedButton' with value '@id/x')")
fix_res() {
  find "$1" -path '*/values*/*.xml' -exec sed -E -i \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

# Up to date? (same AAR list, no app resource/manifest/asset newer than the last run)
stamp=$aars/.done
inputs=$(cat "$aars/main.list" "$aars/test.list")
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ] && [ -f "$apk" ] && [ -d "$rdir" ] \
   && [ -z "$(find "$0" "$(dirname "$0")/framework-stub" "$(dirname "$0")/Jetify.java" "$manifest" "$base/src/main/res" "$base/src/main/assets" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  echo "aar-aapt: up to date"
  exit 0
fi

mkdir -p "$build/classes" "$build/test-classes"
rm -rf "$rdir" "$apk" "$aars"/[0-9][0-9][0-9]-*
mkdir -p "$rdir"

res_args=()
if [ -d "$base/src/main/res" ]; then
  rm -rf "$aars/app-res"; cp -r "$base/src/main/res" "$aars/app-res"; fix_res "$aars/app-res"
  res_args+=(-S "$aars/app-res")
fi
# assets: the app's, then each AAR's assets/ (first copy of a path wins) -> target/merged-assets
assets=$build/merged-assets
rm -rf "$assets"; mkdir -p "$assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$assets/"
pkgs=()
: > "$aars/classes.idx"
main_aars=$(list "$aars/main.list")
n=0
while read -r aar; do
  n=$((n + 1))
  dir=$aars/$(printf %03d $n)-$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # old support library in a third-party AAR's classes: unpack the jetified copy instead
  case "$aar" in */androidx/*|*/com/google/android/material/*) ;; *)
    if [ -f "$dir/classes.jar" ] && { unzip -p "$dir/classes.jar" '*.class' 2>/dev/null || true; } | grep -a -q 'android/support/'; then
      [ -n "$jetifier_cp" ] || { echo "aar-aapt: $aar needs jetifying: pass the jetifier class path" >&2; exit 1; }
      echo "aar-aapt: jetifying $(basename "$aar")"
      "${javac%c}" -cp "$jetifier_cp" "$(dirname "$0")/Jetify.java" "$aar" "$dir.jetified.aar"
      rm -rf "$dir"; mkdir -p "$dir"
      unzip -q -o "$dir.jetified.aar" -d "$dir"
    fi ;;
  esac
  if grep -qxF -- "$aar" <<<"$main_aars"; then dest=$build/classes; else dest=$build/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -q -o "$jar" -d "$dest"
      (unzip -Z1 "$jar" '*.class' 2>/dev/null || true) | sed "s|\$| ${dir##*/}|" >> "$aars/classes.idx"
    fi
  done
  [ -d "$dir/res" ] && fix_res "$dir/res"
  [ -d "$dir/assets" ] && cp -r -n "$dir/assets/." "$assets/"
  # an R class for the AAR's package if it has resources of its own or in its R.txt
  # (library code reads its own R class, e.g. com.qmuiteam.qmui.R.attr.x, androidx.appcompat.R.style.y)
  has_res=
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && { res_args+=(-S "$dir/res"); has_res=1; }
  [ -s "$dir/R.txt" ] && has_res=1
  if [ -n "$has_res" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ] && [[ " ${pkgs[*]-} " != *" $p "* ]]; then pkgs+=("$p"); fi
  fi
done < <(list "$aars/test.list")

# framework resources newer than API 29 (android:lStar ...) at their real ids: a second -I
stub_args=()
stub=$(dirname "$0")/framework-stub
if [ -d "$stub" ]; then
  aapt package -f -x -M "$stub/AndroidManifest.xml" -S "$stub/res" -F "$aars/framework-stub.apk"
  stub_args=(-I "$aars/framework-stub.apk")
fi

# the same class in two AARs: Gradle fails ("Duplicate class"), unzip silently keeps the last
dups=$(awk '{print $1}' "$aars/classes.idx" | sort | uniq -d)
if [ -n "$dups" ]; then
  echo "aar-aapt: WARNING: $(wc -l <<<"$dups") classes are in more than one AAR; the later AAR's copy is used:" >&2
  head -5 <<<"$dups" | while read -r c; do echo "  $c: $(grep -F "$c " "$aars/classes.idx" | awk '{print $2}' | tr '\n' ' ')" >&2; done
fi

extra=$(IFS=:; echo "${pkgs[*]-}")
echo "aar-aapt: $n AARs, $((${#res_args[@]} / 2)) res dirs, R for $app_pkg + ${#pkgs[@]} AAR packages"
# --max-res-version 29: skip res/*-v30+ directories (they name API 30+ framework resources,
#   e.g. @android:color/system_neutral1_1000 in material 1.6's values-v31, unknown to API 29)
aapt package -f -m --auto-add-overlay --max-res-version 29 \
  -M "$manifest" \
  "${res_args[@]}" -A "$assets" \
  -I "$framework" ${stub_args[@]+"${stub_args[@]}"} \
  ${extra:+--extra-packages "$extra"} \
  -J "$rdir" \
  -F "$apk" \
  2> >(grep -v -E 'ResourceType W .*(is beyond type entryCount|entry count inconsistent)' >&2)

# The AAR packages' R classes (each a copy of the app's R: 26 x 3 MB of source here) are
# compiled here, once per resource change, into target/classes; only the app's R stays in the
# source root, as maven-compiler-plugin recompiles every source root on any source change.
librdir=$aars/r-lib
rm -rf "$librdir"; mkdir -p "$librdir"
(cd "$rdir" && find . -name R.java ! -path "./${app_pkg//.//}/R.java") | while read -r f; do
  mkdir -p "$librdir/$(dirname "$f")"; mv "$rdir/$f" "$librdir/$f"
done
if [ -n "$(find "$librdir" -name R.java | head -1)" ]; then
  "$javac" -nowarn -encoding UTF-8 -implicit:none -d "$build/classes" $(find "$librdir" -name R.java)
fi

echo "$inputs" > "$stamp"

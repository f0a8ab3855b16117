#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin), after maven-dependency-plugin (initialize) has copied
# every AAR (direct + transitive) to target/aar/main (compile+runtime scope) and target/aar/test (test only).
#  1. classes.jar (+ libs/*.jar) of each AAR -> target/classes (main) or target/test-classes (test)
#  2. aapt: R.java for the app and every AAR package that has resources, and the resource APK
set -euo pipefail
T=${1:-target}
B=$(cd "$(dirname "$0")/.." && pwd)
# framework resources to link against: Debian's framework-res.apk (API 29); aapt cannot read android-all 15's
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aar.sh: aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "aar.sh: $FW not found: apt-get install android-framework-res" >&2; exit 1; }
echo "aar.sh: linking against $FW"

stamp=$T/aapt/.stamp
if [ -f "$stamp" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/assets" "$B/stubs/libs/res" "$B/src/main/AndroidManifest.xml" "$B/pom.xml" "$B/build" -newer "$stamp" 2>/dev/null | head -1)" ]; then
  echo "aar.sh: up to date"; exit 0
fi

mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aapt"

# 1. unzip each AAR; its classes.jar (+ libs/*.jar) -> target/classes (main) or target/test-classes (test)
n=0
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T"/aar/$scope/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
    # aapt 1 (Debian) does not take some AAPT2-era constructs: see fix_aar_res.py
    [ -d "$d/res" ] && python3 "$B/build/fix_aar_res.py" "$d/res"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$out"
    done
    n=$((n+1))
  done
done
echo "aar.sh: unpacked $n AARs"

# 2. resources: app res first (wins), then each AAR's res as overlay
res=(-S "$B/src/main/res" -S "$B/stubs/libs/res")
pkgs=(com.skydoves.androidribbon)
for d in "$T"/aar/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
  fi
  # a library whose R.txt is not empty has code that reads its own R class
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
echo "aar.sh: $(( ${#res[@]} / 2 )) res dirs, R for: com.elvitec.tiyu:$extra"

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$B/src/main/AndroidManifest.xml" \
  -A "$B/src/main/assets" \
  -I "$FW" \
  "${res[@]}" \
  -J "$T/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$T/aapt/resources.ap_"
touch "$stamp"
echo "aar.sh: wrote $T/aapt/resources.ap_ and $(find "$T/generated-sources/r" -name R.java | wc -l) R.java"

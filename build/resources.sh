#!/bin/bash
# Build step (run by Maven in generate-sources): unpacks each AAR (classes onto the class path,
# res/ to aapt), jetifies the two built on the old support library, runs Debian's aapt to make the
# R classes and the resource package, and writes Robolectric's test_config.properties.
# Usage: resources.sh <build directory> <jetifier class path>
set -euo pipefail
T=$1 CP=$2
P=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/aar-test" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar) d="$T/aar/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  case $n in vlayout-*|ucrop-*)
    java -cp "$CP" "$P/build/Jetify.java" "$f" "$T/aar/$n.aar"
    f="$T/aar/$n.aar" ;;
  esac
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'; fi
done
for f in "$T"/aar-test-files/*.aar; do
  d="$T/aar-test/$(basename "$f" .aar)"
  [ -d "$d" ] && continue
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d "$T/test-classes" -x 'META-INF/*'
done

# Every library that has resources gets its R, with the project's ids.
S=() PKGS=com.lantaza.jiyun.drivermodel:com.lantaza.jiyun.librarybundle
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && S+=(-S "$d/res")
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then
    PKGS="$PKGS:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
AP="$T/resources.ap_"
if [ ! -f "$AP" ] || [ -n "$(find "$P/src/main/res" "$P/src/main/AndroidManifest.xml" "$P/build" -newer "$AP" | head -1)" ]; then
  aapt package -f -m --auto-add-overlay -I "$FW" -M "$P/src/main/AndroidManifest.xml" \
    -S "$P/src/main/res" "${S[@]}" --extra-packages "$PKGS" -J "$T/generated-sources/r" -F "$AP"
fi
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.lantaza.jiyun\n' \
  "$AP" "$P/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"

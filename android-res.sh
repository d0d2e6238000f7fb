#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) after copy-dependencies put the AARs in target/aars/<scope>/.
# 1. unzips each AAR; its classes.jar (and libs/*.jar) go to target/classes, test-scoped ones to target/test-classes
# 2. aapt: R.java for the app and for every library package that has resources, and target/app.ap_
set -eu
T=target
FW=/usr/share/android-framework-res/framework-res.apk
[ -f $FW ] && command -v aapt >/dev/null || { echo "needs: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
RES="" PKGS=androidx.media
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
for aar in $T/aars/*/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  case "$aar" in $T/aars/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d $out; done
  [ "$out" = $T/classes ] || continue
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither aapt2's <id/> shorthand, a format on an android: attr, nor API 31's android:lStar
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e '/<attr name="android:lStar"\/>/d' {} +
    RES="$RES -S $d/res"
  fi
  [ ! -s "$d/R.txt" ] || PKGS="$PKGS:$(grep -m1 -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
done
# the first -S wins; --auto-add-overlay lets the later (library) dirs add resources
aapt package -f -m --auto-add-overlay --extra-packages "$PKGS" \
  -M src/main/AndroidManifest.xml -S src/main/res $RES -I $FW \
  -J $T/generated-sources/r -F $T/app.ap_
# core's ColorStateListInflaterCompat reads ColorStateListItem_android_lStar on API 31+; aapt 1 (API 29 framework)
# cannot have it, so alias it to the index of app:lStar, which the same code reads otherwise
find $T/generated-sources/r -name R.java -exec sed -i -E \
  's/^([[:space:]]*public static final int ColorStateListItem_)lStar = ([0-9]+);/&\n\1android_lStar = \2;/' {} +

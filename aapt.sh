#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that it fetched into target/aar and
# target/test-aar, puts their classes on the class paths, and makes R.java and the resource
# apk (target/resources.ap_, read by Robolectric) with Debian's aapt.
set -e
cd "$(dirname "$0")/target"
res=(-S ../src/main/res)
pkgs=
for aar in aar/*.aar test-aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  classes=classes; [[ $aar == test-* ]] && classes=test-classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $classes
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  fi
done
mkdir -p r
aapt package -f -m --auto-add-overlay --no-version-vectors -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" --extra-packages "${pkgs#:}" \
  -J r -F resources.ap_

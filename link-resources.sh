#!/bin/sh
# Run by Maven in target/: unpacks the copied AARs, puts their classes into classes/ and links the
# app's resources with theirs against Debian's framework-res.apk ($1) into resources.ap_ and gen/R.
set -e
app=$(dirname "$0")/src/main
rm -rf aar gen; mkdir -p aar gen classes
res=''; pkgs=''
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  if [ -d "$d/res" ]; then
    # Debian's aapt does not know <id name=.../> in values files.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name=\([^/]*\)/>|<item type="id" name=\1/>|g' {} +
    res="$res -S $d/res"
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt p -f -m -J gen -M "$app/AndroidManifest.xml" -S "$app/res" $res -I "$1" -F resources.ap_ \
  --auto-add-overlay --extra-packages "${pkgs#:}"

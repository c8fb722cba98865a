#!/usr/bin/env bash
# Unzips the AARs that maven-dependency-plugin copied into target/aar, puts their classes into
# target/classes, and has aapt make the R classes and target/resources.ap_ from src/main/res and
# the AARs' res folders.
set -euo pipefail
AAPT=${1:-aapt}
T=target
mkdir -p $T/classes $T/generated-sources/r
res=(-S src/main/res)
pkgs=net.duohuo.core:com.umeng
for a in $T/aar/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    case "$d" in *test-monitor) ;; *) [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*' ;; esac
  fi
  case "$d" in *test-monitor) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
"$AAPT" package -f -m -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J $T/generated-sources/r -F $T/resources.ap_

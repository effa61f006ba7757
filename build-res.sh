#!/bin/bash
# Unzips every AAR in the build folder's aar/, puts its classes in classes/, links src/main/res with the
# AARs' res/ through Debian's aapt (R.java for the app and each library package, and resources.ap_),
# and builds the native stand-in library of stubs/native into native/.
set -e
T=${1:-target}
mkdir -p $T/generated-sources/r $T/classes $T/native
args=(); pkgs=()
for f in $T/aar/*.aar; do
  d=${f%.aar}; mkdir -p $d; unzip -qo $f -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && args+=(-S $d/res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && pkgs+=($p)
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
if [ -d stubs/native ]; then
  J=$(dirname $(dirname $(readlink -f $(which javac))))
  gcc -shared -fPIC -I$J/include -I$J/include/linux stubs/native/*.c -o $T/native/libsoribada_api.so
fi

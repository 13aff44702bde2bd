#!/usr/bin/env bash
# Runs Debian's aapt over a program's own res and the res of the AARs it uses (exploded by
# aar-deps), giving the R classes of every package the code imports and a resources apk that
# Robolectric reads, plus the test_config.properties that points Robolectric at them.
# usage: aapt-r.sh MANIFEST OWN_RES OUT_DIR PACKAGE EXTRA_PACKAGES AAR_GROUP_DIR...
set -euo pipefail
manifest=$1 own_res=$2 out=$3 package=$4 extra=$5; shift 5
aar_root=$(cd "$(dirname "$0")/../aar-deps/target/aar" && pwd)
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
args=(-S "$own_res")
for group in "$@"; do
  while IFS= read -r res; do args+=(-S "$res"); done < <(find "$aar_root/$group" -type d -path '*/exploded/res' | sort)
done
mkdir -p "$out/r" "$out/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -J "$out/r" -M "$manifest" "${args[@]}" -I "$framework" -F "$out/resources.ap_"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(cd "$(dirname "$manifest")" && pwd)/$(basename "$manifest")
android_resource_apk=$(cd "$out" && pwd)/resources.ap_
android_custom_package=$package
PROPS

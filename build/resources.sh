#!/usr/bin/env bash
# Run by the pom (generate-sources): puts each unpacked AAR's classes on the class path
# (target/classes) and compiles the app's resources with the libraries' ones through
# Debian's aapt, giving cn.zandroidxyk.ulgctsclean.R, the libraries' R classes and the
# resource package that Robolectric reads.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
aars="$target/aar-unpacked"
for dir in "$aars"/*/; do
  [ -d "$dir" ] && [ ! -f "$target/aar/$(basename "$dir").aar" ] && rm -rf "$dir"
done
for aar in "$target"/aar/*.aar; do
  dir="$aars/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    # this aapt reads no <id> tag: the same id as an item
    [ -d "$dir/res" ] && find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=\("[^"]*"\)[^>]*\/>/<item type="id" name=\1\/>/g' {} +
  fi
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# the libraries' classes, kept apart; each build starts target/classes from them alone, so no class
# of a file now left out lingers there
libs="$target/aar-classes"
stamp="$libs/.aars"
if [ "$(ls "$target/aar")" != "$(cat "$stamp" 2>/dev/null)" ]; then
  rm -rf "$libs" && mkdir -p "$libs"
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'module-info.class' -d "$libs"
  done
  ls "$target/aar" > "$stamp"
fi
rm -rf "$target/classes"
cp -al "$libs" "$target/classes"

res_args=(-S "$base/src/main/res")
packages=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=cn.zandroidxyk.ulgctsclean
PROPS

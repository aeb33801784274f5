#!/usr/bin/env bash
# Called by Maven (generate-sources) with the build folder: unpacks the aar libraries that Maven copied
# to target/aars, puts their classes on the class path, makes R for the app and every library package
# and the resources apk that Robolectric loads (Debian's aapt) with the assets and the fonts from Debian's
# fonts-lato and fonts-font-awesome, and installs the back-end stand-in's npm packages.
set -euo pipefail
target=$1
rm -rf "$target/aar" "$target/generated-sources/aapt" "$target/assets"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/aapt"
cp -r src/main/assets "$target/assets"
fonts=/usr/share/fonts/truetype
for face in Black Bold Italic Light Regular; do cp "$fonts/lato/Lato-$face.ttf" "$target/assets/"; done
cp "$fonts/font-awesome/fontawesome-webfont.ttf" "$target/assets/FontAwesome.ttf"
# Proxima Nova is not free: Lato faces stand in under its names
cp "$fonts/lato/Lato-Regular.ttf" "$target/assets/ProximaNova_Regular.otf"
cp "$fonts/lato/Lato-Medium.ttf" "$target/assets/ProximaNovaMedium.otf"
cp "$fonts/lato/Lato-Bold.ttf" "$target/assets/ProximaNovaBold.otf"
res=()
packages=()
for scope in runtime test; do
  classes=$target/classes
  [ "$scope" = test ] && classes=$target/test-classes
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    [ "$scope" = test ] && [ -e "$target/aars/runtime/$(basename "$aar")" ] && continue
    dir=$target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    if [ "$scope" = runtime ] && [ -d "$dir/res" ]; then
      # aapt v1 takes ids only as <item type="id">
      { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)" */>#<item type="id" name="\1"/>#g'
      res+=(-S "$dir/res")
      pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      # androidx.cardview's R is in the sources
      [ "$pkg" = androidx.cardview ] || packages+=("$pkg")
    fi
  done
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A "$target/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/aapt" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"
[ -d stubs/node_modules ] || npm ci --prefix stubs --no-audit --no-fund

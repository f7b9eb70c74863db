#!/usr/bin/env bash
# Unpacks each AAR (target/aar-files) to target/aars/NAME and its classes.jar into target/classes, then makes R for the app package, every other R package the code imports and each AAR's package, and packs
# the resources (target/resources.ap_) that Robolectric loads. Run by the build (generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/r
mkdir -p target/classes
for f in target/aar-files/*.aar; do
  d=target/aars/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # a library built against the support library (and not AndroidX) gets the AndroidX types, as Jetifier gives them in a Gradle build
    if [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -a 'android/support/v4/' >/dev/null && ! unzip -p "$d/classes.jar" | grep -a 'androidx/' >/dev/null; then
      java -cp "$JETIFIER_CLASSPATH" build/Jetify.java "$d/classes.jar" "$d/jetified.jar" && mv "$d/jetified.jar" "$d/classes.jar"
    fi
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*' >/dev/null 2>&1 || true
    # Kotlin finds a library's top-level functions (flowWithLifecycle, …) through its .kotlin_module
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d target/classes >/dev/null 2>&1 || true
    # aapt (v1) reads no forward @id reference, and neither <id name=…/> nor a format on a framework attribute inside a styleable
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d" -path '*/res/*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done
rm -rf "$out"; mkdir -p "$out"
pkgs=com.ljs.app:com.ljs.wallpaper:com.app.main:com.host.app:com.kwad.sdk:com.baidu.mobads.proxy:app:app.ui:app.ui.main
res=(-S src/main/res)
for aar in target/aars/*/; do
  [ -f "$aar/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then res+=(-S "$aar/res"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out" --extra-packages "$pkgs" -F target/resources.ap_

#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml): copies the sources in scope, puts the AARs'
# classes on the class path, and compiles the resources with Debian's aapt.
#   bash build/prepare.sh TARGET_DIR      (SCOPE_EXCLUDED: the pom's scope.excluded list)
set -euo pipefail
shopt -s globstar nullglob
base=$(cd "$(dirname "$0")/.." && pwd)
target=$1
framework=/usr/share/android-framework-res/framework-res.apk

# 1. The sources in scope: src/main/java less the pom's list.
rm -rf "$target/scope-src"
cp -r "$base/src/main/java" "$target/scope-src"
read -r -d '' -a patterns <<< "$SCOPE_EXCLUDED" || true
for pattern in "${patterns[@]}"; do
  for f in "$target"/scope-src/$pattern; do
    [ -f "$f" ] && rm -f "$f"
  done
done

# 2. Each AAR: its classes into target/classes, its res (made readable for aapt v1) into aar-res.
mkdir -p "$target/classes" "$target/aar-res"
stamp="$target/aar-res/.done"
if [ ! -f "$stamp" ] || [ -n "$(find "$target/aar-files" "$base/build/fix_aar_res.py" "$base/build/prepare.sh" -newer "$stamp" -print -quit)" ]; then
  rm -rf "$target/aar-res"/* "$target/aars"
  for file in "$target"/aar-files/*.aar; do
    name=$(basename "$file" .aar)
    aar="$target/aars/$name/"
    mkdir -p "$aar"
    unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qqo "$jar" -x 'META-INF/*' -d "$target/classes" 2>/dev/null || [ $? -eq 11 ]; fi
      # Kotlin finds a library's top-level functions (viewModels, viewModelScope, ...) through its
      # META-INF/*.kotlin_module. (Maps carries Kotlin metadata newer than this compiler reads; its
      # Java API is enough.)
      case $name in play-services-maps-*) ;; *)
        if [ -f "$jar" ]; then unzip -qqo "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || [ $? -eq 11 ]; fi ;;
      esac
    done
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
      package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
      mkdir -p "$target/aar-res/$name"
      echo "$package" > "$target/aar-res/$name.package"
      python3 "$base/build/fix_aar_res.py" "$aar/res" "$target/aar-res/$name/res"
    fi
  done
  touch "$stamp"
fi

# 3. R classes for the app and every library package, and the resource package for Robolectric.
args=(-S "$base/src/main/res")
packages=()
for d in "$target"/aar-res/*/; do
  name=$(basename "$d")
  args+=(-S "$d/res")
  packages+=("$(cat "$target/aar-res/$name.package")")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.lanletia$' | paste -sd: -)
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" --extra-packages "$extra" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"

# 4. Where Robolectric finds the manifest and the resources.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.lanletia
EOT

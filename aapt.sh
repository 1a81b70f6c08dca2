#!/usr/bin/env bash
# Turns the aar libraries that Maven copied into target/aars into classes and resources:
# their classes go into target/classes (Robolectric's own into target/test-classes), aapt writes R
# for the app and each library package and one .ap_ with resources and assets, and Robolectric
# gets com/android/tools/test_config.properties pointing at them.
set -euo pipefail
target=$1; gen=$2; base=$(cd "$(dirname "$0")" && pwd)
rm -rf "$target/aar" "$gen"; mkdir -p "$target/aar" "$gen" "$target/classes" "$target/test-classes"
res=(); pkgs=()
for aar in "$target"/aars/*.aar; do
	name=$(basename "$aar" .aar); dir="$target/aar/$name"
	unzip -qo "$aar" -d "$dir"
	case "$name" in monitor-*|espresso-*|core-1*|runner-*|ext-junit-*) out="$target/test-classes";; *) out="$target/classes";; esac
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
	if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
		res+=(-S "$dir/res")
		pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
	fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
	--extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk -A "$base/src/main/assets" \
	-F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.alridor.indianrailway
PROPS

#!/usr/bin/env bash
# Build step, run by Maven: unpacks the AARs in target/aar, their classes into target/classes, and
# compiles the app's resources with theirs (Debian's aapt) into target/app.ap_ and the R classes.
set -e
cd "$(dirname "$0")/target"
res=() packages=()
for aar in aar/*.aar; do
	dir=${aar%.aar}
	rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
	for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
		[ -f "$jar" ] && unzip -qo "$jar" -d classes
	done
	if [ -d "$dir/res" ]; then
		res+=(-S "$dir/res")
		packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
	fi
done
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
	-A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_ \
	--extra-packages "$(IFS=:; echo "${packages[*]}")"
javac -nowarn -d classes $(find gen -name R.java)

#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar,
# has Debian's aapt make R and the resource package that Robolectric reads, and makes the
# self-signed certificate of the backend stand-in (stubs/backend).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/backend
res=() packages=()
unpack() { # aar, classes dir
  local x=$t/aar-x/$(basename "$1" .aar)
  rm -rf "$x" && mkdir -p "$x" && unzip -qo "$1" -d "$x"
  for jar in "$x"/classes.jar "$x"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$2"; done
  [ -d "$x/res" ] && res+=(-S "$x/res")
  if [ -s "$x/R.txt" ]; then packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml")"); fi
}
for aar in $t/aar/main/*.aar; do unpack "$aar" $t/classes; done
for aar in $t/aar/test/*.aar; do unpack "$aar" $t/test-classes; done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J $t/generated-sources/r -F $t/app.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.taldavio.eservicespak
PROPS
if [ ! -f $t/backend/truststore.p12 ]; then
  keytool -genkeypair -keyalg EC -alias backend -dname CN=eservices.example -validity 365 \
    -ext san=dns:eservices.example,dns:localhost,ip:127.0.0.1 -keystore $t/backend/server.p12 \
    -storetype PKCS12 -storepass stand-in -keypass stand-in
  keytool -exportcert -alias backend -keystore $t/backend/server.p12 -storepass stand-in -file $t/backend/server.crt
  keytool -importcert -noprompt -alias backend -file $t/backend/server.crt \
    -keystore $t/backend/truststore.p12 -storetype PKCS12 -storepass stand-in
fi

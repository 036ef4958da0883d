#!/bin/bash
# Build step run by Maven (generate-sources): unpacks each AAR that Maven copied to target/aar (classes.jar onto
# the class path, res/ for aapt), then has Debian's aapt make R.java for the app and the libraries and the
# resources APK that Robolectric loads (named in com/android/tools/test_config.properties on the test class path).
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
if [ ! -f $T/aar/unpacked ]; then
  for f in $T/aar/*.aar; do
    d=${f%.aar}; rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'res/*' -d "$d" 2>/dev/null || true
    case $f in */monitor-*) dest=$T/test-classes;; *) dest=$T/classes;; esac
    [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d $dest -x 'META-INF/*'; unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d $dest; } 2>/dev/null || true
  done
  touch $T/aar/unpacked
fi
# aapt v1 gives the first -S priority: the app first, then each library before the ones it depends on.
ORDER="autofittextview circleimageview ucrop firebase-messaging play-services-maps play-services-base
 play-services-basement glide navigation-ui material viewpager2 transition recyclerview navigation-fragment
 navigation-runtime navigation-common localbroadcastmanager databinding-adapters databinding-runtime
 coordinatorlayout constraintlayout cardview appcompat drawerlayout appcompat-resources fragment core-ktx core
 annotation-experimental"
S="-S src/main/res"
for a in $ORDER; do
  for d in $T/aar/$a-[0-9]*/res; do [ -d "$d" ] && S="$S -S $d"; done
done
for d in $T/aar/*/res; do case "$S" in *" $d"*) ;; *) S="$S -S $d";; esac; done
PKGS=me.grantland.widget:de.hdodenhof.circleimageview:com.yalantis.ucrop:com.google.firebase.messaging:com.google.firebase.installations:com.google.firebase.installations.interop:com.google.firebase.datatransport:com.google.firebase:com.google.android.gms.maps:com.google.android.gms.base:com.google.android.gms.common:com.bumptech.glide:androidx.navigation.ui.ktx:androidx.navigation.ui:com.google.android.material:androidx.viewpager2:androidx.transition:androidx.recyclerview:androidx.navigation.fragment.ktx:androidx.navigation.ktx:androidx.navigation.fragment:androidx.navigation:androidx.navigation.common.ktx:androidx.navigation.common:androidx.legacy.coreutils:androidx.localbroadcastmanager:androidx.fragment.ktx:androidx.databinding.library.baseAdapters:androidx.databinding.library:androidx.coordinatorlayout:androidx.constraintlayout.widget:androidx.appcompat:androidx.drawerlayout:androidx.appcompat.resources:androidx.vectordrawable.animated:androidx.vectordrawable:androidx.fragment:androidx.loader:androidx.viewpager:androidx.customview:androidx.activity.ktx:androidx.savedstate.ktx:androidx.lifecycle.viewmodel.ktx:androidx.lifecycle.ktx:androidx.core.ktx:androidx.activity:androidx.core:androidx.annotation.experimental
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -I "${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" \
  --extra-packages $PKGS -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.solbevo.tradopay
PROPS

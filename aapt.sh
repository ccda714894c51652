#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes into target/classes, packages the
# app's resources with theirs into target/resources.ap_ and writes R for the app, each library package and
# each package that a source file (src/main/java or pending/) takes R from.
set -e
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
args=(); pkgs=()
for f in $t/aar/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module: keep those.
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -q -o "$j" -d $t/classes -x 'META-INF/*' 2>/dev/null
    unzip -q -o "$j" 'META-INF/*.kotlin_module' -d $t/classes 2>/dev/null; } || true; done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # The old support library only serves ARouter's classes; its resources would clash with AndroidX's.
  case "$p" in android.support.*|android.arch.*) continue;; esac
  [ -d "$d/res" ] && { sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' "$d"/res/values*/*.xml 2>/dev/null || true; args+=(-S "$d/res"); }
  [ -n "$p" ] && pkgs+=("$p")
done
# Packages whose R the sources import, and packages whose files use their own R unqualified.
src=(src/main/java); [ -d pending ] && src+=(pending)
pkgs+=($(grep -rhoE '^import [A-Za-z0-9_.]+\.R(\.[a-z]+)?( as [A-Za-z0-9_]+)?;?$' "${src[@]}" | sed -E 's/^import //; s/ as [A-Za-z0-9_]+$//; s/;$//; s/\.R(\.[a-z]+)?$//'))
pkgs+=($(grep -rlE '(^|[^.A-Za-z0-9_])R\.(id|layout|string|drawable|color|style|dimen|mipmap|raw|anim|array|attr|styleable|xml|font|bool|integer)\b' "${src[@]}" \
  | xargs grep -LE '^import [A-Za-z0-9_.]+\.R(\.[a-z]+)?;?$' | xargs sed -n -E 's/^package ([A-Za-z0-9_.]+);?.*/\1/p'))
# The data binding stand-in (stubs/) and its callers take the binding tag id from the library's R.
pkgs+=(androidx.databinding.library)
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$app" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_ --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$app
P
# The route table that ARouter's annotation processor and register plugin would make: each @Route path in
# src/main/java and the class it opens. The Application hands it to ARouter.
rt=$t/generated-sources/r/${app//.//}/RouteTable.java
{ echo "package $app;"; echo "final class RouteTable {"; echo "    static final Object[][] ROUTES = {"
  grep -rlE '^@Route\(' src/main/java | sort | while read f; do
    awk '/^package /{p=$2; sub(/;$/,"",p)} /^@Route\(/{q=1} q && r=="" && match($0,/"[^"]*"/){r=substr($0,RSTART,RLENGTH)} r!="" && /class [A-Za-z0-9_]+/{match($0,/class [A-Za-z0-9_]+/); print "        {" r ", " p "." substr($0,RSTART+6,RLENGTH-6) ".class},"; r=""; q=0}' "$f"
  done; echo "    };"; echo "}"; } > "$rt"
# The root binder mapper that the data binding compiler generates: the app module's mapper, and the first
# commit's module mappers that no other mapper lists (common library, news, quavilor, wallpaper, phrase, lottery,
# scratch card, photo, app home (which lists the cleanup ones), cleanup home headers), once each
# builds. Their layouts' tags are hidden strings (""), so a view bound by its tag alone (DataBindingUtil.bind)
# gets the layout of the first mapper here that keys one under "": the list keeps the earlier mappers first.
db=$t/generated-sources/r/androidx/databinding/DataBinderMapperImpl.java; mkdir -p "$(dirname "$db")"
{ echo "package androidx.databinding;"; echo "public class DataBinderMapperImpl extends MergedDataBinderMapper {"; echo "    DataBinderMapperImpl() {"
  for m in ${app//.//}/DataBinderMapperImpl app/databinding/layout/DataBinderMapperImpl app/news/databinding/NewsDataBinderMapper \
      app/modules/quavilor/binding/DataBinderMapperImpl app/wallpaper/databinding/WallpaperDataBinderMapper \
      app/databinding3/DataBinderMapperImpl app/lottery/binding/lottery/LotteryBindingMapper app/scratch/ui/ScratchProvider \
      app/photo/databinding/PhotoDataBinderMapper app/ui/databinding/AppDataBinderMapper \
      app/cleanup/binding/CameraStateListener app/lottery/redpacket/common/DataBinderMapperImpl app/magic/binding/MagicDataBinderMapper app/ui/feature/background/LayoutBinderMapper \
      app/mine/databinding/MineDataBinderMapper app/ui/binding/LayoutDataBinderMapper; do
    [ -f src/main/java/$m.java ] && echo "        addMapper(new ${m//\//.}());"; done; echo "    }"; echo "}"; } > "$db"

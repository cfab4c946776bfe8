#!/usr/bin/env bash
# Unpacks the AARs that Maven copied ($1): their classes go to $2 (the class output, which every
# compile and test class path holds), their resources are merged with the app's by Debian's aapt,
# which writes the R classes to $3 and target/resources.ap_ for Robolectric.
set -euo pipefail
aars=$1 classes=$2 rdir=$3
base=$(cd "$(dirname "$0")/.." && pwd)
work=$aars/unpacked
mkdir -p "$work" "$classes" "$rdir"
res_args=(-S "$base/src/main/res")
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar) dir=$work/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt 10 rejects three spellings that newer tools accept.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;
         s#<attr( name="android:[^"]*")\s+format="[^"]*"#<attr$1#g; s#<attr\s+format="[^"]*"( name="android:)#<attr$1#g' {} +
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
aapt package -f --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -m -J "$rdir" --output-text-symbols "$work" \
  -F "$aars/../resources.ap_"
# Each library's R holds its own symbols with the app's values, as Android's build makes it.
rm -rf "$work/pkgs" && mkdir -p "$work/pkgs"
for dir in "$work"/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  cat "$dir/R.txt" >> "$work/pkgs/$pkg"
done
for list in "$work"/pkgs/*; do
  pkg=$(basename "$list") out=$rdir/$(basename "$list" | tr . /)/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" 'NR == FNR { app[$2 " " $3] = $0; next }
    !(($2 " " $3) in app) || seen[$2 " " $3]++ { next }
    { line = app[$2 " " $3]; split(line, f, " "); sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", line)
      if (!(f[2] in body)) order[++n] = f[2]
      body[f[2]] = body[f[2]] "    public static " f[1] " " f[3] " = " line ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}" }' "$work/R.txt" "$list" > "$out"
done

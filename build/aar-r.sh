#!/bin/sh
# aar-r.sh AAR_DIR OUT_DIR : writes the R class of each library AAR (package from its manifest, fields
# from its R.txt) into OUT_DIR, as the Android build does for libraries. Debian's aapt cannot read the
# AARs' resources, so each resource gets a fresh id of its own (0x7e......) for the library code to
# use (view tags and the like); styleable indexes keep their values. Libraries whose resources aapt
# packages with the app's (their R written by aapt) are left as aapt wrote them.
aars=$1; out=$2; next=2113929216
for aar in "$aars"/*.aar; do
  tmp=$(mktemp -d)
  (cd "$tmp" && jar xf "$aar" R.txt AndroidManifest.xml 2>/dev/null)
  if [ -s "$tmp/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)
    dir="$out/$(echo "$pkg" | tr . /)"; mkdir -p "$dir"
    # aapt already wrote the R of the libraries whose resources join the app's
    if [ -e "$dir/R.java" ]; then rm -rf "$tmp"; continue; fi
    sort -s -k2,2 "$tmp/R.txt" | awk -v pkg="$pkg" -v c="$next" '
      BEGIN { print "package " pkg ";"; print "public final class R {"; cur = "" }
      {
        type = $2; name = $3
        if ($1 == "int[]") { v = ""; for (i = 4; i <= NF; i++) v = v " " $i; decl = "int[] " name " =" v }
        else if (type == "styleable") decl = "int " name " = " $4
        else { decl = "int " name " = " c; c++ }
        if (type != cur) { if (cur != "") print "  }"; print "  public static final class " type " {"; cur = type }
        print "    public static final " decl ";"
      }
      END { if (cur != "") print "  }"; print "}" }' > "$dir/R.java"
    next=$((next + $(wc -l < "$tmp/R.txt")))
  fi
  rm -rf "$tmp"
done

#!/bin/sh
# Compiles src/main/res and links it with the manifest into OUT/app.apk, using Debian's aapt2.
# Every resource keeps the id that src/main/java/com/wx/colorslv/R.java gives it: the ids are
# read from R.java into OUT/stable-ids.txt on each build (styleable arrays are not resources).
set -e
out=${1:-target}
mkdir -p "$out"
awk '
    /class styleable/ { type = "" ; next }
    match($0, /class [a-z]+ /) { type = substr($0, RSTART + 6, RLENGTH - 7); next }
    type != "" && match($0, /int +[A-Za-z0-9_]+ *= *[0-9a-fA-Fx]+/) {
        split(substr($0, RSTART, RLENGTH), part, /[ =]+/)
        id = part[3]
        if (id !~ /^0x/) id = sprintf("0x%08x", id)
        print "com.wx.colorslv:" type "/" part[2] " = " id
    }' src/main/java/com/wx/colorslv/R.java > "$out/stable-ids.txt"
aapt2 compile --dir src/main/res -o "$out/res.zip"
aapt2 link -o "$out/app.apk" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --stable-ids "$out/stable-ids.txt" "$out/res.zip"

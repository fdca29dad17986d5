/*
 * Holds one string whose role depends on the calling interface: SQL text for SqlQuery, a target
 * sequence for glyph matching, a separator for joining, or a codec string built by parseCodec.
 * kind only controls null checking at construction and the toString form, and the string is fixed
 * once set.
 */
package app.work.dispatch;

import glyphs.GlyphProcessor;
import glyphs.GlyphState;
import lang.Intrinsics;
import sqlite.binding.SqlQuery;
import sqlite.binding.SqliteProgram;
import util.ByteReader;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class CodecString implements SqlQuery, GlyphProcessor {
    public final int kind;
    public final String text;

    /**
     * Kind 5 stores text unchecked, so it may be null; every other kind rejects null through
     * checkNotNullParameter.
     */
    public CodecString(int kind, String text) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.text = text;
                break;
            default:
                Intrinsics.checkNotNullParameter(text, "query");
                this.text = text;
                break;
        }
    }
    /**
     * Skips the null check for every kind; the boolean only tells this constructor apart from the
     * other one.
     */
    public CodecString(int kind, String text, boolean dummy) {
        this.text = text;
        this.kind = kind;
    }


    /**
     * Reads the byte after two skipped ones and takes its upper seven bits as the profile, then
     * builds the level from its low bit (as bit 5) and the top five bits of the next byte. Example:
     * bytes 0x0A and 0x30 give profile 5 and level 6, so the result is "dvhe.05.06". Profiles
     * other than 4, 5, 7, 8 and 9 return null.
     */
    public static CodecString parseCodec(final ByteReader reader) {
        reader.skipBytes(2);
        final int profileByte =     reader.readUnsignedByte();
        final int profile = profileByte >> 1;
        final int level = reader.readUnsignedByte() >> 3 & 0x1F | (profileByte & 0x1) << 5;

        String codec = null;


        if (profile == 4 || profile == 5 || profile == 7) {
            codec = "dvhe";
        } else if (profile == 8) {
            codec = "hev1";
        } else if (profile != 9) {
            return null;
        } else {
            codec = "avc3";
        }
        // Both numbers are padded to two digits; the profile is always a single digit here, and the
        // level ranges from 0 to 63.
        codec += "." + "0" + profile + ((level >= 10) ? "." : ".0") + level;

        return new CodecString(2, codec, false);
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public boolean handleMatch(CharSequence charSequence, int start, int end, GlyphState state) {
        if (android.text.TextUtils.equals(charSequence.subSequence(start, end), this.text)) {
            state.flags = (state.flags & 0x3) | 4;
            return false;
        }
        return true;
    }

    @Override public void bindTo(SqliteProgram sqliteProgram) { }

    /**
     * Joins the items with text between them, without a leading or trailing separator; a null item
     * throws NullPointerException. IOException is caught only because Appendable declares it.
     */
    public void appendJoined(StringBuilder builder, Iterator iterator) {
        Object item;
        String text = this.text;
        try {
            if (iterator.hasNext()) {
                item = iterator.next();
                Objects.requireNonNull(item);

                CharSequence part = item instanceof CharSequence ? (CharSequence)item : item.toString();
                ((Appendable) builder).append(part);

                while(iterator.hasNext()) {
                    ((Appendable) builder).append(text);
                    item = iterator.next();
                    Objects.requireNonNull(item);

                    part = item instanceof CharSequence ? (CharSequence)item : item.toString();
                    ((Appendable) builder).append(part);
                }
            }

        } catch (final IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String getSql() {
        return text;
    }


    @Override
    public String toString() {
        // Kind 4 prints the text in angle brackets; every other kind uses Object's default form.
        switch (this.kind) {
            case 4 -> {
                return "<" + this.text + ">";
            }
        }
        return super.toString();
    }

}

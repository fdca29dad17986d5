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
    public CodecString(int kind, String query, boolean dummy) {
        this.text = query;
        this.kind = kind;
    }


    /**
     * Reads the byte after two skipped ones and takes its upper seven bits as n2, then builds n3
     * from its low bit (as bit 5) and the top five bits of the next byte. Example: bytes 0x0A and
     * 0x30 give n2 5 and n3 6, so the result is "dvhe.05.06". Values of n2 other than 4, 5, 7, 8
     * and 9 return null.
     */
    public static CodecString parseCodec(final ByteReader reader) {
        reader.skipBytes(2);
        final int n =     reader.readUnsignedByte();
        final int n2 = n >> 1;
        final int n3 = reader.readUnsignedByte() >> 3 & 0x1F | (n & 0x1) << 5;

        String str = null;


        if (n2 == 4 || n2 == 5 || n2 == 7) {
            str = "dvhe";
        } else if (n2 == 8) {
            str = "hev1";
        } else if (n2 != 9) {
            return null;
        } else {
            str = "avc3";
        }
        // Both numbers are padded to two digits; n2 is always a single digit here, and n3 ranges
        // from 0 to 63.
        str += "." + "0" + n2 + ((n3 >= 10) ? "." : ".0") + n3;

       final CodecString codecString = new CodecString(2, str, false);

        return codecString;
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
        Object query;
        String text = this.text;
        try {
            if (iterator.hasNext()) {
                query = iterator.next();
                Objects.requireNonNull(query);

                CharSequence part = query instanceof CharSequence ? (CharSequence)query : query.toString();
                ((Appendable) builder).append(part);

                while(iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) text);
                    query = iterator.next();
                    Objects.requireNonNull(query);

                    part = query instanceof CharSequence ? (CharSequence)query : query.toString();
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

/*
 * Formats one byte as two lowercase hex digits, for joining a digest into text.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;

public final class ByteFormatter implements Function1<Object, CharSequence> {
    public ByteFormatter(int variant) {
    }

    @Override
    public CharSequence invoke(Object b) {
        return String.format("%02x", ((Number) b).byteValue() & 0xff);
    }
}

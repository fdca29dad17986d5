/*
 * Turns a PIN into a digest string: the PIN gets a fixed prefix, is encoded, hashed with SHA-256,
 * and the digest bytes are rendered through L3.m_2.s0; the class also exposes a keyword regex.
 */
package app.epg;

import java.security.MessageDigest;

import app.crash.ValueTransform;

public abstract class PinHasher {
    // Case-insensitive match for adult-content keywords
    public static final g4.i_2 ADULT_PATTERN = new g4.i_2("(?i)(\\badult|\\bxxx|\\b18\\s?\\+|\\bporn|for adults|\\berotic|\\bplayboy|\\bhustler|\\bbrazzers|\\bred\\s?light|\\+18\\b)");

    public static final String hashPin(String pin) {
        try {
            Y3.l_2.e(pin, "pin");
            // The prefix makes the result differ from a plain SHA-256 of the PIN, so any change to
            // it changes every result.
            String salted = "tytv-pin:".concat(pin);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = salted.getBytes(g4.a_2.a);
            Y3.l_2.d(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Y3.l_2.d(digest, "digest(...)");
            return L3.m_2.s0(digest, new ValueTransform(6));
        } catch (Throwable thrown) {
            // Any failure, such as the checked exception when the algorithm is unavailable,
            // propagates unchanged through rethrow instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

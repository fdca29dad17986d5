/*
 * Detects adult-sounding channel or group names and turns parental PINs into hex-formatted SHA-256
 * digests instead of storing them as typed.
 */
package app.playlist;

import java.security.MessageDigest;

public abstract class ParentalPins {

    /**
     * Case-insensitive. Most terms need a word boundary in front, so "badult" does not match,
     * while "18+" and "18 +" both do.
     */
    public static final k4.h_2 ADULT_PATTERN = new k4.h_2("(?i)(\\badult|\\bxxx|\\b18\\s?\\+|\\bporn|for adults|\\berotic|\\bplayboy|\\bhustler|\\bbrazzers|\\bred\\s?light|\\+18\\b)");

    /**
     * The PIN is prefixed with a fixed label before hashing, encoded with k4.a_2.a, and the
     * 32-byte digest is formatted through ByteFormatter(0).
     */
    public static String hashPin(final String pin) {
        try {
            c4.k_2.e(pin, "pin");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            StringBuilder sb = new StringBuilder("acme-pin:");
            sb.append(pin);
            byte[] bytes = sb.toString().getBytes(k4.a_2.a);
            c4.k_2.d(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            c4.k_2.d(digest, "digest(...)");
            return O3.m_2.o0(digest, new ByteFormatter(0));
        } catch (Throwable e) {
            // Checked exceptions from MessageDigest.getInstance escape unchanged.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

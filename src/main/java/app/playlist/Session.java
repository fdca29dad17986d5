/*
 * Immutable record of one session: its code, token, expiry, port and server-until time, with
 * equality, hashing and a text form over all five fields.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeHelpers;
import app.util.IntMix;

/** A session's code, token, expiry, port and server-until time. */
public final class Session {

    public final String code;

    public final String token;

    /**
     * expiresAt and serverUntil are long timestamps that equals compares exactly, with no
     * tolerance.
     */
    public final long expiresAt;

    public final int port;

    public final long serverUntil;

    /**
     * Fields are stored as given; nothing relates expiresAt to serverUntil or bounds the port.
     */
    public Session(String code, String token, long expiresAt, int port, long serverUntil) {
        c4.k_2.e(code, "code");
        this.code = code;
        this.token = token;
        this.expiresAt = expiresAt;
        this.port = port;
        this.serverUntil = serverUntil;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Session)) return false;
        Session other = (Session) o;
        if (!c4.k_2.a(this.code, other.code)) return false;
        if (!c4.k_2.a(this.token, other.token)) return false;
        if (this.expiresAt != other.expiresAt) return false;
        if (port != other.port) return false;
        return this.serverUntil == other.serverUntil;
    }

    @Override
    public final int hashCode() {
        int result = this.code.hashCode();
        // The hash chain follows the field order code, token, expiresAt, port, serverUntil with
        // multiplier 31, mirroring equals.
        return Long.hashCode(this.serverUntil) + IntMix.mix(port, ComposeHelpers.hashWithLong(PrefsWriter.hashWith(result * 31, 31, this.token), 31, this.expiresAt), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Session(code=");
        builder.append(this.code);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(", port=");
        builder.append(this.port);
        builder.append(", serverUntil=");
        // Finishes Session(code=…, token=…, expiresAt=…, port=…, serverUntil=…), printing every
        // field.
        return ComposeHelpers.appendLongAndBuild(serverUntil, ")", builder);
    }
}

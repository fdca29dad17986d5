/*
 * Holds the four parts of a playlist URL that UrlParser extracts, with value equality, hashing and
 * a readable toString.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeUtils;

public final class UrlParts {

    public final String schemeHost;
    public final String username;
    public final String password;
    public final String suffix;

    /**
     * Only schemeHost and suffix are checked with c4.k_2.e; username and password are stored as
     * given.
     */
    public UrlParts(String schemeHost, String username, String password, String suffix) {
        c4.k_2.e(schemeHost, "schemeHost");
        c4.k_2.e(suffix, "suffix");
        this.schemeHost = schemeHost;
        this.username = username;
        this.password = password;
        this.suffix = suffix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlParts)) {
            return false;
        }
        UrlParts urlParts = (UrlParts) obj;
        // Two instances are equal when all four fields are equal under c4.k_2.a. This matches
        // hashCode, which uses the same four fields.
        return c4.k_2.a(this.schemeHost, urlParts.schemeHost)
                && c4.k_2.a(this.username, urlParts.username)
                && c4.k_2.a(this.password, urlParts.password)
                && c4.k_2.a(this.suffix, urlParts.suffix);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with the multiplier 31 through PrefsWriter.combineHash, then adds
        // the suffix hash.
        return PrefsWriter.combineHash(PrefsWriter.combineHash(this.schemeHost.hashCode() * 31, 31, this.username), 31, this.password) + this.suffix.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Parts(schemeHost=");
        stringBuilder.append(this.schemeHost);
        stringBuilder.append(", username=");
        stringBuilder.append(this.username);
        stringBuilder.append(", password=");
        stringBuilder.append(this.password);
        stringBuilder.append(", suffix=");
        return ComposeUtils.finish(stringBuilder, this.suffix, ")");
    }
}

/*
 * A TvUnlockResult that holds a token with its expiry in seconds; equals, hashCode and toString
 * use both fields.
 */
package app.license;

public final class OkToken extends TvUnlockResult {

    public final int expiresInSec;

    public final String token;

    /**
     * Arguments come in as (expiresInSec, token), the reverse of the Ok(token=...,
     * expiresInSec=...) order in toString.
     */
    public OkToken(int expiresInSec, String token) {
        this.token = token;
        this.expiresInSec = expiresInSec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OkToken)) return false;
        OkToken other = (OkToken) o;
        if (!c4.k_2.a(this.token, other.token)) return false;
        if (this.expiresInSec != other.expiresInSec) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // token hash times 31 plus expiresInSec, covering the two fields equals compares.
        return Integer.hashCode(this.expiresInSec) + (this.token.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Ok(token=");
        sb.append(this.token);
        sb.append(", expiresInSec=");
        sb.append(this.expiresInSec);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * A RequestResult that holds the response body as a string; VerifyOtpAction parses it as JSON for
 * ok and the license.
 */
package app.license;

import app.net.PostResult;

public final class OkBody extends PostResult {

    public final String body;

    public OkBody(String body) {
        this.body = body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OkBody)) return false;
        OkBody other = (OkBody) o;
        if (!c4.k_2.a(this.body, other.body)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only body, matching equals, so equal bodies hash alike.
        return this.body.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Ok(body=");
        sb.append(this.body);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * A RequestResult that holds a status code and the raw response body; VerifyOtpAction reads the
 * body for an error field.
 */
package app.license;

import app.net.PostResult;

public final class HttpFailure extends PostResult {

    public final int code;

    public final String body;

    public HttpFailure(int code, String body) {
        this.code = code;
        this.body = body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HttpFailure)) return false;
        HttpFailure other = (HttpFailure) o;
        if (this.code != other.code) return false;
        if (!c4.k_2.a(this.body, other.body)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // code times 31 plus the body hash, covering both fields equals checks, so equal failures
        // hash alike.
        return this.body.hashCode() + (Integer.hashCode(this.code) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Http(code=");
        sb.append(this.code);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable value holding a request's method, path and body, with equality, hashing and a text
 * form over all three fields.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeHelpers;

/** One request: method, path and body. */
public final class HttpRequest {

    public final String method;

    public final String path;

    public final String body;

    /** The Content-Length the request declared; body holds at most the reader's limit of it. */
    public final int contentLength;

    public HttpRequest(String method, String path, String body) {
        this(method, path, body, body.length());
    }

    public HttpRequest(String method, String path, String body, int contentLength) {
        c4.k_2.e(path, "path");
        this.method = method;
        this.path = path;
        this.body = body;
        this.contentLength = contentLength;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only another HttpRequest can be equal, and the class is final, so no subclass can take
        // part.
        if (!(o instanceof HttpRequest)) return false;
        HttpRequest other = (HttpRequest) o;
        if (!c4.k_2.a(this.method, other.method)) return false;
        if (!c4.k_2.a(this.path, other.path)) return false;
        if (!c4.k_2.a(this.body, other.body)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.method.hashCode();
        // Combines the method, path and body hashes with multiplier 31, matching equals, which
        // compares the same three fields.
        return this.body.hashCode() + PrefsWriter.hashWith(result * 31, 31, this.path);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Req(method=");
        builder.append(this.method);

        builder.append(", path=");
        builder.append(this.path);
        builder.append(", body=");
        // Produces Req(method=…, path=…, body=…).
        return ComposeHelpers.appendAndBuild(builder, this.body, ")");
    }
}

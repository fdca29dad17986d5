/*
 * Value holding a status code, reason phrase, content type and body, compared field by field.
 */
package app.playlist;

public final class Response {
    public final int status;
    public final String reason;
    public final String contentType;
    public final String body;

    public Response(int status, String reason, String contentType, String body) {
        this.status = status;
        this.reason = reason;
        this.contentType = contentType;
        this.body = body;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Response)) {
            return false;
        }
        Response response = (Response) other;
        if (this.status != response.status) {
            return false;
        }
        // equals calls equals on reason, contentType and body directly, so all three must be
        // non-null, as hashCode also needs.
        if (!this.reason.equals(response.reason)) {
            return false;
        }
        if (!this.contentType.equals(response.contentType)) {
            return false;
        }
        if (!this.body.equals(response.body)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.status);
        // Uses a 31-multiplier chain over the status and then the three strings; status 200 starts
        // the chain at 200, because Integer.hashCode returns the value itself.
        return (((((result * 31) + this.reason.hashCode()) * 31) + this.contentType.hashCode()) * 31) + this.body.hashCode();
    }

    @Override
    public String toString() {
        // toString labels the value 'Res', not 'Response'.
        return "Res(status=" + this.status + ", reason=" + this.reason + ", contentType=" + this.contentType + ", body=" + this.body + ")";
    }
}

/*
 * An OtpResult that holds one message for the user; equals, hashCode and the Error(message=...)
 * string all come from that single field.
 */
package app.license;

public final class ErrorState extends OtpResult {

    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorState)) return false;
        ErrorState other = (ErrorState) o;
        if (!c4.k_2.a(this.message, other.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only message, matching equals, so equal errors hash alike.
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Error(message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}

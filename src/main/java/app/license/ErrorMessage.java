/*
 * An UpgradeResult that holds one message; equals, hashCode and the Error(message=...) string all
 * come from that one field.
 */
package app.license;

public final class ErrorMessage extends UpgradeResult {

    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ErrorMessage)) return false;
        ErrorMessage other = (ErrorMessage) o;
        if (!c4.k_2.a(this.message, other.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only message, matching equals, so equal instances hash alike.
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

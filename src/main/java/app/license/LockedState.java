/*
 * A LicenseCheckResult that holds a reason string; equals, hashCode and the Locked(reason=...)
 * string all come from that one field.
 */
package app.license;

public final class LockedState extends LicenseCheckResult {

    public final String reason;

    public LockedState(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LockedState)) return false;
        LockedState other = (LockedState) o;
        if (!c4.k_2.a(this.reason, other.reason)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only reason, matching equals, so equal states hash alike.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Locked(reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * A stateless UpgradeResult shared through INSTANCE; every NotAvailableState counts as equal.
 */
package app.license;

public final class NotAvailableState extends UpgradeResult {

    public static final NotAvailableState INSTANCE = new NotAvailableState();

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotAvailableState)) return false;
        return true;
    }

    public int hashCode() {
        // A fixed value keeps hashCode consistent with equals, since all instances are equal.
        return -631038418;
    }

    public String toString() {
        return "NotAvailable";
    }
}

/*
 * Stateless outcome kept as one shared INSTANCE; every CloseReason equals every other CloseReason.
 */
package app.playlist;

public final class CloseReason extends Outcome {
    public static final CloseReason INSTANCE = new CloseReason();
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CloseReason)) return false;
        return true;
    }
    /**
     * Constant hash, consistent with equals accepting any CloseReason.
     */
    @Override public int hashCode() { return -1277476369; }
    @Override public String toString() { return "Applying"; }
}

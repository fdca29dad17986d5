/*
 * Refresh result that carries a count, with equality, hashing and text form based only on that
 * count.
 */
package app.playlist;

public final class RefreshedState extends RefreshState {
    public final int count;

    public RefreshedState(int count) {
        this.count = count;
    }

    /**
     * Returns the stored count as given; the constructor accepts any int, including negatives.
     */
    @Override
    public final int count() {
        return this.count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RefreshedState) {
            return this.count == ((RefreshedState) obj).count;
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Refreshed(count=");
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Value holder for two long totals, stalls and stallSeconds, with equality, hashing and text form
 * built from both.
 */
package app.playlist;

public final class StallTotals {
    public final long stalls;
    public final long stallSeconds;

    public StallTotals(long stalls, long stallSeconds) {
        this.stalls = stalls;
        this.stallSeconds = stallSeconds;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Totals(stalls=");
        builder.append(this.stalls).append(", stallSeconds=");
        builder.append(this.stallSeconds).append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(this.stalls);
        // Long.hashCode XORs the upper and lower 32 bits, so small values hash to themselves: (2,
        // 5) gives 2*31+5 = 67.
        return hash * 31 + Long.hashCode(this.stallSeconds);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof StallTotals) {
                StallTotals that = (StallTotals) other;
                if (this.stalls == that.stalls && this.stallSeconds == that.stallSeconds) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }
}

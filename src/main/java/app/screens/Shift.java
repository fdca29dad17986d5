/*
 * Value type wrapping one long count of milliseconds. equals and hashCode use only ms, so two
 * Shift objects with the same count are interchangeable as map keys and in comparisons.
 */
package app.screens;

/**
 * A time shift expressed in milliseconds.
 */
public final class Shift extends ScreenActions {
    public final long ms;

    public Shift(long ms) {
        this.ms = ms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shift)) {
            return false;
        }
        Shift shift = (Shift) obj;
        if (!(this.ms == shift.ms)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, which keeps it consistent with
        // equals on ms.
        return Long.hashCode(this.ms);
    }

    @Override
    public final String toString() {
        return "Shift(ms=" + this.ms + ")";
    }
}

/*
 * Immutable event that carries a move count as a LabelSource, with value equality on that count
 * alone.
 */
package app.screens;

public final class MoveCountEvent
extends LabelSource {
    public final int count;

    public MoveCountEvent(int count) {
        this.count = count;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MoveCountEvent)) {
            return false;
        }
        // Two events with the same count are equal, and hashCode below uses only count, so the
        // pair stays consistent.
        if (this.count != ((MoveCountEvent)object).count) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public String label() {
        // The label is "mv" for every count; count shows up only in equals, hashCode and toString.
        return "mv";
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Mv(count=");
        stringBuilder.append(this.count);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

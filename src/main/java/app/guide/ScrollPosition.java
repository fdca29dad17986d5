/*
 * Immutable index and offset pair with value equality: two positions are equal when both numbers
 * match.
 */
package app.guide;

public final class ScrollPosition {

    public final int index;
    public final int offset;

    public ScrollPosition(int i, int i2) {
        this.index = i;
        this.offset = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollPosition)) {
            return false;
        }
        ScrollPosition scrollPosition = (ScrollPosition) obj;
        return this.index == scrollPosition.index && this.offset == scrollPosition.offset;
    }

    public final int hashCode() {
        // Equals 31 * index + offset, e.g. index 2 and offset 5 give 67.
        return Integer.hashCode(this.offset) + (Integer.hashCode(this.index) * 31);
    }

    public final String toString() {
        // Printed as Pos(...), not with the class name.
        return "Pos(index=" + this.index + ", offset=" + this.offset + ")";
    }
}

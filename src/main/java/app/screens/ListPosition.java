/*
 * Immutable pair of a list index and an offset with value equality, such as a saved scroll
 * position.
 */
package app.screens;

public final class ListPosition {
    public final int index;
    public final int offset;

    public ListPosition(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ListPosition)) {
            return false;
        }
        // Both fields must match for two positions to be equal.
        object = (ListPosition)object;
        if (this.index != ((ListPosition)object).index) {
            return false;
        }
        if (this.offset != ((ListPosition)object).offset) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For index 2 and offset 10, the hash is 2*31 + 10 = 72.
        int n = Integer.hashCode(this.index);
        return n * 31 + Integer.hashCode(this.offset);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Prints, for example, "Pos(index=2, offset=10)".
        stringBuilder.append("Pos(index=");
        stringBuilder.append(this.index);
        stringBuilder.append(", offset=");
        stringBuilder.append(this.offset);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

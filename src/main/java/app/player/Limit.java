/*
 * Value pair of a connection maximum and the StorageLocation it came from, with equality, hashing
 * and text all based on both fields.
 */
package app.player;

public final /* data */ class Limit {

    public final int max;
    public final StorageLocation source;

    public Limit(int max, StorageLocation storageLocation) {
        this.max = max;
        this.source = storageLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Limit)) {
            return false;
        }
        Limit limit = (Limit) obj;
        // source is an enum, so comparing it with == is enough for equality.
        return this.max == limit.max && this.source == limit.source;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode() + (Integer.hashCode(this.max) * 31);
    }

    @Override
    public final String toString() {
        return "Limit(max=" + this.max + ", source=" + this.source + ")";
    }
}

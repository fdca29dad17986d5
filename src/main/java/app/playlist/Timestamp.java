/*
 * Immutable holder for a single long value.
 */
package app.playlist;

public final class Timestamp {
    public final long value;

    public Timestamp(long value) {
        this.value = value;
    }
}

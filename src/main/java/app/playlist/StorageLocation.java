/*
 * The backup restore state after the person cancelled a sent backup on the TV; nothing changed.
 */
package app.playlist;

public final class StorageLocation extends Outcome {
    public static final StorageLocation INSTANCE = new StorageLocation();

    @Override
    public String toString() {
        return "Cancelled";
    }
}

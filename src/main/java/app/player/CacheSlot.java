/*
 * Every read and write of entry goes through this object's monitor, which CacheDataSource.o also
 * takes when it claims the entry.
 */
package app.player;

// Holds at most one StandbyConnection in entry, handed over to the next open of the same URL.
public final class CacheSlot {
    public StandbyConnection entry;
    public volatile boolean released;

    /**
     * Cancels and drops any held entry, and does nothing to an empty slot.
     */
    public final synchronized void release() {
        StandbyConnection standbyConnection = this.entry;
        if (standbyConnection != null) {
            standbyConnection.cancel();
        }
        this.entry = null;
    }

    /**
     * Returns the held entry's url, or null when there is no entry or it is closed. A closed entry
     * yields null but stays in the slot.
     */
    public final synchronized String currentKey() {
        StandbyConnection standbyConnection = this.entry;
        if (standbyConnection != null) {
            if (standbyConnection.closed) {
                standbyConnection = null;
            }
            if (standbyConnection != null) {
                return standbyConnection.url;
            }
        }
        return null;
    }
}

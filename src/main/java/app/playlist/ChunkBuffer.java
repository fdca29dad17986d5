/*
 * The chunks a standby connection read ahead: queue holds byte[] chunks in order, bufferedBytes
 * their total, capacity the most it keeps. Guarded by the connection's lock.
 */
package app.playlist;

public final class ChunkBuffer {
    public final long capacity;
    public final O3.l_2 queue = new O3.l_2();
    public long bufferedBytes;

    public ChunkBuffer(long capacity) {
        this.capacity = capacity;
    }
}

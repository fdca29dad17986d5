/*
 * Chunks are taken one at a time from the connection's ChunkBuffer queue while holding its lock,
 * and bufferedBytes drops by each chunk's length. The current chunk and the read position are kept
 * in buffer and offset. syncState comes from the creator and is cleared after the first chunk is
 * realigned, so only that chunk can skip leading bytes. Closing only calls cancel on the standby
 * connection.
 */
package app.player;

import app.playlist.ChunkBuffer;

import java.io.InputStream;

// Serves a StandbyConnection's buffered chunks first and reads its stream once they run out.
public final class CachedInputStream extends InputStream {
    public byte[] buffer;
    public int offset;
    public final StandbyConnection entry;
    public final c4.r_2 syncState;
    public final InputStream upstreamStream;

    public CachedInputStream(StandbyConnection standbyConnection, c4.r_2 syncState, InputStream inputStream) {
        this.entry = standbyConnection;
        this.syncState = syncState;
        this.upstreamStream = inputStream;
    }

    @Override // java.io.InputStream
    public final void close() {
        this.entry.cancel();
    }

    @Override // java.io.InputStream
    public final int read() {
        byte[] single = new byte[1];
        int count = read(single, 0, 1);
        // A count of zero or less becomes -1. The byte is masked to 0..255, so 0xFF reads as 255
        // and not as -1.
        return count <= 0 ? -1 : single[0] & 255;
    }

    @Override // java.io.InputStream
    public final int read(byte[] b, int off, int len) {
        try {
            c4.k_2.e(b, "b");
            // A zero-length request returns 0 before the queue or the stream is touched.
            if (len == 0) {
                return 0;
            }
            byte[] chunk = this.buffer;
            // A new chunk is fetched only once the current one is used up. A chunk of length 0
            // counts as used up at once.
            if (chunk == null || this.offset >= chunk.length) {
                StandbyConnection standbyConnection = this.entry;
                synchronized (standbyConnection.lock) {
                    ChunkBuffer chunkBuffer = standbyConnection.cache;
                    O3.l_2 queue = (O3.l_2) chunkBuffer.queue;
                    chunk = (byte[]) (queue.isEmpty() ? null : queue.removeFirst());
                    if (chunk != null) {
                        chunkBuffer.bufferedBytes -= chunk.length;
                    } else {
                        chunk = null;
                    }
                }
                // When the queue is empty, buffer becomes null and this read goes to the upstream
                // stream. Each later read still checks the queue first.
                this.buffer = chunk;
                this.offset = 0;
                if (chunk != null && this.syncState.j) {
                    // Start at the first 0x47 sync byte that repeats one 188-byte TS packet later.
                    int limit = Math.min(chunk.length, 188);
                    int start = 0;
                    while (true) {
                        // If no qualifying byte appears in the first 188, start stays 0 and the
                        // whole chunk is served.
                        if (start >= limit) {
                            start = 0;
                            break;
                        }
                        if (chunk[start] == 71) {
                            int next = start + 188;
                            // A sync byte with no byte 188 positions later is accepted without a
                            // second check. For example, in a 200-byte chunk a 0x47 at index 20 is
                            // accepted, since 208 >= 200.
                            if (next >= chunk.length || chunk[next] == 71) {
                                break;
                            }
                        }
                        start++;
                    }
                    this.offset = start;
                    // Cleared so that later chunks are served from their first byte.
                    this.syncState.j = false;
                }
            }
            if (chunk == null) {
                return this.upstreamStream.read(b, off, len);
            }
            // Copies no further than the chunk's end. For example, len 4096 with 1000 bytes left
            // returns 1000, and the next read fetches a new chunk.
            int count = Math.min(len, chunk.length - this.offset);
            System.arraycopy(chunk, this.offset, b, off, count);
            this.offset += count;
            return count;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

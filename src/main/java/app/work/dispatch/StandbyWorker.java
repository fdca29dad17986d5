/*
 * The worker thread of a StandbyConnection (kind 10, the one the app starts): it runs the call,
 * reports the response code, then reads the body ahead into the connection's chunk buffer until
 * the buffer is full, the connection is closed, or a reader claims it (stopRequested). It then
 * marks the connection connected, with its stream left for the reader, and wakes the waiter.
 */
package app.work.dispatch;

import app.player.StandbyConnection;
import app.playlist.ChunkBuffer;

import java.io.InputStream;

public final class StandbyWorker implements Runnable {
    public final int kind;
    public final StandbyConnection connection;

    public StandbyWorker(int kind, StandbyConnection connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
        StandbyConnection c = this.connection;
        try {
            u4.A_2 response = c.call.f();
            c.onResult.b(response.m);
            InputStream stream = response.p == null ? null : response.p.a();
            synchronized (c.lock) {
                c.activeCall = response;
                c.stream = response.isSuccessful() ? stream : null;
            }
            ChunkBuffer cache = c.cache;
            byte[] chunk = new byte[65536];
            while (c.stream != null && !c.closed && !c.stopRequested) {
                synchronized (c.lock) {
                    if (cache.bufferedBytes >= cache.capacity) break;
                }
                int n = stream.read(chunk);
                if (n < 0) break;
                synchronized (c.lock) {
                    cache.queue.addLast(java.util.Arrays.copyOf(chunk, n));
                    cache.bufferedBytes += n;
                }
            }
        } catch (Throwable error) {
            android.util.Log.i("TYTV", "standby connection: " + error);
        } finally {
            synchronized (c.lock) {
                c.connected = true;
                c.lock.notifyAll();
            }
        }
    }
}

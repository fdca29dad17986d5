/*
 * The connect timeout of a tune: posted when a stream starts opening (13 s), it reports a stream
 * error when the tune has had no outcome by then.
 */
package app.player;

public final class ConnectTimeoutRunnable implements Runnable {
    public final LivePlayer owner;

    public ConnectTimeoutRunnable(LivePlayer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!owner.outcomeReported && !owner.released.get()) {
            owner.onStreamError("connect timeout", false);
        }
    }
}

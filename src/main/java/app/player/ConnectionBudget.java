/*
 * The opens of one playlist that the provider's connection limit is judged by: when each stream of the last window
 * (windowMs) opened, the opens per window the provider was seen to allow (limit, 0 until a refusal teaches it) and the
 * cooldown that a refused open waits. PlayerEventListener2 narrows it on an HTTP 407; StreamOpener waits for the window.
 */
package app.player;

public final class ConnectionBudget {
    public final long windowMs = 60_000L;
    public final O3.l_2 timestamps = new O3.l_2();
    public int limit;
    public long cooldownMs = 10_000L;

    /** Drops the opens that left the window. */
    public synchronized void prune(long now) {
        while (!timestamps.isEmpty() && now - ((Long) timestamps.get(0)) >= windowMs) {
            timestamps.remove(0);
        }
    }

    /** Notes an open at now. */
    public synchronized void record(long now) {
        prune(now);
        timestamps.add(now);
    }

    /** The opens in the window at now. */
    public static int countRecent(ConnectionBudget budget, long now) {
        synchronized (budget) {
            budget.prune(now);
            return budget.timestamps.size();
        }
    }
}

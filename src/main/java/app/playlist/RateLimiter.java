/*
 * Counts wrong pairing codes and tokens per client address: after five failures within a minute
 * the address is limited until the oldest of them is a minute old. A correct code clears the
 * address (RemoteHandler removes it from failures).
 */
package app.playlist;

import java.util.ArrayDeque;
import java.util.HashMap;

public final class RateLimiter {
    public final HashMap<String, ArrayDeque<Long>> failures = new HashMap<>();

    public synchronized boolean isLimited(String addr, long now) {
        ArrayDeque<Long> times = failures.get(addr);
        if (times == null) return false;
        while (!times.isEmpty() && now - times.peekFirst() >= 60_000L) times.pollFirst();
        if (times.isEmpty()) failures.remove(addr);
        return times.size() >= 5;
    }

    public synchronized void recordFailure(String addr, long now) {
        failures.computeIfAbsent(addr, k -> new ArrayDeque<>()).addLast(now);
    }
}

/*
 * Delayed step of a connection attempt, posted with the generation it belongs to. It acts only
 * while host.generation still equals that value, so tasks left over from another generation do
 * nothing. Each run moves host.connectTimeout so it fires delayMs + 13000 ms from now. The default
 * kind also shows a countdown in the status text.
 */
package app.player;

import android.support.v4.media.session.StdlibHelpers;

public final class RetryTask implements Runnable {
    public final int kind;
    public final long generation;
    public final LivePlayer host;
    public final long delayMs;

    public RetryTask(long generation, LivePlayer host, long delayMs, int kind) {
        this.kind = kind;
        this.generation = generation;
        this.host = host;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        long myGeneration;
        LivePlayer host;
        long delay;
        switch (this.kind) {
            case 0: {
                myGeneration = this.generation;
                host = this.host;
                delay = this.delayMs;
                if (myGeneration == host.generation && !host.outcomeReported) {
                    // Removing before posting keeps a single pending connectTimeout instead of
                    // stacking one per run.
                    host.handler.removeCallbacks(host.connectTimeout);
                    host.handler.postDelayed(host.connectTimeout, delay + 13000L);
                }
                return;
            }
            case 1: {
                myGeneration = this.generation;
                host = this.host;
                delay = this.delayMs;
                // Kinds 0 and 1 skip the move once an outcome has been reported. The default kind
                // checks only the generation.
                if (myGeneration == host.generation && !host.outcomeReported) {
                    host.handler.removeCallbacks(host.connectTimeout);
                    host.handler.postDelayed(host.connectTimeout, delay + 13000L);
                }
                return;
            }
            default: {
                myGeneration = this.generation;
                host = this.host;
                delay = this.delayMs;
                if (myGeneration == host.generation) {
                    // Seconds are rounded up and floored at 1. A delayMs of 2500 gives (999 +
                    // 2500) / 1000 = 3 s, and 0 gives 0, raised to 1 s. With 2500 the timeout then
                    // fires at 2500 + 13000 = 15500 ms.
                    host.statusText.set("Waiting for your provider's connection limit \u00b7 " + StdlibHelpers.coerceAtLeast((999 + delay) / 1000, 1L) + " s");
                    host.handler.removeCallbacks(host.connectTimeout);
                    host.handler.postDelayed(host.connectTimeout, delay + 13000L);
                }
                return;
            }
        }
    }
}

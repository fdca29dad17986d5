/*
 * When a recording actually started and ended, which DispatchLambda2 writes into its copy.
 */
package app.dvr;

public final class Timing {
    public final long startedAt;
    public final long endedAt;

    public Timing(long startedAt, long endedAt) {
        this.startedAt = startedAt;
        this.endedAt = endedAt;
    }
}

/*
 * The app's own singleton that SentryEventSender reads before it stamps an envelope's sent_at;
 * only its instance is read.
 */
package app.crash;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}

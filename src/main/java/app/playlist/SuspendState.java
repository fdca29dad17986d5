/*
 * The connection-status check that brought no answer: the provider sent no account data
 * (ChannelUpdateCoroutine's result then, instead of a ConnectionStatus).
 */
package app.playlist;

public final class SuspendState extends ConnectionResult {
    public static final SuspendState INSTANCE = new SuspendState();

    private SuspendState() {
    }
}

/*
 * Posted status message that is applied later, but only if the player is still on the same
 * generation and no status is showing yet. Both kinds behave the same way.
 */
package app.player;

public final class DeferredSetTask implements Runnable {
    public final int kind;
    public final long generation;
    public final LivePlayer host;
    public final String message;

    public DeferredSetTask(long generation, LivePlayer host, String message, int kind) {
        this.kind = kind;
        this.generation = generation;
        this.host = host;
        this.message = message;
    }

    @Override
    public final void run() {
        long myGeneration;
        LivePlayer host;
        String message;
        switch (this.kind) {
            case 0: {
                myGeneration = this.generation;
                host = this.host;
                message = this.message;
                // Only fills an empty status; a message already shown is kept.
                if (myGeneration == host.generation && ((CharSequence) host.statusText.getValue()).length() == 0) {
                    host.statusText.set(message);
                }
                return;
            }
            default: {
                myGeneration = this.generation;
                host = this.host;
                message = this.message;
                if (myGeneration == host.generation && ((CharSequence) host.statusText.getValue()).length() == 0) {
                    host.statusText.set(message);
                }
                return;
            }
        }
    }
}

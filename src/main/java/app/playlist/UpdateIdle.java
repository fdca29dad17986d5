/*
 * The update state when nothing is offered, checked or downloading.
 */
package app.playlist;

public final class UpdateIdle extends ContentItem {
    public static final UpdateIdle INSTANCE = new UpdateIdle();

    private UpdateIdle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}

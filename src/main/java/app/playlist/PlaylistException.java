/*
 * Checked exception that carries only a message; both constructors pass it unchanged to Exception.
 */
package app.playlist;

public final class PlaylistException extends Exception {
    public PlaylistException(String message) {
        super(message);
    }

    // The int argument is not used.
    public PlaylistException(String message, int i) {
        super(message);
    }
}

/*
 * A checked IOException subtype that carries only a message string.
 */
package app.player;

import java.io.IOException;

public final class PlaybackException extends IOException {
    public PlaybackException(String msg) { super(msg); }
}

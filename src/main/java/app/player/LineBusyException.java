/*
 * A stream open refused because the line is taken by a recording.
 */
package app.player;

import java.io.IOException;

public final class LineBusyException extends IOException {
    public LineBusyException(String message) {
        super(message);
    }
}

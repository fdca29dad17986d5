/*
 * A PlaylistUtils result carrying the fixed message shown when the playlist allows one stream, so
 * Multi-view cannot open.
 */
package app.playlist;

import app.screens.ComposeUtils;

public final class OneStreamLimit extends PlaylistUtils {

    public final String message;

    public OneStreamLimit() {
        this.message = "Your playlist allows 1 stream at a time, so Multi-view can't open. Press OK on a game to watch it.";
    }

    /**
     * Equality depends only on the message, and every instance has the same one, so all instances
     * are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneStreamLimit)) {
            return false;
        }
        return c4.k_2.a(this.message, ((OneStreamLimit) obj).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.finish(new StringBuilder("OneStream(message="), this.message, ")");
    }
}

/*
 * Error result carrying a message, a PlaylistUtils variant whose equality and hash depend on the
 * message alone.
 */
package app.playlist;

import app.screens.ComposeUtils;

public final class ErrorResult extends PlaylistUtils {
    public final String message;

    /**
     * message is not checked here, but hashCode calls message.hashCode(), so it must not be null.
     */
    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorResult)) {
            return false;
        } else {
            return c4.k_2.a(this.message, ((ErrorResult) other).message);
        }
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return ComposeUtils.p(new StringBuilder("Err(message="), this.message, ")");
    }
}

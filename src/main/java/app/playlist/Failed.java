/*
 * An Outcome variant that carries a failure message. Two Failed values are equal exactly when
 * their messages are equal, and the hash is the message's own hash.
 */
package app.playlist;

import app.screens.ComposeUtils;
import c4.Intrinsics;

public final class Failed extends Outcome {

    public final String message;

    public Failed(String message) {
        super();
        // Rejecting null here lets hashCode call message.hashCode() without a check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((Failed) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Failed(message=");
        return ComposeUtils.appendAndBuild(sb, this.message, ")");
    }
}

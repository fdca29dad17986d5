/*
 * PlayerScreen subtype carrying a non-null action id. Equality and hashing use only that id, and
 * toString renders Stop(id=...).
 */
package app.player;

import app.screens.ComposeHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class StopAction extends PlayerScreen {
    public final String actionId;

    public StopAction(String actionId) {
        // A null id fails here before the field is set.
        Intrinsics.checkNotNullParameter(actionId, "id");
        this.actionId = actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StopAction)) {
            return false;
        }
        StopAction other = (StopAction) obj;
        return Intrinsics.areEqual(this.actionId, other.actionId);
    }

    public final int hashCode() {
        return this.actionId.hashCode();
    }

    public final String toString() {
        return ComposeHelpers.describe(new StringBuilder("Stop(id="), this.actionId, ")");
    }
}

/*
 * Represents a presence request whose HTTP response counted as successful, holding the body text
 * (empty when the response had none) that callers parse as JSON; equality and hashing depend on
 * the body alone.
 */
package app.presence;

import app.screens.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class OkResult extends PresenceResult {
    public final String body;

    public OkResult(String body) {
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OkResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.body, ((OkResult) obj).body);
    }

    public final int hashCode() {
        return this.body.hashCode();
    }

    public final String toString() {
        return ComposeUtils.appendAndBuild(new StringBuilder("Ok(body="), this.body, ")");
    }
}

/*
 * Value object holding one key; equality, hashing and toString all depend on that key alone.
 */
package app.playlist;

import app.screens.ComposeUtils;
import c4.k_2;

public final class ReplaceOperation extends Operation {
    public final String key;

    public ReplaceOperation(String key) {
        this.key = key;
    }

    @Override
    public final String toString() {
        return ComposeUtils.finishString(new StringBuilder("Replace(key="), this.key, ")");
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on key directly, so key must not be null when this object is hashed.
        return this.key.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplaceOperation)) {
            return false;
        }
        return k_2.a(this.key, ((ReplaceOperation) obj).key);
    }
}

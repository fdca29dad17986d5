/*
 * Operation that carries one key and nothing else; equals, hashCode and toString each read only
 * that key, so two instances with the same key stand for the same add.
 */
package app.playlist;

import app.screens.ComposeUtils;

public final class AddOperation extends Operation {
    public final String key;

    public AddOperation(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof AddOperation) {
                AddOperation that = (AddOperation) other;
                // Only the key is compared, through c4.k_2.a; nothing from the Operation parent
                // takes part in equality here.
                if (c4.k_2.a(this.key, that.key)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendField(new StringBuilder("Add(key="), this.key, ")");
    }
}

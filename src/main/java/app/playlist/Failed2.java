/*
 * Outcome carrying a failure text; equals, hashCode and toString use only text, and toString
 * prints 'Failed' rather than the class name. hashCode needs text to be non-null.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

public final class Failed2 extends Outcome {
    public final String text;

    public Failed2(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed2)) {
            return false;
        }
        Failed2 failed2 = (Failed2) other;
        if (!Intrinsics.areEqual(this.text, failed2.text)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(text=" + this.text + ")";
    }
}

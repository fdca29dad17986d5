/*
 * Outcome carrying a finished text message; equality, hash code and string form depend only on
 * text. The constructor rejects a null text through the Kotlin null check, so hashCode can call
 * text.hashCode() without a null guard.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

public final class Done extends Outcome {
    public final String text;

    public Done(String text) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Done)) {
            return false;
        }
        Done done = (Done) other;
        if (!Intrinsics.areEqual(this.text, done.text)) {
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
        return "Done(text=" + this.text + ")";
    }
}

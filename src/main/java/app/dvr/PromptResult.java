/*
 * Wraps one PromptKind: results with the same kind are equal and hash alike, and each prints as
 * Prompt(default=KIND).
 */
package app.dvr;

/** Prompt result carrying the action to take by default. */
public final class PromptResult extends DialogResult {

    public final PromptKind kind;

    public PromptResult(PromptKind kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PromptResult))
            return false;
        // Enum constants are unique, so == is enough to compare kinds.
        return kind == ((PromptResult) other).kind;
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }

    @Override
    public String toString() {
        return "Prompt(default=" + kind + ")";
    }
}

/*
 * Describes one DVR action as a kind, a label and a description, with value equality over all
 * three fields.
 */
package app.dvr;

import app.screens.ComposeUtils;

import c4.k_2;

public final class DvrAction {
    public final String description;
    public final DvrActionKind kind;
    public final String label;

    public DvrAction(DvrActionKind kind, String label, String description) {
        k_2.e(description, "description");
        this.kind = kind;
        this.label = label;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DvrAction)) {
            return false;
        }
        DvrAction dvrAction = (DvrAction) other;
        if (this.kind != dvrAction.kind) {
            return false;
        }
        if (!k_2.a(this.label, dvrAction.label)) {
            return false;
        }
        if (!k_2.a(this.description, dvrAction.description)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs kind's hash times 31 and label through A.p_2.b, then adds description's hash.
        return this.description.hashCode() + A.p_2.b(this.kind.hashCode() * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        // Prints under the name Action, as Action(kind=..., label=..., description=...).
        StringBuilder sb = new StringBuilder("Action(kind=");
        sb.append(this.kind);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", description=");
        return ComposeUtils.appendAndBuild(sb, this.description, ")");
    }
}

/*
 * An immutable value record of a label, a start time and a state, compared and hashed over all
 * three fields.
 */
package app.playlist;

import app.screens.ComposeUtils;
import c4.Intrinsics;

public final class Session2 {

    public final String label;

    public final long start;

    public final String state;

    /**
     * The constructor takes start before label, unlike the field order, so callers must pass the
     * long first.
     */
    public Session2(long start, String label, String state) {
        this.label = label;
        this.start = start;
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session2)) {
            return false;
        }
        Session2 session2 = (Session2) other;
        if (!Intrinsics.areEqual(this.label, session2.label)) {
            return false;
        }
        if (this.start != session2.start) {
            return false;
        }
        return Intrinsics.areEqual(this.state, session2.state);
    }

    @Override
    public final int hashCode() {
        // The hash is label's hash times 31 with start folded in, plus state's hash. label and
        // state are dereferenced directly, so neither may be null.
        return this.state.hashCode() + ComposeUtils.mixLong(this.label.hashCode() * 31, 31, this.start);
    }

    @Override
    public final String toString() {
        // The text form uses the name Session, for example Session(label=x, start=5, state=y).
        StringBuilder sb = new StringBuilder("Session(label=");
        sb.append(this.label);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", state=");
        return ComposeUtils.appendAndBuild(sb, this.state, ")");
    }
}

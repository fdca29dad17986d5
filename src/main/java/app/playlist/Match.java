/*
 * An immutable value record that holds two strings a and b, a start time, a state and a round.
 * Equality, hashing and the text form all use these five fields, so two instances with the same
 * values compare equal and hash alike.
 */
package app.playlist;

import app.screens.ComposeUtils;
import c4.Intrinsics;
import app.util.PrefsWriter;

public final class Match {

    public final String a;

    public final String b;

    /**
     * start is compared exactly with != in equals, and hashCode folds it in as a long, so it must
     * match to the millisecond for equality.
     */
    public final long start;

    public final String state;

    public final String round;

    public Match(String a, String b, long start, String state, String round) {
        this.a = a;
        this.b = b;
        this.start = start;
        this.state = state;
        this.round = round;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Match)) {
            return false;
        }
        Match match = (Match) other;
        if (!Intrinsics.areEqual(this.a, match.a)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.b, match.b)) {
            return false;
        }
        if (this.start != match.start) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, match.state)) {
            return false;
        }
        return Intrinsics.areEqual(this.round, match.round);
    }

    @Override
    public final int hashCode() {
        // The hash starts from a's hash times 31, then folds in b, start and state in that order
        // with multiplier 31, and adds round's hash last. It calls hashCode on a and round
        // directly, so neither may be null, although the constructor does not check them.
        return this.round.hashCode() + PrefsWriter.mixString(ComposeUtils.mixLong(PrefsWriter.mixString(this.a.hashCode() * 31, 31, this.b), 31, this.start), 31, this.state);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Match(a=");
        sb.append(this.a);
        sb.append(", b=");
        sb.append(this.b);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", round=");
        // appendAndBuild adds the round value and the closing parenthesis.
        return ComposeUtils.appendAndBuild(sb, this.round, ")");
    }
}

/*
 * Immutable record of two strings a and b, a start value, a state and a round, compared and hashed
 * field by field so that instances with equal fields act as one key in sets and maps.
 */
package app.epg;

import kotlin.jvm.internal.Intrinsics;

public final class Match {

    public final String a;
    public final String b;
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
    public String toString() {
        return "Match(a=" + this.a + ", b=" + this.b + ", start=" + this.start + ", state=" + this.state + ", round=" + this.round + ")";
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 31, using the same fields
        // that equals compares, so equal instances always hash alike; start goes through
        // Long.hashCode so both halves of the long count.
        int result = this.a.hashCode() * 31;
        result = (result + this.b.hashCode()) * 31;
        result = (result + Long.hashCode(this.start)) * 31;
        result = (result + this.state.hashCode()) * 31;
        return this.round.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Match)) {
            return false;
        }
        Match match = (Match) other;
        return Intrinsics.areEqual(this.a, match.a) && Intrinsics.areEqual(this.b, match.b) && this.start == match.start && Intrinsics.areEqual(this.state, match.state) && Intrinsics.areEqual(this.round, match.round);
    }
}

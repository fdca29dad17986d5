/*
 * Value holder pairing a connectivity verdict with a headline, an optional next step and a list of
 * notes, compared, hashed and printed field by field.
 */
package app.playlist;

import app.util.PrefsWriter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ParseResult {
    public final ArrayList notes;
    public final String nextStep;
    public final String headline;
    public final ConnectivityLevel verdict;

    public ParseResult(ConnectivityLevel verdict, String headline, String nextStep, ArrayList notes) {
        this.verdict = verdict;
        this.headline = headline;
        this.nextStep = nextStep;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParseResult)) {
            return false;
        }
        ParseResult other = (ParseResult)obj;
        // Only nextStep goes through a null-tolerant comparison, while headline is dereferenced
        // directly, so nextStep is the one field that may be null; verdict is compared by
        // reference.
        return this.verdict == other.verdict && this.headline.equals(other.headline) && Intrinsics.areEqual(this.nextStep, other.nextStep) && this.notes.equals(other.notes);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so results that compare equal also produce the same
        // hash.
        return this.notes.hashCode() + PrefsWriter.hashStep(PrefsWriter.hashStep(this.verdict.hashCode() * 0x1F, 0x1F, this.headline), 0x1F, this.nextStep);
    }

    @Override
    public final String toString() {
        return "Result(verdict=" + this.verdict + ", headline=" + this.headline + ", nextStep=" + this.nextStep + ", notes=" + this.notes + ')';
    }
}

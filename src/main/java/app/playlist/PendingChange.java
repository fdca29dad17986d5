/*
 * Immutable pair of an optional previous playlist and a map of hints, compared by value.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

/** The old playlist, if there was one, and the hints that go with it. */
public final class PendingChange {
    public final Playlist old;
    public final LinkedHashMap hints;

    public PendingChange(Playlist old, LinkedHashMap hints){
        this.old = old;
        this.hints = hints;
    }

    @Override
    public final boolean equals(Object o){
        if(this == o) return true;
        if(!(o instanceof PendingChange)) return false;
        PendingChange other = (PendingChange)o;
        // old may be null: areEqual counts two nulls as equal, and hashCode uses 0 for a null old.
        // hints must not be null.
        if(!Intrinsics.areEqual(old, other.old)) return false;
        // Map equality ignores insertion order, so the same entries in a different order still
        // match.
        if(!hints.equals(other.hints)) return false;
        return true;
    }

    @Override
    public final int hashCode(){
        int result = (old == null ? 0 : old.hashCode()) * 31;
        return hints.hashCode() + result;
    }

    @Override
    public final String toString(){
        return "Pending(old=" + old + ", hints=" + hints + ")";
    }
}

/*
 * Holds a string id with an int state, and both fields decide equality and the hash. toString
 * shows the state through ComposeUtils.toStateName instead of as a raw number.
 */
package app.remote.server;

import app.screens.ComposeUtils;

import jvm.Intrinsics;

import app.util.IntMix;

public final class IdAndState {
    public String id;
    public int state;

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof IdAndState)) return false;
        IdAndState other = (IdAndState) obj;
        String otherId = other.id;
        if(!Intrinsics.areEqual(id, otherId)) return false;
        return state == other.state;
    }

    @Override
    public final int hashCode() {
        // Objects that are equal share id and state, so they get the same hash.
        return IntMix.hashOf(state) + id.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "IdAndState(id=" + id + ", state=" + ComposeUtils.toStateName(state) + ")";
    }
}

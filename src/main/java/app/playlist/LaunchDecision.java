/*
 * Final pair recording whether this launch runs in safe mode and the strike count to persist, with
 * equality and hashing taken over both fields.
 */
package app.playlist;

import app.util.PrefsWriter;

public final class LaunchDecision {
    public final boolean safeModeThisLaunch;
    public final int strikesToStore;

    /**
     * Parameter order is strikes first, the reverse of field order, so callers must pass the int
     * before the boolean.
     */
    public LaunchDecision(int strikesToStore, boolean safeModeThisLaunch) {
        this.safeModeThisLaunch = safeModeThisLaunch;
        this.strikesToStore = strikesToStore;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Decision(safeModeThisLaunch=");
        sb.append(this.safeModeThisLaunch);
        sb.append(", strikesToStore=");
        return PrefsWriter.appendIntTail(sb, this.strikesToStore, ")");
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true, so safe mode with 2 strikes hashes to 1231*31+2 =
        // 38163.
        return Integer.hashCode(this.strikesToStore) + (Boolean.hashCode(this.safeModeThisLaunch) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchDecision)) {
            return false;
        }
        LaunchDecision launchDecision = (LaunchDecision) obj;
        return this.safeModeThisLaunch == launchDecision.safeModeThisLaunch && this.strikesToStore == launchDecision.strikesToStore;
    }
}

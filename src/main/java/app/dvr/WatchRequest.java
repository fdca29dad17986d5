/*
 * Holds the id of a recording to watch, with equality and hashing on that id alone.
 */
package app.dvr;

import app.screens.ComposeUtils;

public final class WatchRequest {
    public final String recId;

    public WatchRequest(String recId) {
        this.recId = recId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WatchRequest)) {
            return false;
        }
        WatchRequest watchRequest = (WatchRequest) other;
        if (!this.recId.equals(watchRequest.recId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0L) is 0, so the result is just recId's hash times 31.
        return Long.hashCode(0L) + (this.recId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Always prints fromMs=0, because the class has no such field to print.
        return ComposeUtils.appendAndBuild(new StringBuilder("WatchRequest(recId="), this.recId, ", fromMs=0)");
    }
}

/*
 * Mutable record of a sync schedule and its last outcome: attempt count, next run time, last
 * success time, etag and lastModified values, channel and used counts, and a label. All fields are
 * public and assignable, and equals and hashCode read every one of them.
 */
package app.playlist;

import app.screens.ComposeUtils;
import app.util.IntMix;

public final class SyncState {
    public int attempt;
    public long nextAtMs;
    public long lastOkMs;
    public String etag;
    public String lastModified;
    public int lastChannels;
    public int lastUsed;
    public String lastLabel;

    /**
     * lastLabel must be non-null, since hashCode dereferences it; etag and lastModified may be
     * null and hash as 0.
     */
    public SyncState(int attempt, long nextAtMs, long lastOkMs, String etag, String lastModified, int lastChannels, int lastUsed, String lastLabel) {
        c4.k_2.e(lastLabel, "lastLabel");
        this.attempt = attempt;
        this.nextAtMs = nextAtMs;
        this.lastOkMs = lastOkMs;
        this.etag = etag;
        this.lastModified = lastModified;
        this.lastChannels = lastChannels;
        this.lastUsed = lastUsed;
        this.lastLabel = lastLabel;
    }

    public final int getLastChannels() {
        return lastChannels;
    }

    public final int getLastUsed() {
        return lastUsed;
    }

    public final long getNextAtMs() {
        return nextAtMs;
    }

    /**
     * Only lastChannels and lastUsed have setters; the public fields can still be assigned
     * directly.
     */
    public final void setLastChannels(int lastChannels) {
        this.lastChannels = lastChannels;
    }

    public final void setLastUsed(int lastUsed) {
        this.lastUsed = lastUsed;
    }

    /**
     * Because every field is mutable and part of equality, changing a SyncState kept in a HashSet
     * or used as a HashMap key leaves it in the wrong bucket and unfindable.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncState)) {
            return false;
        }
        SyncState other = (SyncState) obj;
        if (attempt != other.attempt) {
            return false;
        }
        if (nextAtMs != other.nextAtMs) {
            return false;
        }
        if (lastOkMs != other.lastOkMs) {
            return false;
        }
        if (!c4.k_2.a(etag, other.etag)) {
            return false;
        }
        if (!c4.k_2.a(lastModified, other.lastModified)) {
            return false;
        }
        if (lastChannels != other.lastChannels) {
            return false;
        }
        if (lastUsed != other.lastUsed) {
            return false;
        }
        if (!c4.k_2.a(lastLabel, other.lastLabel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from attempt and folds in each field with factor 31, in the same order equals
        // compares them.
        int result = ComposeUtils.mixLongHash(ComposeUtils.mixLongHash(Integer.hashCode(attempt) * 31, 31, nextAtMs), 31, lastOkMs);
        int withEtag = (result + (etag == null ? 0 : etag.hashCode())) * 31;
        int withModified = (withEtag + (lastModified != null ? lastModified.hashCode() : 0)) * 31;
        int withChannels = IntMix.mixIntHash(lastChannels, withModified, 31);
        int withUsed = IntMix.mixIntHash(lastUsed, withChannels, 31);
        return lastLabel.hashCode() + withUsed;
    }

    @Override
    public final String toString() {
        // The prefix is "State(" rather than the class name; fields print in declaration order.
        return ComposeUtils.appendAndEnd(new StringBuilder("State(attempt=").append(attempt).append(", nextAtMs=").append(nextAtMs).append(", lastOkMs=")
                .append(lastOkMs).append(", etag=").append(etag).append(", lastModified=").append(lastModified).append(", lastChannels=")
                .append(lastChannels).append(", lastUsed=").append(lastUsed).append(", lastLabel="), lastLabel, ")");
    }
}

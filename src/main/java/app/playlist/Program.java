/*
 * Holds one guide entry for a channel: a title, description and categories over the span from
 * start to stop. It can answer whether a given time falls inside that span and how far through the
 * span the time is. Equality and hashing cover all six fields, so two entries with the same data
 * are interchangeable as map keys or in set lookups.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Program {
    public final String channelId;
    public final String desc;
    public final List<String> categories;
    public final long stop;
    public final long start;
    public final String title;

    public Program(String channelId, long start, long stop, String title, String desc, List<String> categories) {
        this.channelId = channelId;
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.desc = desc;
        this.categories = categories;
    }

    /**
     * The span is half-open: start counts as airing and stop does not. With start 100 and stop
     * 200, time 100 is airing and time 200 is not.
     */
    public final boolean isAiring(long time) {
        return time < this.stop && this.start <= time;
    }

    /** The names the state's guide code uses for isAiring and stop. */
    public final boolean isLive(long now) {
        return isAiring(now);
    }

    public final boolean covers(long time) {
        return isAiring(time);
    }

    public final long getEnd() {
        return stop;
    }

    /**
     * Takes the elapsed fraction (time - start) / (stop - start) and passes it to b_2.B with bounds 0
     * and 1. With start 0, stop 200 and time 50 the fraction is 0.25. A zero-length or inverted span
     * returns 0 and never divides by zero.
     */
    public final float progressAt(long time) {
        long stop = this.stop;
        long start = this.start;
        if (stop > start) {
            return android.support.v4.media.session.b_2.B((float) (time - start) / (stop - start), 0.0f, 1.0f);
        }
        return 0.0f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Program)) {
            return false;
        }
        Program program = (Program) obj;
        return Intrinsics.areEqual(this.channelId, program.channelId) && this.start == program.start && this.stop == program.stop && Intrinsics.areEqual(this.title, program.title) && Intrinsics.areEqual(this.desc, program.desc) && Intrinsics.areEqual(this.categories, program.categories);
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in the same order, so equal programs always
        // produce equal hashes.
        int hash = PrefsWriter.hashString(PrefsWriter.hashString(ComposeUtils.hashLong(ComposeUtils.hashLong(this.channelId.hashCode() * 31, 31, this.start), 31, this.stop), 31, this.title), 31, this.desc);
        return this.categories.hashCode() + hash;
    }

    @Override
    public String toString() {
        return "Program(channelId=" + this.channelId + ", start=" + this.start + ", stop=" + this.stop + ", title=" + this.title + ", desc=" + this.desc + ", categories=" + this.categories + ")";
    }
}

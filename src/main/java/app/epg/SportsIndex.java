/*
 * Immutable snapshot holding a list of sections with four counters and two flags, with value
 * equality over all seven fields. allChannels flattens the sections' channels into one new list.
 */
package app.epg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import hashing.HashCombiner;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import model.Pair2;
import runtime.ComposeIntrinsics;

public final class SportsIndex {
    public final boolean built;
    public final boolean guideLoaded;
    public final int live;
    public final List sections;
    public final int totalChannels;
    public final int upcoming;
    public final int withGuide;

    /**
     * Empty default: no sections, every count 0, and guideLoaded and built false.
     */
    public SportsIndex() {
        this(EmptyList.INSTANCE, 0, 0, 0, 0, false, false);
    }

    public SportsIndex(List sections, int totalChannels, int withGuide, int live, int upcoming, boolean guideLoaded, boolean built) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = sections;
        this.totalChannels = totalChannels;
        this.withGuide = withGuide;
        this.live = live;
        this.upcoming = upcoming;
        this.guideLoaded = guideLoaded;
        this.built = built;
    }

    /**
     * Returns a new ArrayList on each call, filled by handing it and each section's channels, in
     * section order, to L3.t_2.F0. An empty sections list gives an empty result.
     */
    public final ArrayList allChannels() {
        ArrayList channels = new ArrayList();
        Iterator it = this.sections.iterator();
        while (it.hasNext()) {
            L3.t_2.F0(channels, (Iterable) ((Pair2) it.next()).channels);
        }
        return channels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportsIndex)) {
            return false;
        }
        SportsIndex sportsIndex = (SportsIndex) obj;
        List otherSections = sportsIndex.sections;
        // Sections compare by list content, and then the six scalar fields are compared in turn.
        if (!Intrinsics.areEqual(this.sections, otherSections)) {
            return false;
        }
        return this.totalChannels == sportsIndex.totalChannels && this.withGuide == sportsIndex.withGuide && this.live == sportsIndex.live && this.upcoming == sportsIndex.upcoming && this.guideLoaded == sportsIndex.guideLoaded && this.built == sportsIndex.built;
    }

    @Override
    public final int hashCode() {
        // Chains the sections' hash, the four counts and guideLoaded through HashCombiner.combine
        // and ComposeIntrinsics.combineBoolean with factor 31, then adds built's hash. The same
        // seven fields as equals feed it, so equal indexes hash alike.
        int combined = ComposeIntrinsics.combineBoolean(HashCombiner.combine(this.upcoming, HashCombiner.combine(this.live, HashCombiner.combine(this.withGuide, HashCombiner.combine(this.totalChannels, this.sections.hashCode() * 31, 31), 31), 31), 31), 31, this.guideLoaded);
        return Boolean.hashCode(this.built) + combined;
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order; the default instance prints as
        // SportsIndex(sections=[], totalChannels=0, withGuide=0, live=0, upcoming=0,
        // guideLoaded=false, built=false).
        StringBuilder sb = new StringBuilder("SportsIndex(sections=");
        sb.append(this.sections);
        sb.append(", totalChannels=");
        sb.append(this.totalChannels);
        sb.append(", withGuide=");
        sb.append(this.withGuide);
        sb.append(", live=");
        sb.append(this.live);
        sb.append(", upcoming=");
        sb.append(this.upcoming);
        sb.append(", guideLoaded=");
        sb.append(this.guideLoaded);
        sb.append(", built=");
        sb.append(this.built);
        sb.append(")");
        return sb.toString();
    }
}

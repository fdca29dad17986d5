/*
 * Implements a two-argument callback whose behaviour is picked by kind, using the captured target.
 * Kind 0 finds a playlist entry in a keyed map by start time. Kind 1 defers to a channel matcher
 * and kind 2 builds a row key string. Any other kind checks a coroutine context element against
 * the collecting context and returns a running count, throwing when an emission comes from another
 * coroutine.
 */
package app.epg;

import app.guide.SportsRowData;

import java.util.List;
import java.util.Map;

public final class MultiFunction implements X3.e {
    public final int kind;
    public final Object target;

    public MultiFunction(int kind, Object target) {
        this.kind = kind; this.target = target;
    }
    @Override
    public Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                String key = (String) arg1; PlaylistEntry p = (PlaylistEntry) arg2;
                // binary search the key's entries by start time; a hit must also equal p
                Map map = (Map) target;
                List l = (List) map.get(key);
                PlaylistEntry found = null;
                if (l != null && !l.isEmpty()) {
                    int high = l.size() - 1;
                    int low = 0;
                    while (low <= high) {
                        // Addition binds tighter than >>>, so this is (low + high) >>> 1. The
                        // unsigned shift keeps the midpoint non-negative even if the sum
                        // overflows.
                        int mid = low + high >>> 1;
                        PlaylistEntry candidate = (PlaylistEntry) l.get(mid);
                        long start = candidate.start;
                        long wanted = p.start;
                        if (start < wanted) { low = mid + 1; continue; }
                        if (start > wanted) { high = mid - 1; continue; }
                        if (candidate.equals(p)) found = candidate;
                        return found;
                    }
                }
                return found;
            }
            case 1: {
                PlaylistEntry p = (PlaylistEntry) arg1; Channel c = (Channel) arg2;
                return ((ChannelMatcher2) target).checkMatch(c, p);
            }
            case 2: {
                int index = (Integer) arg1; SportsRowData r = (SportsRowData) arg2;
                // Example: target "live", stream key "abc" and index 3 give "live|abc#3".
                return (String) target + "|" + r.entry.channel.streamKey() + "#" + index;
            }
            default: {
                int index = (Integer) arg1; O3.g sibling = (O3.g) arg2;
                O3.h_2 key = sibling.getKey();
                // Looks up the element with the same key in the target's context and compares by
                // reference. A mismatch on any non-job key yields Integer.MIN_VALUE.
                O3.g ancestor = ((l4.y_2) target).k.n(key);
                if (key == h4.u_2.k) {
                    h4.c0_2 ancestorJob = (h4.c0_2) ancestor;
                    // Walk up through scope coroutines from the emitting job towards the collecting job
                    h4.c0_2 from = (h4.c0_2) sibling;
                    // Climbs parent links only while the job is one of the m4.q_2 scope types and
                    // not yet the expected job. A missing parent ends the walk at null.
                    while (true) {
                        h4.c0_2 drift = null;
                        if (from == null) { from = null; break; }
                        if (from == ancestorJob || !(from instanceof m4.q_2)) break;
                        m4.q_2 scope = (m4.q_2) from;
                        h4.o_2 parentHandle = (h4.o_2) h4.i0_2.k.get(scope);
                        if (parentHandle != null) { drift = parentHandle.getParent(); }
                        from = drift;
                    }
                    if (from != ancestorJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + from + ", expected child of " + ancestorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The count grows only when the collecting context actually has a job.
                    if (ancestorJob != null) return index + 1;
                    return index;
                }
                return sibling != ancestor ? Integer.MIN_VALUE : index + 1;
            }
        }
    }
}

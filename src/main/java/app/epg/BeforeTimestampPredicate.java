/*
 * Predicate over EventCache objects that yields Boolean true when an entry's timestamp is strictly
 * earlier than the fixed threshold.
 */
package app.epg;

public final class BeforeTimestampPredicate implements X3.c_2 {
    public final long threshold;

    public BeforeTimestampPredicate(long threshold) {
        this.threshold = threshold;
    }

    @Override
    public final Object b(Object obj) {
        EventCache updateCallbackFacade = (EventCache) obj;
        // The comparison is strict, so an entry whose timestamp equals threshold yields false.
        return Boolean.valueOf(updateCallbackFacade.timestamp < this.threshold);
    }
}

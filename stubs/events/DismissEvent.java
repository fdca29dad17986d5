// Stands in for kotlin.collections.EmptySet under the renamer's readable name events.DismissEvent (NONE is the empty set).
package events;

import java.util.Set;

public final class DismissEvent {
    public static final Set NONE = kotlin.collections.SetsKt.emptySet();

    private DismissEvent() {
    }
}

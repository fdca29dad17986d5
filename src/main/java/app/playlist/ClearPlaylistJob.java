/*
 * A coroutine job that stores a category's item list count and bumps a refresh counter. It does
 * this only if the category still maps to the same list object, and it always releases the
 * category's title-index key.
 */
package app.playlist;

import java.util.List;
import java.util.Map;

public final class ClearPlaylistJob extends U3.i_2 implements b4.e {

    public final String name;
    public final List items;

    public ClearPlaylistJob(String str, List list, S3.d_2 continuation) {
        super(2, continuation);
        this.name = str;
        this.items = list;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new ClearPlaylistJob(name, items, continuation);
    }

    /**
     * Builds a fresh job from the arguments and runs its body directly, returning N3.p_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ClearPlaylistJob) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
        return N3.p_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = name;
        android.support.v4.media.session.b_2.h0(obj);
        try {
            Object value = StreamManager.itemsByCategory.getValue();
            List list = items;
            // only when the list was not replaced in the meantime
            if (((Map) value).get(str) == list) {
                StreamManager.putCategoryCount(str, list);
                o4.P_2 flow = StreamManager.refreshCountFlow;
                Object current;
                int next;
                // A read-increment loop that repeats until flow.i accepts the new value against
                // the value read, so concurrent increments are not lost.
                do {
                    current = flow.getValue();
                    next = ((Number) current).intValue() + 1;
                } while (!flow.i(current, new Integer(next)));
            }
        } finally {
            // Runs even when the update throws, so the key is never left behind in titleIndexKeys.
            StreamManager.titleIndexKeys.remove(str);
        }
        return N3.p_2.a;
    }
}

/*
 * Writes one reminder as the stored line: channel key, start, title and channel name, tab-separated.
 */
package app.playlist;

import kotlin.jvm.functions.Function1;

public final class PlaylistLambda implements Function1<Object, CharSequence> {
    public PlaylistLambda(int variant) {
    }

    @Override
    public CharSequence invoke(Object item) {
        Reminder r = (Reminder) item;
        return r.channelKey + "\t" + r.start + "\t" + r.title + "\t" + r.channelName;
    }
}

/*
 * Coroutine step that matches the Channel repository against guideUrls and the current text of
 * addressText through ChannelMatcher3.search. It returns the search result, or an empty list when
 * the search throws. invoke builds a fresh copy through create and runs it at once.
 */
package app.guide;

import app.epg.Channel;
import app.epg.ChannelMatcher3;

import java.util.List;
import java.util.Set;

public final class LoadGuidesTask extends Q3.j_2 implements X3.e {
    public Object scope;
    public final Channel repository;
    public final List guideUrls;
    public final I.Z_2 addressText;

    public LoadGuidesTask(Channel repository, I.Z_2 addressText, O3.d_2 continuation, List guideUrls) {
        super(2, continuation);
        this.repository = repository;
        this.guideUrls = guideUrls;
        this.addressText = addressText;
    }

    @Override
    public final O3.d_2 create(Object object, O3.d_2 continuation) {
        List guideUrls = this.guideUrls;
        I.Z_2 addressText = this.addressText;
        LoadGuidesTask task = new LoadGuidesTask(this.repository, addressText, continuation, guideUrls);
        task.scope = object;
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadGuidesTask) this.create((h4.x_2) p1, (O3.d_2) p2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        android.support.v4.media.session.b_2.e0(object);
        h4.x_2 coroutineScope = (h4.x_2) this.scope;
        Channel epgRepository = this.repository;
        List guideUrls = this.guideUrls;
        I.R0_2 state = this.addressText;
        Object result;
        try {
            Set stopWords = ChannelMatcher3.stopWords;
            // The address is read when the task runs, not when it is built, so it sees the latest
            // edit.
            result = ChannelMatcher3.search(epgRepository, guideUrls, (String) state.getValue());
        }
        catch (Throwable throwable) {
            // b_2.w turns the throwable into a result value instead of letting it propagate.
            result = android.support.v4.media.session.b_2.w(throwable);
        }
        // A failed search yields an empty list.
        L3.w_2 emptyList = L3.w_2.j;
        return result instanceof K3.j_2 ? emptyList : result;
    }
}

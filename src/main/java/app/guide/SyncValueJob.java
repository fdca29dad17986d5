/*
 * Coroutine body that copies a non-null value from resumeQuery into searchQuery, then passes null
 * to VoiceSearch.state.j. A null value leaves both untouched.
 */
package app.guide;

public final class SyncValueJob extends Q3.j_2 implements X3.e {
    public final I.Z_2 resumeQuery;
    public final I.Z_2 searchQuery;

    public SyncValueJob(I.Z_2 mutablestate, I.Z_2 mutablestate1, O3.d_2 continuation) {
        super(2, continuation);
        resumeQuery = mutablestate;
        searchQuery = mutablestate1;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        return new SyncValueJob(resumeQuery, searchQuery, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Runs the body on a fresh copy and returns unit.
        SyncValueJob job = (SyncValueJob) create((h4.x_2) obj, (O3.d_2) obj1);
        K3.o_2 unit = K3.o_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        float cardWidth = BrowseScreensKt.CardWidth;
        String value = (String) resumeQuery.getValue();
        // The copy repeats on every run while resumeQuery stays non-null, since this body never
        // writes resumeQuery.
        if (value != null) {
            searchQuery.setValue(value);
            VoiceSearch.state.j(null);
        }
        return K3.o_2.a;
    }
}

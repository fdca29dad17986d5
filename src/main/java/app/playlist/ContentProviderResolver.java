/*
 * The scores refresh run by GameRepository.refreshGames on the IO dispatcher (kind 2 of an R8-merged
 * block): one full alertsRefreshCoroutine poll.
 */
package app.playlist;

public final class ContentProviderResolver extends U3.i_2 implements b4.e {
    public final int kind;
    public int label;

    public ContentProviderResolver(int kind, S3.d_2 continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        // A fresh instance with the same kind starts at label 0, so each run makes one poll.
        return new ContentProviderResolver(this.kind, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContentProviderResolver) create(scope, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        android.support.v4.media.session.b_2.h0(value);
        // Label moves to 1 before the poll, so when a suspended poll resumes, this method skips
        // the call and returns the unit value.
        if (this.label == 0) {
            this.label = 1;
            // A suspended poll passes the suspension marker up to the caller; otherwise the poll
            // has already finished.
            if (AlertsRefreshCoroutineKt.alertsRefreshCoroutine(this) == T3.a_2.COROUTINE_SUSPENDED) {
                return T3.a_2.COROUTINE_SUSPENDED;
            }
        }
        return N3.p_2.a;
    }
}

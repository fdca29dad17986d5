/*
 * A coroutine body that asks one focus requester to take focus through b(), passing any Throwable
 * from that call to android.support.v4.media.session.b_2.w.
 */
package app.guide;

/** Moves focus to the first tile once the screen is shown. */
public final class RefreshCoroutine extends Q3.j_2 implements X3.e {
    public Object scope;
    public final Z.p_2 firstTileFocus;

    public RefreshCoroutine(Z.p_2 focusRequester, O3.d_2 continuation) {
        super(2, continuation);
        this.firstTileFocus = focusRequester;
    }

    @Override
    public final O3.d_2 create(Object value, O3.d_2 continuation) {
        RefreshCoroutine refreshCoroutine = new RefreshCoroutine(this.firstTileFocus, continuation);
        // The scope passed to create is stored on the new instance, and invoke then runs that
        // copy's invokeSuspend at once.
        refreshCoroutine.scope = value;
        return refreshCoroutine;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        RefreshCoroutine refreshCoroutine = (RefreshCoroutine) create((h4.x_2) scopeArg, (O3.d_2) continuationArg);
        K3.o_2 unit = K3.o_2.a;
        refreshCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        h4.x_2 coroutineScope = (h4.x_2) this.scope;
        Z.p_2 focusRequester = this.firstTileFocus;
        try {
            // This runs synchronously inside invoke with no suspension, so focus is requested in
            // the same call that starts the coroutine.
            focusRequester.b();
        } catch (Throwable th) {
            android.support.v4.media.session.b_2.w(th);
        }
        return K3.o_2.a;
    }
}

/*
 * Suspend block that runs one stored action and catches any Throwable it raises. create builds a
 * fresh instance with the same action and keeps the passed object as scope. invoke calls create
 * and then runs invokeSuspend directly, returning unit.
 */
package app.screens;

public final class LoadActionCoroutine extends U3.i_2 implements b4.e {
    public final Z.o_2 action;

    public Object scope;

    public LoadActionCoroutine(Z.o_2 action, S3.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final S3.d_2 create(Object object, S3.d_2 continuation) {
        LoadActionCoroutine coroutine = new LoadActionCoroutine(this.action, continuation);
        coroutine.scope = object;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadActionCoroutine coroutine = (LoadActionCoroutine) create((l4.z_2) obj, (S3.d_2) obj2);
        N3.p_2 unit = N3.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        l4.z_2 coroutineScope = (l4.z_2) this.scope;
        Z.o_2 action = this.action;
        try {
            action.b();
        } catch (Throwable th) {
            android.support.v4.media.session.b_2.I(th);
        }
        return N3.p_2.a;
    }
}

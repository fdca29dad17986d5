/*
 * One-argument suspend lambda that runs a stored Z.p_2 action through its b method and drops any
 * throwable the action raises. b builds a fresh instance for the given continuation, runs
 * invokeSuspend directly and returns Unit. Callers therefore see neither a result nor a failure.
 */
package app.guide;

public final class SafeInvokeSuspend extends Q3.j_2 implements X3.c_2 {

    public final Z.p_2 action;

    public SafeInvokeSuspend(Z.p_2 action, O3.d_2 continuation) {
        // Arity 1 matches the single continuation argument that b receives.
        super(1, continuation);
        this.action = action;
    }

    @Override
    public final Object b(Object continuation) {
        SafeInvokeSuspend created = (SafeInvokeSuspend) create((O3.d_2) continuation);
        K3.o_2 unit = K3.o_2.a;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final O3.d_2 create(O3.d_2 continuation) {
        return new SafeInvokeSuspend(action, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        Z.p_2 action = this.action;
        try {
            action.b();
        } catch (Throwable e) {
            // The failure is wrapped and then dropped.
            android.support.v4.media.session.b_2.w(e);
        }
        return K3.o_2.a;
    }
}

/*
 * A two-argument coroutine lambda that returns its Boolean argument unchanged. invoke builds a
 * fresh instance through create, which unboxes the argument into enabled, and then runs
 * invokeSuspend, which hands that value back boxed.
 */
package app.guide;

public final class BooleanFlowLambda extends Q3.j_2 implements X3.e {
    public boolean enabled;

    public BooleanFlowLambda(int i9, O3.d_2 continuation) {
        super(i9, continuation);
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        BooleanFlowLambda booleanFlowLambda = new BooleanFlowLambda(2, continuation);
        // The arity passed to the superclass is fixed at 2 here, whatever value the original
        // instance was built with.
        booleanFlowLambda.enabled = ((Boolean) obj).booleanValue();
        return booleanFlowLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        return Boolean.valueOf(this.enabled);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((BooleanFlowLambda) create((Boolean) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }
}

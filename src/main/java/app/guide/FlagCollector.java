/*
 * Turns a Boolean into a two-argument callback that hands it back. create copies the input into a
 * new instance's value field, and invokeSuspend returns that field as Boolean.TRUE or
 * Boolean.FALSE.
 */
package app.guide;

public final class FlagCollector extends Q3.j_2 implements X3.e {
    public boolean value;

    public FlagCollector(int arity, O3.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final O3.d_2 create(Object input, O3.d_2 completion) {
        FlagCollector collector = new FlagCollector(2, completion);
        // Unboxing a null input here throws NullPointerException.
        collector.value = (Boolean) input;
        return collector;
    }

    @Override
    public final Object invoke(Object input, Object completion) {
        Boolean flag = (Boolean) input;
        // This unboxing fails on null before create is reached, so a null flag never produces a
        // collector.
        flag.booleanValue();
        return ((FlagCollector) create(flag, (O3.d_2) completion))
                .invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        return this.value ? Boolean.TRUE : Boolean.FALSE;
    }
}

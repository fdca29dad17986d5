/*
 * Coroutine body that sets flagState to false whenever screenState does not hold a SearchScreen.
 * When it holds one, the flag keeps its current value. create rebuilds the instance from the same
 * two holders for a new continuation, and invoke chains create with invokeSuspend.
 */
package app.guide;

public final class ScreenStateCoroutine extends Q3.j_2 implements X3.e {
    public final I.Z_2 screenState;

    public final I.Z_2 flagState;

    public ScreenStateCoroutine(I.Z_2 screenState, I.Z_2 flagState, O3.d_2 continuation) {
        super(2, continuation);
        this.screenState = screenState;
        this.flagState = flagState;
    }

    @Override
    public final O3.d_2 create(Object value, O3.d_2 continuation) {
        return new ScreenStateCoroutine(this.screenState, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScreenStateCoroutine) create(scope, (O3.d_2) continuation)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        if (!(this.screenState.getValue() instanceof SearchScreen)) {
            this.flagState.setValue(Boolean.FALSE);
        }
        return K3.o_2.a;
    }
}

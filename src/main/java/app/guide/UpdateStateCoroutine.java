/*
 * A two-argument suspend block over two states. create makes a fresh instance sharing the same
 * source and target, and invoke runs that copy's invokeSuspend at once with unit and always
 * returns unit. invokeSuspend first hands the result to b_2.e0, then copies only a non-null String
 * from source. A null source leaves both target and the voice result untouched.
 */
package app.guide;

import app.guide.VoiceSearch;

/** Copies a pending value from the source state into the target state, then clears the voice search result. */
public final class UpdateStateCoroutine extends Q3.j_2 implements X3.e {
    public final I.Z_2 source;
    public final I.Z_2 target;

    public UpdateStateCoroutine(I.Z_2 source, I.Z_2 target, O3.d_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final O3.d_2 create(Object value, O3.d_2 continuation) {
        return new UpdateStateCoroutine(source, target, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        UpdateStateCoroutine updateStateCoroutine = (UpdateStateCoroutine) create(scope, (O3.d_2) continuation);
        K3.o_2 unit = K3.o_2.a;
        updateStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        String value = (String) source.getValue();
        if (value != null) {
            target.setValue(value);
            VoiceSearch.setResult(null);
        }
        return K3.o_2.a;
    }
}

/*
 * Copies the latest result string into a result state once one exists, then clears
 * SpeechRecognizerSupport.availabilityState by passing null to j. invoke runs the body once
 * through create and always returns Unit.
 */
package app.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CopyValueAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final I.Z_2 $latestResult;
    public final I.Z_2 $onResult;

    public CopyValueAction(I.Z_2 latestResult, I.Z_2 onResult, Continuation continuation) {
        super(2, continuation);
        this.$latestResult = latestResult;
        this.$onResult = onResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CopyValueAction(this.$latestResult, this.$onResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CopyValueAction action = (CopyValueAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        String result = (String) this.$latestResult.getValue();
        // A null result changes nothing, so neither state moves until a value arrives. The result
        // is written before availabilityState is cleared.
        if (result != null) {
            this.$onResult.setValue(result);
            SpeechRecognizerSupport.availabilityState.j(null);
        }
        return Unit.INSTANCE;
    }
}

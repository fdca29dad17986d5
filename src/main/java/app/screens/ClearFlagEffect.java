/*
 * A coroutine body that sets the screen state to the profile picker when the captured flag is false.
 * It reads the flag once per run and leaves the screen untouched when the flag is true. create and
 * invoke build a fresh instance and run it immediately.
 */
package app.screens;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearFlagEffect extends SuspendLambda implements callbacks.Callback2 {
    public final I.Z_2 $clearFlag$delegate;
    public final I.Z_2 $screen$delegate;

    public ClearFlagEffect(I.Z_2 clearFlag, I.Z_2 screen, Continuation continuation) {
        super(2, continuation);
        this.$clearFlag$delegate = clearFlag;
        this.$screen$delegate = screen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearFlagEffect(this.$clearFlag$delegate, this.$screen$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ClearFlagEffect effect = (ClearFlagEffect) create((l4.z_2) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        // Unboxing requires the state to hold a non-null Boolean; otherwise this line throws.
        if (!(Boolean) this.$clearFlag$delegate.getValue()) {
            ProfilePickerScreen tvSignInScreen = ProfilePickerScreen.INSTANCE;
            this.$screen$delegate.setValue(tvSignInScreen);
        }
        return Unit.INSTANCE;
    }
}

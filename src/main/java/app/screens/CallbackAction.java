/*
 * Runs one of three small callbacks selected by kind, each acting on the target object. Kind 0
 * switches a boolean callback on and returns a dispose handle. Kind 1 stores a flag, and any other
 * kind resumes a waiting continuation.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import recomposer.DisposableEffectScope;
import state.FlagHolder;
import util.DisposeCallback;

public final class CallbackAction implements Function1 {
    public Object target;
    public final int kind;

    /**
     * Builds a kind-1 action with no target; until target is assigned, invoke does nothing but
     * return Unit.
     */
    public CallbackAction() {
        this.kind = 1;
    }

    public CallbackAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                DisposableEffectScope effectScope = (DisposableEffectScope) value;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                Boolean bl = Boolean.TRUE;
                Function1 function12 = (Function1) target;
                // True is sent before the handle is built, and the handle wraps that same
                // callback.
                function12.invoke(bl);
                return new DisposeCallback(4, function12);
            }
            case 1: {
                boolean it = (Boolean) value;
                FlagHolder flagHolder = (FlagHolder) target;
                if (flagHolder == null) break;
                flagHolder.value = it;
                break;
            }
            default: {
                Throwable throwable = (Throwable) value;
                CancellableContinuation continuation = (CancellableContinuation) target;
                Unit it = Unit.INSTANCE;
                // Resumes with Unit whatever throwable arrives.
                continuation.resumeWith(it);
            }
        }
        return Unit.INSTANCE;
    }

}

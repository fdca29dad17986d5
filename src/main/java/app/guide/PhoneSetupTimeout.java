/*
 * Coroutine body that updates the calling screen's status and busy states once the phone setup
 * timeout fires.
 */
package app.guide;

import android.support.v4.media.session.b_2;

import coroutines.Continuation;
import core.Unit;
import functions.ComposeLambda;
import lambdas.SuspendLambda;
import runtime.MutableState;
import scope.CoroutineScope;
import text.StringUtils2;

/** Timeout guard: unless statusText already holds the "✓" success line, surfaces a closing hint,
 *  then clears `busy` so the screen doesn't look permanently stuck. */
public final class PhoneSetupTimeout extends SuspendLambda implements ComposeLambda {
    public final MutableState statusText;
    public final MutableState busy;

    public PhoneSetupTimeout(MutableState statusState, MutableState busyState, Continuation continuation) {
        super(2, continuation);
        this.statusText = statusState;
        this.busy = busyState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored, and both state references are handed to the fresh instance.
        return new PhoneSetupTimeout(statusText, busy, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhoneSetupTimeout) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        b_2.e0(result);
        // The third argument, false, makes the prefix check case-sensitive. Any text not starting
        // with the check mark is overwritten, including an earlier error message.
        if (!StringUtils2.startsWith((String) statusText.getValue(), "✓", false)) {
            this.statusText.setValue("Phone setup closed (timed out). Re-open this screen to try again.");
        }
        // busy holds null afterwards whatever it held before, so it is cleared on both the success
        // path and the timeout path.
        this.busy.setValue(null);
        return Unit.INSTANCE;
    }
}

/*
 * One observer type serves three roles, picked by kind, and the meaning of target and callback
 * changes with it. Each branch acts on a single lifecycle event and ignores all others.
 */
package app.guide;

import android.content.Context;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alsavia.tytv.ui.MainActivity;
import com.alsavia.tytv.work.BootReceiver;

/**
 * Lifecycle observer: on resume refreshes whether the app may start from the background (kind 0),
 * on create hands the activity's back-invoked dispatcher over (kind 1), otherwise runs the current
 * callback when the watched event arrives.
 */
public final class ResumeEventObserver implements LifecycleEventObserver {
    /**
     * Must match the objects passed in. Kind 0 needs a Context and a state holder. Kind 1 needs a
     * c.v_2 and a MainActivity. Any other kind needs a Lifecycle.Event and a holder of X3.a_2. A
     * mismatch throws ClassCastException once the cast is reached.
     */
    public final int kind;
    public final Object target;
    public final Object callback;

    public ResumeEventObserver(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (kind) {
            case 0: {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Runs on every resume, so the stored value is refreshed each time the owner
                    // resumes, not only once.
                    Boolean value = BootReceiver.Companion.canStartFromBackground((Context) target);
                    ((I.Z_2) callback).setValue(value);
                }
                break;
            }
            case 1: {
                c.v_2 dispatcher = (c.v_2) target;
                MainActivity mainActivity = (MainActivity) callback;
                if (event == Lifecycle.Event.ON_CREATE) {
                    OnBackInvokedDispatcher invoker = c.g.a.a(mainActivity);
                    Y3.l_2.e(invoker, "invoker");
                    // The invoker is stored on dispatcher.e before dispatcher.d is called with
                    // dispatcher.g.
                    dispatcher.e = invoker;
                    dispatcher.d(dispatcher.g);
                }
                break;
            }
            default: {
                if (event == (Lifecycle.Event) target) {
                    // The callback is read from the holder when the event arrives, so the value
                    // stored there at that moment runs, not the one present at registration.
                    X3.a_2 onEvent = (X3.a_2) ((I.Z_2) callback).getValue();
                    onEvent.a();
                }
                break;
            }
        }
    }
}

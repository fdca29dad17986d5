/*
 * A lifecycle observer with three behaviours chosen by variant, each reading its two captured
 * objects differently. Variant 0 refreshes a Boolean state on every resume. Variant 1 hands the
 * platform back dispatcher to a c.v_2 on create. Any other variant runs the function currently
 * held in a state when a chosen event arrives.
 */
package app.screens;

import android.content.Context;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alsavia.tytv.ui.MainActivity;
import com.alsavia.tytv.work.BootReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleHook implements LifecycleEventObserver {
    public final int variant;
    /**
     * Holds a Context, a c.v_2 or a Lifecycle.Event depending on variant; the casts in
     * onStateChanged fail if the captured pair does not match the variant.
     */
    public final Object $this_whenStateAtLeast;
    public final Object $canFg;

    public LifecycleHook(Object obj, int variant, Object obj2) {
        this.variant = variant;
        this.$this_whenStateAtLeast = obj;
        this.$canFg = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (variant) {
            case 0:
                // Every resume recomputes the value from BootReceiver, so the state follows
                // changes made while the activity was not resumed.
                if (event == Lifecycle.Event.ON_RESUME) {
                    ((I.Z_2) this.$canFg).setValue(Boolean.valueOf(BootReceiver.Companion.canStartFromBackground((Context) this.$this_whenStateAtLeast)));
                }
                return;
            case 1:
                {
                    c.v_2 backDispatcher = (c.v_2) this.$this_whenStateAtLeast;
                    MainActivity mainActivity = (MainActivity) this.$canFg;
                    // Attach the platform back dispatcher once the activity is created
                    if (event == Lifecycle.Event.ON_CREATE) {
                        OnBackInvokedDispatcher invoker = c.g.a.a(mainActivity);
                        Intrinsics.checkNotNullParameter(invoker, "invoker");
                        backDispatcher.e = invoker;
                        // d is called with backDispatcher.g only after the dispatcher field has
                        // been set.
                        backDispatcher.d(backDispatcher.g);
                    }
                    return;
                }
            default:
                // The Function0 is read from the state when the event arrives, so the latest
                // function stored there runs, not the one present when the observer was created.
                if (event == (Lifecycle.Event) this.$this_whenStateAtLeast) {
                    ((Function0) ((I.Z_2) this.$canFg).getValue()).invoke();
                }
                return;
        }
    }
}

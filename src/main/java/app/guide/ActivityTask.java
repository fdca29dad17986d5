/*
 * Runs one of several jobs on a MainActivity, chosen by the kind code given at construction. Kinds
 * 0 and 1 both call scheduleFrameCallback. Kind 2 gets the lifecycle's coroutine scope, creating
 * and storing it on first use, and launches MainActivityInitCoroutine in it. Any other kind calls
 * c.l_2.d on the activity and absorbs two exceptions that it identifies by their exact message.
 */
package app.guide;

import com.alsavia.tytv.ui.MainActivity;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityTask implements Runnable {

    public final MainActivity activity;
    /**
     * Selects the branch in run; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;

    public ActivityTask(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                boolean z0 = MainActivity.bootOpenPending;
                this.activity.scheduleFrameCallback();
                return;
            case 1:
                boolean z1 = MainActivity.bootOpenPending;
                this.activity.scheduleFrameCallback();
                return;
            case 2:
                boolean z2 = MainActivity.bootOpenPending;
                MainActivity receiver = this.activity;
                Y3.l_2.e(receiver, "<this>");
                X1.e lifecycle = receiver.j;
                Y3.l_2.e(lifecycle, "<this>");
                androidx.lifecycle.p_2 lifecycleScope;
                // Get or atomically create the lifecycle's coroutine scope
                outer:
                while (true) {
                    // The scope is shared through this AtomicReference, so a scope another thread
                    // has already stored is returned instead of a second one being built.
                    AtomicReference scopeRef = (AtomicReference) lifecycle.a;
                    lifecycleScope = (androidx.lifecycle.p_2) scopeRef.get();
                    if (lifecycleScope != null) {
                        break;
                    }
                    h4.q0 job = h4.z_2.c();
                    o4.e dispatcher = h4.I_2.a;
                    O3.i_2 scopeContext = y4.d_2.F(job, m4.m_2.a.o);
                    lifecycleScope = new androidx.lifecycle.p_2(lifecycle, scopeContext);
                    // compareAndSet from null stores this scope only if none exists, and only the
                    // thread that succeeds calls h4.z_2.w with an androidx.lifecycle.o_2. If
                    // another thread won, the reference is non-null, the inner loop ends, the
                    // outer loop reads the winner's scope and the new one is dropped.
                    do {
                        if (scopeRef.compareAndSet(null, lifecycleScope)) {
                            o4.e dispatcher2 = h4.I_2.a;
                            h4.z_2.w(lifecycleScope, m4.m_2.a.o, null, new androidx.lifecycle.o_2(lifecycleScope, null), 2);
                            break outer;
                        }
                    } while (scopeRef.get() == null);
                }
                // Launches in whichever scope the loop settled on, whether it was found or newly
                // stored.
                h4.z_2.w(lifecycleScope, null, null, new MainActivityInitCoroutine(receiver, null), 3);
                return;
            default:
                MainActivity mainActivity = this.activity;
                try {
                    c.l_2.d(mainActivity);
                    return;
                } catch (IllegalStateException e) {
                    // Swallowed only when the message equals this text exactly; any other
                    // IllegalStateException is rethrown.
                    if (Y3.l_2.a(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    } else {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (Y3.l_2.a(e.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    } else {
                        throw e;
                    }
                }
        }
    }
}

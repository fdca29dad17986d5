/*
 * Runs one MainActivity job when posted as a Runnable, chosen by action. Actions 0 and 2 call
 * scheduleFrameCallback, action 1 starts a MainActivityCoroutine through l4.B_2.x, and any other
 * value calls c.l_2.d on the activity. As a frame callback it runs the same action on the next frame.
 */
package app.screens;

import com.alsavia.tytv.ui.MainActivity;

public final class MainActivityTask implements Runnable, android.view.Choreographer.FrameCallback {

    /**
     * Fixed at construction; every value other than 0, 1 and 2 falls to the default branch.
     */
    public final int action;

    public final MainActivity activity;

    public MainActivityTask(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        run();
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                boolean launched = MainActivity.bootOpenPending;
                this.activity.scheduleFrameCallback();
                break;
            }
            case 1: {
                boolean launched2 = MainActivity.bootOpenPending;
                MainActivity mainActivity = this.activity;
                l4.B_2.x(androidx.lifecycle.P_2.d(mainActivity), null, null, new MainActivityCoroutine(mainActivity, null), 3);
                break;
            }
            case 2: {
                boolean launched3 = MainActivity.bootOpenPending;
                this.activity.scheduleFrameCallback();
                break;
            }
            default:
                MainActivity mainActivity2 = this.activity;
                // Known failures after the activity state was saved are ignored
                try {
                    c.l_2.d(mainActivity2);
                } catch (IllegalStateException e2) {
                    // Messages are compared exactly, so an exception of either type with any other
                    // message is rethrown to whoever called run.
                    if (!c4.k_2.a(e2.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e2;
                    }
                } catch (NullPointerException e3) {
                    if (!c4.k_2.a(e3.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e3;
                    }
                }
                break;
        }
    }
}

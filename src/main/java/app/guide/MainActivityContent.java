/*
 * Composes the main screen in two nested steps that share one MainActivity: a non-zero index gives
 * ThemeKt.withScaledDensity a content object made by Q.b_2.c from a new index-0 instance, and
 * index 0 builds a function reference to the activity's keepScreenOn and hands it to
 * MainActivityKt.MainContent.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.MainActivity;
import com.alsavia.tytv.ui.MainActivityKt;
import com.alsavia.tytv.ui.ThemeKt;

public final class MainActivityContent implements X3.e {
    public final int index;
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        switch (this.index) {
            case 0:
                // Skip test on bits 0 and 1: changed 2 gives 2, so composer.B() decides; changed 3
                // or 0 always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(1715991030);
                    MainActivity activity = this.activity;
                    boolean activityChanged = composer.h(activity);
                    Object remembered = composer.K();
                    // Rebuilt when composer.h(activity) is true or the slot holds I.l_2.a, so the
                    // reference follows the current activity field.
                    if (activityChanged || remembered == I.l_2.a) {
                        // Reference to MainActivity.keepScreenOn(boolean).
                        remembered = new A.E0_2(1, activity, MainActivity.class, "keepScreenOn", "keepScreenOn(Z)V", 0, 2);
                        composer.e0(remembered);
                    }
                    composer.p(false);
                    MainActivityKt.MainContent((X3.c_2) ((Y3.i_2) remembered), composer, 0);
                }
                break;
            default:
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    ThemeKt.withScaledDensity(Q.b_2.c(1212573535, new MainActivityContent(this.activity, 0), composer), composer, 6);
                }
                break;
        }
        return K3.o_2.a;
    }
}

/*
 * Two composable bodies share this class. The non-zero variant wraps a new variant-0 instance with
 * Q.b_2.c under key 1212573535 and hands it to ThemeKt.ScaledContent. Variant 0 renders
 * MainActivityKt.MainContent with a callback bound to the activity's keepScreenOn(boolean). The
 * callback is created only when i(activity) is true or L() returns I.l_2.a, and is then stored
 * with e0, so recompositions with the same activity reuse it.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.MainActivity;
import com.alsavia.tytv.ui.MainActivityKt;
import com.alsavia.tytv.ui.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainContent implements Function2 {
    public final int variant;
    public final MainActivity activity;

    public MainContent(MainActivity mainActivity, int variant) {
        this.variant = variant;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                // Flags 2 or 6 with C() true take the P() path and skip MainContent; flags with bit
                // 0 set or bit 1 clear always render it.
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl.C()) {
                    composerImpl.P();
                    return Unit.INSTANCE;
                }
                composerImpl.U(1716076470);
                boolean changed = composerImpl.i(this.activity);
                Object remembered = composerImpl.L();
                if (changed || remembered == I.l_2.a) {
                    // Reference to MainActivity.keepScreenOn(boolean), remembered across recompositions.
                    remembered = new A.E0_2(1, this.activity, MainActivity.class, "keepScreenOn", "keepScreenOn(Z)V", 0, 9);
                    composerImpl.e0(remembered);
                }
                b4.c_2 keepScreenOn = (b4.c_2) remembered;
                composerImpl.q(false);
                MainActivityKt.MainContent((callbacks.Callback1) keepScreenOn, composerImpl, 0);
                return Unit.INSTANCE;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerImpl2.C()) {
                    composerImpl2.P();
                } else {
                    // Wraps a fresh variant-0 instance, so this branch reaches MainContent only
                    // through that wrapper.
                    ThemeKt.ScaledContent(Q.b_2.c(1212573535, new MainContent(this.activity, 0), composerImpl2), composerImpl2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}

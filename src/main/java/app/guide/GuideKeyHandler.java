/*
 * Forwards each key event to GuideScreenKt.onGuideKey together with onKeyAction, so the outcome
 * depends only on the key and on the two captured numbers.
 */
package app.guide;

import android.view.KeyEvent;

import com.alsavia.tytv.ui.GuideScreenKt;

/** Guide key handler with both edge flags set; the last flag is firstValue > secondValue. */
public final class GuideKeyHandler implements X3.c_2 {
    public final long firstValue;
    public final long secondValue;
    public final X3.c_2 onKeyAction;

    public GuideKeyHandler(long firstValue, long secondValue, X3.c_2 onKeyAction) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.onKeyAction = onKeyAction;
    }

    @Override
    public final Object b(Object obj) {
        KeyEvent ke = ((l0.b_2) obj).a;
        Y3.l_2.e(ke, "e");
        // Strict comparison: equal values, for example 4 and 4, pass false.
        return GuideScreenKt.onGuideKey(ke, true, true, firstValue > secondValue, onKeyAction);
    }
}

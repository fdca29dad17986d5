/*
 * Unwraps the KeyEvent carried by its argument and forwards it to GuideScreenKt.handleKeyEvent
 * with two fixed true flags, whether position is past duration, and onKey, returning that call's
 * result.
 */
package app.screens;

import android.view.KeyEvent;

import com.alsavia.tytv.ui.GuideScreenKt;

public final class SeekKeyHandler implements b4.c_2 {
    public final long duration;
    public final b4.c_2 onKey;
    public final long position;

    public SeekKeyHandler(long position, long duration, b4.c_2 onKey) {
        this.position = position;
        this.duration = duration;
        this.onKey = onKey;
    }

    @Override
    public final Object b(Object obj) {
        KeyEvent keyEvent = ((l0.b_2) obj).a;
        c4.k_2.e(keyEvent, "e");
        // The comparison is strict, so a position equal to duration passes false.
        return GuideScreenKt.handleKeyEvent(keyEvent, true, true, this.position > this.duration, this.onKey);
    }
}

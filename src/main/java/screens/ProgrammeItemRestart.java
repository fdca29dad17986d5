/*
 * Restart of GuideScreenKt.ProgrammeItem: runs the card again with the arguments it was composed
 * with, the caller's changed flags (lowest bit set) and the same defaults mask.
 */
package screens;

import androidx.compose.runtime.ComposerImpl;
import com.alsavia.tytv.ui.GuideScreenKt;

public final class ProgrammeItemRestart implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String time;
    public final boolean isLive;
    /**
     * progress and width are adjacent floats, so mixing up their order would still compile but
     * pass each value into the other's place.
     */
    public final float progress;
    public final float width;
    public final U.o_2 modifier;
    public final boolean marked;
    public final boolean dimmed;
    /**
     * onLongClick comes before onClick, both here and in the call below. The two share a type, so
     * a swap would compile silently.
     */
    public final b4.a_2 onLongClick;
    public final b4.a_2 onClick;
    public final int changed;
    /**
     * The defaults mask is passed on exactly as the caller gave it. Unlike changed, it gets no
     * extra bit.
     */
    public final int defaults;

    public ProgrammeItemRestart(String title, String time, boolean isLive, float progress, float width, U.o_2 modifier,
            boolean marked, boolean dimmed, b4.a_2 onLongClick, b4.a_2 onClick, int changed, int defaults) {
        this.title = title;
        this.time = time;
        this.isLive = isLive;
        this.progress = progress;
        this.width = width;
        this.modifier = modifier;
        this.marked = marked;
        this.dimmed = dimmed;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the changed flags are altered: a captured 2 goes out as 3, while a defaults value
        // of 4 still goes out as 4.
        GuideScreenKt.ProgrammeItem(title, time, isLive, progress, width, modifier, marked, dimmed, onLongClick, onClick,
                (ComposerImpl) composer, I.d_2.f0(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Restart of GuideScreenKt.LiveBadge: draws the badge again with the caller's changed flags.
 */
package screens;

import androidx.compose.runtime.ComposerImpl;
import com.alsavia.tytv.ui.GuideScreenKt;

public final class LiveBadgeRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;

    public LiveBadgeRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        GuideScreenKt.LiveBadge(I.d_2.f0(changed | 1), (ComposerImpl) composer);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Restart lambda that calls HomeScreenKt.homeScreen again with the arguments captured at
 * construction, passing the composer it receives as obj. Both branches of invoke make the same
 * call, so kind does not change the result.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.player.LivePlayer;
import com.alsavia.tytv.ui.HomeScreenKt;

public final class HomeScreenWrapper implements b4.e {
    /**
     * Read only to pick a branch in invoke. Every value leads to the same homeScreen call.
     */
    public final int kind;
    public final String title;
    public final b4.c_2 onSelect;
    public final b4.e header;
    public final b4.c_2 onAction;
    public final boolean isSelected;
    public final b4.c_2 onFocus;
    public final b4.c_2 onSettings;
    public final b4.c_2 onHelp;
    public final b4.e body;
    public final b4.e overlay;
    public final LivePlayer player;
    /**
     * Passed on with bit 1 set and then run through I.d_2.f0. For example, a stored 4 reaches
     * homeScreen as f0(5).
     */
    public final int changedMask;
    /**
     * Passed through I.d_2.f0 as stored, without the extra bit.
     */
    public final int defaultMask;

    public HomeScreenWrapper(String title, b4.c_2 onSelect, b4.e header, b4.c_2 onAction, boolean isSelected, b4.c_2 onFocus, b4.c_2 onSettings, b4.c_2 onHelp, b4.e body, b4.e overlay, LivePlayer livePlayer, int changedMask, int defaultMask, int kind) {
        this.kind = kind;
        this.title = title;
        this.onSelect = onSelect;
        this.header = header;
        this.onAction = onAction;
        this.isSelected = isSelected;
        this.onFocus = onFocus;
        this.onSettings = onSettings;
        this.onHelp = onHelp;
        this.body = body;
        this.overlay = overlay;
        this.player = livePlayer;
        this.changedMask = changedMask;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The second argument is unboxed but its value is unused. Only the stored masks
                // reach homeScreen, so the call depends only on the captured fields and the
                // composer.
                String str = this.title;
                b4.c_2 function1 = this.onSelect;
                b4.e function2 = this.header;
                b4.c_2 function12 = this.onAction;
                boolean z = this.isSelected;
                b4.c_2 function13 = this.onFocus;
                b4.c_2 function14 = this.onSettings;
                b4.c_2 function15 = this.onHelp;
                b4.e function22 = this.body;
                b4.e function23 = this.overlay;
                LivePlayer livePlayer = this.player;
                int i = this.changedMask;
                HomeScreenKt.homeScreen(str, function1, function2, function12, z, function13, function14, function15, function22, function23, livePlayer, (ComposerImpl) obj, I.d_2.f0(i | 1), I.d_2.f0(this.defaultMask));
                // Always returns N3.p_2.a. The screen's output goes through the composer, not
                // through the return value.
                unit = N3.p_2.a;
                break;
            default:
                ((Integer) obj2).intValue();
                String str2 = this.title;
                b4.c_2 function16 = this.onSelect;
                b4.e function24 = this.header;
                b4.c_2 function17 = this.onAction;
                boolean z2 = this.isSelected;
                b4.c_2 function18 = this.onFocus;
                b4.c_2 function19 = this.onSettings;
                b4.c_2 function110 = this.onHelp;
                b4.e function25 = this.body;
                b4.e function26 = this.overlay;
                LivePlayer livePlayer2 = this.player;
                int i2 = this.changedMask;
                HomeScreenKt.homeScreen(str2, function16, function24, function17, z2, function18, function19, function110, function25, function26, livePlayer2, (ComposerImpl) obj, I.d_2.f0(i2 | 1), I.d_2.f0(this.defaultMask));
                unit = N3.p_2.a;
                break;
        }
        return unit;
    }
}

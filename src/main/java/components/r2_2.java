/*
 * Content of the hero (DiscoverKt.HeroCarousel): the item shown, its year and running time, its
 * plot, which of how many it is, and a card that opens it (a long press runs onLongPress), which
 * takes the screen's first focus.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.VodItem;
import data.HeroDetails;

import java.util.List;

public final class r2_2 implements b4.f_2 {
    public final List visible;
    public final VodItem shown;
    public final HeroDetails details;
    public final I.Z_2 detailsKeyState;
    public final boolean isFeatured;
    public final android.content.Context context;
    public final I.Z_2 pausedState;
    public final b4.c_2 onLongPress;
    public final b4.c_2 onOpen;
    public final com.alsavia.tytv.ui.ScreenMemo screenMemo;
    public final Z.o_2 focusRequester;
    public final I.d0_2 index;

    public r2_2(List visible, VodItem shown, HeroDetails details, I.Z_2 detailsKeyState, boolean isFeatured,
            android.content.Context context, I.Z_2 pausedState, b4.c_2 onLongPress, b4.c_2 onOpen,
            com.alsavia.tytv.ui.ScreenMemo screenMemo, Z.o_2 focusRequester, I.d0_2 index) {
        this.visible = visible;
        this.shown = shown;
        this.details = details;
        this.detailsKeyState = detailsKeyState;
        this.isFeatured = isFeatured;
        this.context = context;
        this.pausedState = pausedState;
        this.onLongPress = onLongPress;
        this.onOpen = onOpen;
        this.screenMemo = screenMemo;
        this.focusRequester = focusRequester;
        this.index = index;
    }

    @Override
    public final Object g(Object target, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        U.Ui.leaf(c, "Text", null, shown.name);
        String duration = details != null ? details.duration : "";
        String meta = shown.year + (duration == null || duration.isEmpty() ? "" : " \u00b7 " + duration);
        if (!meta.isEmpty()) U.Ui.leaf(c, "Text", null, meta);
        String plot = details != null ? details.plot : shown.plot;
        if (!plot.isEmpty()) U.Ui.leaf(c, "Text", null, plot);
        if (visible.size() > 1) U.Ui.leaf(c, "Text", null, (visible.indexOf(shown) + 1) + " / " + visible.size());
        U.o_2 base = focusRequester == null ? U.l_2.a : androidx.compose.ui.focus.a_2.b(U.l_2.a, focusRequester);
        U.o_2 open = androidx.compose.foundation.a_2.e(base, null, () -> {
            data.RecentStore.add(shown);
            return onOpen.b(shown);
        }, () -> onLongPress.b(shown));
        U.Ui.leaf(c, "Button", open, shown.kind == app.playlist.ItemKind.SERIES ? "View show" : "View movie");
        return N3.p_2.a;
    }
}

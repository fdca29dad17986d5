/*
 * The home screen's file-level values that other screens read: the rounded shape of rows and
 * cards; and navItem, one entry of the side rails and menus.
 */
package com.alsavia.tytv.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import app.screens.HomeScreenCall;

import kotlin.jvm.functions.Function0;

public final class HomeScreenKt {
    public static final RoundedCornerShape roundedShape = z.e.b(12.0f);

    private HomeScreenKt() {
    }

    /**
     * One rail entry: its icon, label and, when count is given, the count after the label. OK runs
     * onClick; a long press runs onLongClick when there is one. A selected entry is marked so.
     * color tints the entry (0 keeps the theme's colour). Defaults: bit 3 count, bit 4 color,
     * bit 5 onLongClick.
     */
    public static final void navItem(String label, String icon, boolean selected, Integer count, long color,
            Function0 onLongClick, U.o_2 modifier, Function0 onClick, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1467201536);
        if ((defaults & 8) != 0) {
            count = null;
        }
        if ((defaults & 16) != 0) {
            color = 0L;
        }
        if ((defaults & 32) != 0) {
            onLongClick = null;
        }
        String text = (icon == null ? "" : icon + " ") + label + (count == null ? "" : "  " + count);
        U.o_2 item = androidx.compose.foundation.a_2.e(modifier, null, onClick, onLongClick);
        if (selected) {
            item = U.Handler.add(item, "selected", node -> node.semantics.add("selected"));
        }
        U.Ui.leaf(composer, "NavItem", item, text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new HomeScreenCall(label, icon, selected, count, color, action(onLongClick), modifier,
                    action(onClick), changed, defaults);
        }
    }

    private static b4.a_2 action(Function0 f) {
        return f == null || f instanceof b4.a_2 ? (b4.a_2) f : f::invoke;
    }

    /**
     * A channel's logo, shown here as its name (no image is drawn); large makes it the big variant.
     * Defaults: bit 1 modifier.
     */
    public static final void channelLogo(app.playlist.Channel channel, U.o_2 modifier, boolean large,
            androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        composer.W(-1553146411);
        U.Ui.leaf(composer, large ? "LogoLarge" : "Logo", (defaults & 2) != 0 ? null : modifier, channel.name);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                channelLogo(channel, modifier, large, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The font size (sp) of a card title: smaller as the title grows. */
    public static final int titleSizeFor(String title) {
        return app.screens.TvScreensKt.titleFontSize(title);
    }
}

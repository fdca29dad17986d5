/*
 * File-level composables and sizes the TV screens share: the styled text every row and card
 * draws, the chips of the top bars, a channel's programme card, spacers, and the screen's edge padding.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class TvScreensKt {
    /** Horizontal padding from the screen's edge, in dp: the TV overscan-safe margin. */
    public static final float edgePadding = 48.0f;

    private TvScreensKt() {
    }

    /**
     * A chip of the top bars: its label and, when count is given, the count. OK runs onClick; the
     * selected chip is marked so. Defaults: bit 3 count.
     */
    public static final void ChipButton(String label, boolean selected, U.o_2 modifier, Integer count,
            kotlin.jvm.functions.Function0 onClick, ComposerImpl composer, int changed, int defaults) {
        composer.W(-607405385);
        Integer shown = (defaults & 8) != 0 ? null : count;
        U.o_2 chip = androidx.compose.foundation.a_2.e(modifier, null, onClick, null);
        if (selected) {
            chip = U.Handler.add(chip, "selected", node -> node.semantics.add("selected"));
        }
        U.Ui.leaf(composer, "Chip", chip, shown == null ? label : label + "  " + shown);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ChipButton(label, selected, modifier, count, onClick, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A section of a home screen: its title (and countLabel beside it when given) over a row of its
     * items. content draws each item (index, item, modifier, composer, changed) in a group keyed by
     * keyPrefix and itemKey(item); the modifier brings focus back to the item memo saved.
     */
    public static final void ContentSection(String title, String countLabel, java.util.List items,
            com.alsavia.tytv.ui.ScreenMemo memo, String keyPrefix, kotlin.jvm.functions.Function1 itemKey,
            Q.a_2 content, ComposerImpl composer, int changed) {
        composer.W(-1386014561);
        U.Ui.leaf(composer, "Text", null, countLabel == null ? title : title + "  " + countLabel);
        composer.startNode("Row", U.a_2.d(U.l_2.a, composer));
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String key = keyPrefix + ":" + itemKey.invoke(item);
            composer.startGroup(-1386011042, key);
            U.o_2 modifier = memo != null && key.equals(memo.savedKey()) ? androidx.compose.ui.focus.a_2.b(U.l_2.a, memo.focusRequester) : U.l_2.a;
            content.invoke(i, item, modifier, composer, 0);
            composer.t();
        }
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ContentSection(title, countLabel, items, memo, keyPrefix, itemKey, content, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The content of a tab or list item under the screens' navigation (no local of its own here). */
    public static final void ProvideNavHost(Q.a_2 content, ComposerImpl composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    /** The content in a plain group (the screens' frame around their content). */
    public static final void ScaledContent(Q.a_2 content, ComposerImpl composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    /** The content in a plain group, as ScaledContent. */
    public static final void FramedContent(Q.a_2 content, ComposerImpl composer, int changed) {
        content.invoke(composer, changed & 14);
    }

    /** The content in a plain group (a grid route's frame; the navigation goes through the callers' navigator). */
    public static final void ProvideNavHost(Object content, ComposerImpl composer, int changed) {
        ((kotlin.jvm.functions.Function2) content).invoke(composer, changed & 14);
    }

    /**
     * A titled row of items, the count label beside the title when given: itemContent draws each
     * item (index, item, modifier) in a group keyed by itemKey. memo and memoKey name the row's place.
     */
    public static final void ContentSection(String title, String countLabel, java.util.List items,
            com.alsavia.tytv.ui.ScreenMemo memo, String memoKey, b4.c_2 itemKey, Q.a_2 itemContent,
            ComposerImpl composer, int changed) {
        composer.W(-1413325434);
        U.Ui.leaf(composer, "Text", null, countLabel == null ? title : title + "  " + countLabel);
        composer.startNode("LazyRow", U.l_2.a);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            composer.Q(-1413325435, 0, itemKey == null ? i : itemKey.b(item), null);
            itemContent.invoke(i, item, U.l_2.a, composer, 0);
            composer.q(false);
        }
        composer.endNode();
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ContentSection(title, countLabel, items, memo, memoKey, itemKey, itemContent, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** Grey tiles where a grid's items will stand, while they load. */
    public static final void LoadingSkeleton(int changed, ComposerImpl composer) {
        composer.W(-1018962571);
        U.Ui.leaf(composer, "Skeleton", null, "Loading\u2026");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                LoadingSkeleton(I.d_2.f0(changed | 1), (ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The red LIVE mark of a programme on air. */
    public static final void LiveBadge(int changed, ComposerImpl composer) {
        composer.W(1354416217);
        U.Ui.leaf(composer, "Badge", null, "LIVE");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                LiveBadge(I.d_2.f0(changed | 1), (ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** An empty grid's place: a line saying there is nothing to show yet. */
    public static final void PlaceholderGrid(int changed, ComposerImpl composer) {
        composer.W(-1865240395);
        U.Ui.leaf(composer, "Grid", null, "Nothing here yet");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                PlaceholderGrid(I.d_2.f0(changed | 1), (ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The font size (sp) of a card title: 18 up to 24 characters, 16 up to 48, 14 beyond. */
    public static final int titleFontSize(String title) {
        int length = title.length();
        return length <= 24 ? 18 : length <= 48 ? 16 : 14;
    }

    /** An empty space the size its modifier gives. */
    public static final void spacer(U.o_2 modifier, ComposerImpl composer, int changed) {
        U.Ui.leaf(composer, "Spacer", modifier, null);
    }

    /**
     * A line of text at fontSize sp in color (0 keeps the theme's), bold or with the given weight,
     * clipped to maxLines lines when that is above 0. Defaults (bits of the last argument): 3
     * modifier, 4 bold, 5 weight, 6 maxLines, 7 letterSpacing, 8 italic, 9 lineHeight, 10 align.
     */
    public static final void StyledText(String text, int fontSize, long color, U.o_2 modifier, boolean bold,
            H0.j_2 weight, int maxLines, float letterSpacing, boolean italic, Integer lineHeight, int align,
            ComposerImpl composer, int changed, int changed1, int defaults) {
        composer.W(1032764585);
        U.Ui.leaf(composer, "Text", (defaults & 8) != 0 ? null : modifier, text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ControlBarLambda(text, fontSize, color, modifier, bold, weight, maxLines, letterSpacing,
                    italic, lineHeight, align, changed, changed1, defaults);
        }
    }

    /** A button of the screens: text, OK runs onClick; marked when selected, dimmed when not enabled. Defaults: bit 2 modifier. */
    public static final void ActionButton(String text, b4.a_2 onClick, U.o_2 modifier, boolean enabled, boolean selected,
            boolean outlined, ComposerImpl composer, int changed, int defaults) {
        composer.W(-1960520914);
        U.Ui.leaf(composer, outlined ? "OutlinedButton" : "Button",
                buttonModifier((defaults & 4) != 0 || modifier == null ? U.l_2.a : modifier, enabled, selected, onClick), text);
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ActionButton(text, onClick, modifier, enabled, selected, outlined, (ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The click of an enabled button, and the marks of a selected or disabled one. */
    static U.o_2 buttonModifier(U.o_2 modifier, boolean enabled, boolean selected, b4.a_2 onClick) {
        U.o_2 button = enabled ? androidx.compose.foundation.a_2.e(modifier, null, onClick, null) : U.Handler.add(modifier, "disabled", node -> node.semantics.add("disabled"));
        return selected ? U.Handler.add(button, "selected", node -> node.semantics.add("selected")) : button;
    }

    /** The line of remote keys and what they do on this screen. */
    public static final void KeyHintBar(U.Modifier modifier, ComposerImpl composer, int changed) {
        composer.W(-302254633);
        U.Ui.leaf(composer, "Text", modifier, "OK Select  \u00b7  \u25c0\u25b6\u25b2\u25bc Move  \u00b7  BACK Back");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                KeyHintBar(modifier, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}

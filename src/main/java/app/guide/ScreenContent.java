/*
 * Captures every argument of SportsScreenKt.renderSportsScreen so the same call can be replayed
 * later as a two-argument composable lambda. invoke casts its first argument to ComposerImpl,
 * ignores the second, and repeats the call with the stored values in the renderer's parameter
 * order. The stored changed flags are adjusted on each replay rather than passed through
 * unchanged.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.SportsIndex;
import app.sports.SportsScreenKt;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final SportsIndex $config;
    public final Function0 $onDismiss;
    public final Function1 $tmp0_rcvr;
    public final List $items;
    public final Function2 $headerContent;
    public final Function1 $footer;
    public final int $$changed;
    public final long $palette;
    public final Pair $headerGradientColors;
    public final ScreenMemo $memo;
    public final String $title;

    /**
     * The constructor's parameter order differs from the field order: content is stored as
     * $headerContent and changed as $$changed.
     */
    public ScreenContent(SportsIndex config, List items, long palette, String title, Pair headerGradientColors, Function2 content,
                         Function1 tmp0_rcvr, Function0 onDismiss, ScreenMemo memo, Function1 footer, int changed) {
        this.$config = config;
        this.$items = items;
        this.$palette = palette;
        this.$title = title;
        this.$headerGradientColors = headerGradientColors;
        this.$headerContent = content;
        this.$tmp0_rcvr = tmp0_rcvr;
        this.$onDismiss = onDismiss;
        this.$memo = memo;
        this.$footer = footer;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // Bit 0 is set on the stored flags before they go through I.d_2.f0. For example, stored
        // flags of 6 become 7, and 7 stays 7.
        SportsScreenKt.renderSportsScreen(this.$config, this.$items, this.$palette, this.$title, this.$headerGradientColors, this.$headerContent, this.$tmp0_rcvr, this.$onDismiss, this.$memo, this.$footer, composer, I.d_2.f0(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

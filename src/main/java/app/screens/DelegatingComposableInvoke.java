/*
 * Holds the thirteen values needed to redraw a sports index and replays them into
 * ChannelActions.sportsIndexScreen when invoked with a ComposerImpl. The flags come from the
 * values captured at construction. The changed argument supplied at invoke time is unboxed and
 * ignored.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.SportsIndex;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;

public final class DelegatingComposableInvoke implements Function2 {
    public final SportsIndex viewModel;
    public final List items;
    public final long color;
    public final String title;
    public final N3.h_2 paddings;
    public final Function2 header;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final ScreenMemo memo;
    public final Function1 onBookmark;
    public final Z.o_2 style;
    public final int changedFlags;
    public final int defaultFlags;

    public DelegatingComposableInvoke(SportsIndex sportsIndex, List items, long color, String title, N3.h_2 paddings, Function2 header, Function1 onSelect, Function0 onRetry, ScreenMemo screenMemo, Function1 onBookmark, Z.o_2 style, int changedFlags, int defaultFlags) {
        this.viewModel = sportsIndex;
        this.items = items;
        this.color = color;
        this.title = title;
        this.paddings = paddings;
        this.header = header;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.memo = screenMemo;
        this.onBookmark = onBookmark;
        this.style = style;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composerImpl = (ComposerImpl) composerArg;
        ((Number) changedArg).intValue();
        // OR-ing 1 sets bit 0 of the captured changed flags before I.d_2.f0 sees them; 0 becomes
        // 1, for example. The default flags go through I.d_2.f0 unchanged.
        int updatedFlags = I.d_2.f0(this.changedFlags | 1);
        int updatedDefaults = I.d_2.f0(this.defaultFlags);
        Function1 function1 = this.onBookmark;
        Z.o_2 focus = this.style;
        SportsIndex sportsIndex = this.viewModel;
        List list = this.items;
        long color = this.color;
        String str = this.title;
        N3.h_2 paddings = this.paddings;
        Function2 function2 = this.header;
        Function1 function12 = this.onSelect;
        Function0 function0 = this.onRetry;
        ScreenMemo screenMemo = this.memo;
        // The argument order differs from the field order: onBookmark and style come after memo
        // and just before the composer. Keep this order if the screen's parameters change.
        ChannelActions.sportsIndexScreen(sportsIndex, list, color, str, paddings, function2, function12, function0, screenMemo, function1, focus, composerImpl, updatedFlags, updatedDefaults);
        return Unit.INSTANCE;
    }
}

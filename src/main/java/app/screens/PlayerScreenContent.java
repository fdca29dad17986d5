/*
 * Re-invokes the guide screen with a fixed set of captured arguments. A caller can hand this
 * single two-argument lambda to the composer and have GuideScreen drawn again with the same
 * inputs. Only the composer is taken from the call; the second argument is unboxed and then
 * discarded.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.player.LivePlayer;
import com.alsavia.tytv.ui.ScreenMemo;
import focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import recomposer.ComposeNodeHelper;

public final class PlayerScreenContent implements Function2 {
    public final Function1 content;
    public final Function2 onEvent;
    public final Function1 header;
    public final Function1 footer;
    public final Function1 sidebar;
    public final Function1 overlay;
    public final LivePlayer state;
    public final ScreenMemo memo;
    public final long timeoutMs;
    public final Function1 onClose;
    public final FocusRequester titleProvider;
    public final String channelName;
    public final FocusRequester subtitleProvider;
    public final int flags;
    /**
     * Both masks are passed through ComposeNodeHelper.updateFlags before GuideScreen receives
     * them, and flags alone first has bit 0 forced on.
     */
    public final int changed;

    public PlayerScreenContent(Function1 content, Function2 onEvent, Function1 header, Function1 footer, Function1 sidebar, Function1 overlay, LivePlayer state, ScreenMemo memo, long timeoutMs, Function1 onClose, FocusRequester titleProvider, String channelName, FocusRequester subtitleProvider, int flags, int changed) {
        this.content = content;
        this.onEvent = onEvent;
        this.header = header;
        this.footer = footer;
        this.sidebar = sidebar;
        this.overlay = overlay;
        this.state = state;
        this.memo = memo;
        this.timeoutMs = timeoutMs;
        this.onClose = onClose;
        this.titleProvider = titleProvider;
        this.channelName = channelName;
        this.subtitleProvider = subtitleProvider;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).intValue();
        // OR with 1 sets the lowest bit: a stored 4 becomes 5, and a stored 1 stays 1.
        int defaultFlags = this.flags | 1;
        int changed1 = this.changed;
        TvScreensKt.GuideScreen(this.content, this.onEvent, this.header, this.footer, this.sidebar, this.overlay, this.state, this.memo, this.timeoutMs, this.onClose, this.titleProvider, this.channelName, this.subtitleProvider, composer, ComposeNodeHelper.updateFlags(defaultFlags), ComposeNodeHelper.updateFlags(changed1));
        return Unit.INSTANCE;
    }
}

/*
 * Stores the full argument list of one TvScreensKt.ChannelGrid call and repeats that call each
 * time invoke is given a composer. Only the composer changes between calls; every other argument
 * comes from the final fields set in the constructor.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restarts the guide content with the captured arguments.
public final class ScreenMemoContent implements Function2 {
    public final long sessionKey;
    public final List items;
    public final Z.o_2 modifier;
    public final Map metadata;
    public final Function1 onSwipe;
    public final String subtitle;
    public final Function1 onLongClick;
    public final Function1 onClose;
    public final String title;
    public final Function1 onClick;
    public final ScreenMemo memo;
    /**
     * changedBits and defaultBits are passed through I.d_2.f0 on every call, and selectedIndex is
     * passed last, unchanged.
     */
    public final int changedBits;
    public final int defaultBits;
    public final int selectedIndex;

    public ScreenMemoContent(List items, long sessionKey, Map metadata, String title, ScreenMemo memo, String subtitle,
                             Z.o_2 modifier, Function1 onClick, Function1 onLongClick,
                             Function1 onSwipe, Function1 onClose, int changedBits, int defaultBits, int selectedIndex) {
        this.items = items;
        this.sessionKey = sessionKey;
        this.metadata = metadata;
        this.title = title;
        this.memo = memo;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.onClose = onClose;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object composer, Object $default) {
        ComposerImpl impl = (ComposerImpl) composer;
        ((Integer) $default).getClass();
        // changedBits is ORed with 1 before f0, so a stored 0 becomes 1 and a stored 6 becomes 7.
        // defaultBits goes to f0 exactly as stored.
        TvScreensKt.ChannelGrid(this.items, this.sessionKey, this.metadata, this.title, this.memo, this.subtitle, this.modifier, this.onClick, this.onLongClick, this.onSwipe, this.onClose, impl, I.d_2.f0(this.changedBits | 1), I.d_2.f0(this.defaultBits), this.selectedIndex);
        return Unit.INSTANCE;
    }
}

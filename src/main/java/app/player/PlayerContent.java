/*
 * Deferred call to PlayerScreen.drawOverlay. The object stores every argument of one call, and
 * each invoke repeats that call with the ComposerImpl it is given. This lets the overlay be drawn
 * again later with the same channel, flags, callbacks and texts. The second invoke argument is
 * ignored, and the result is always Unit.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;
import app.dvr.DvrRefreshMode;
import app.playlist.Channel;
import b4.Function0;
import b4.Function1;
import b4.Function2;
import recomposer.ComposeNodeHelper;
import N3.Unit;
import U.Modifier;

public final class PlayerContent implements Function2 {
    public final Channel source;
    public final Integer maxBitrate;
    public final long startPosition;
    public final LivePlayer host;
    public final boolean isLive;
    public final boolean showControls;
    public final Function0 onClick;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onSeek;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onError;
    public final Function1 contentSlot;
    public final String title;
    public final Function0 onDismiss;
    public final DvrRefreshMode style;
    public final boolean enabled;
    public final String label;
    public final Function0 onLongPress;
    public final String subtitle;
    public final Function0 onRetry;
    public final Modifier modifier;
    /**
     * Three separate flag words go with the call. Each is stored as given and passed through
     * ComposeNodeHelper.updateChangedFlags only when invoke runs.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * Parameters arrive in the exact order drawOverlay takes them, and invoke passes the fields
     * back in that same order. Adding or moving a parameter means changing both places together.
     */
    public PlayerContent(Channel channel, Integer maxBitrate, long startPosition, LivePlayer playerController, boolean isLive, boolean showControls, Function0 onClick, Function0 onPlay, Function0 onPause, Function0 onSeek, Function0 onNext, Function0 onPrevious, Function0 onError, Function1 contentSlot, String title, Function0 onDismiss, DvrRefreshMode mode, boolean enabled, String label, Function0 onLongPress, String subtitle, Function0 onRetry, Modifier modifier, int changedFlags, int changedFlags1, int changedFlags2) {
        this.source = channel;
        this.maxBitrate = maxBitrate;
        this.startPosition = startPosition;
        this.host = playerController;
        this.isLive = isLive;
        this.showControls = showControls;
        this.onClick = onClick;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onError = onError;
        this.contentSlot = contentSlot;
        this.title = title;
        this.onDismiss = onDismiss;
        this.style = mode;
        this.enabled = enabled;
        this.label = label;
        this.onLongPress = onLongPress;
        this.subtitle = subtitle;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first word has its lowest bit set before normalising. The other two are
        // normalised as stored.
        int changed = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
        int changed0 = ComposeNodeHelper.updateChangedFlags(this.changedFlags1);
        int changed1 = ComposeNodeHelper.updateChangedFlags(this.changedFlags2);
        // The composer is taken from the first argument and cast, so invoking with anything but a
        // ComposerImpl throws ClassCastException.
        PlayerScreen.drawOverlay(this.source, this.maxBitrate, this.startPosition, this.host, this.isLive, this.showControls, this.onClick, this.onPlay, this.onPause, this.onSeek, this.onNext, this.onPrevious, this.onError, this.contentSlot, this.title, this.onDismiss, this.style, this.enabled, this.label, this.onLongPress, this.subtitle, this.onRetry, this.modifier, (ComposerImpl) obj, changed, changed0, changed1);
        return Unit.INSTANCE;
    }
}

package app.player;

import androidx.media3.ui.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Update lambda for an existing PlayerView. It sets keepContentOnPlayerReset on every call and
 * calls setResizeMode only when the mode differs.
 */
public final class PlayerViewUpdater implements Function1 {
    public final boolean keepContent;
    public final int resizeMode;

    /**
     * The first argument is the resize mode and the second the keep-content flag, the reverse of
     * the field order.
     */
    public PlayerViewUpdater(int resizeMode, boolean keepContent) {
        this.keepContent = keepContent;
        this.resizeMode = resizeMode;
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerView v = (PlayerView) obj;
        Intrinsics.checkNotNullParameter(v, "v");
        v.setKeepContentOnPlayerReset(this.keepContent);
        int current = v.getResizeMode();
        int i = this.resizeMode;
        if (current != i) {
            v.setResizeMode(i);
        }
        return Unit.INSTANCE;
    }
}

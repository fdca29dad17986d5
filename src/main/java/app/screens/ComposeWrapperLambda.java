/*
 * Composable wrapper that replays a call to `ScreenComponents.focusIndicator` (kind 0) or
 * `ProfileViews.profileTile` (any other kind; it stands in ComposeWrapperLambdaRest.java, out of the
 * build: no file holds profileTile) with captured data, index and bits. The caller
 * supplies `kind` directly, so `data` must be a Modifier for kind 0 and a Profile otherwise, or
 * the cast fails.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import core.Unit;
import functions.Function2;
import recomposer.ComposeNodeHelper;

public final class ComposeWrapperLambda implements Function2 {
    public final int kind;
    public final Object data;
    public final int index;
    public final int changedBits;
    public final int defaultBits;

    public ComposeWrapperLambda(Object data, int index, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.data = data;
        this.index = index;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ComposerImpl composer = (ComposerImpl) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            case 0:
                {
                    // `changedBits | 1` sets bit 0 before `updateChangedFlags`: 0 becomes 1 and 4
                    // becomes 5. `defaultBits` is passed through unchanged.
                    int flags = ComposeNodeHelper.updateChangedFlags(changedBits | 1);
                    int index = this.index;
                    int defaultBits = this.defaultBits;
                    ScreenComponents.focusIndicator((U.o_2) data, index, composer, flags, defaultBits);
                    return Unit.INSTANCE;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}

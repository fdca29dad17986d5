/*
 * Restart callback that calls CommonKt.outlinedTextField again with every argument captured when
 * the wrapper was built. Both mode branches make the same call, so mode has no effect on the
 * result.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;

import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import recomposer.ComposeNodeHelper;
import ui.Modifier;

public final class CommonContentWrapper implements Function2 {
    public final int mode;
    public final String title;
    public final Function1 onValueChange;
    public final String placeholder;
    public final Modifier style;
    public final boolean enabled;
    public final int iconRes;
    public final Function0 onAction;
    public final boolean selected;
    public final int changedFlags;
    public final int flags;

    /**
     * changedFlags and flags have different roles: changedFlags is rewritten through
     * updateChangedFlags on each call, while flags is forwarded unchanged as the last argument.
     */
    public CommonContentWrapper(String title, Function1 onValueChange, String placeholder, Modifier style, boolean enabled, int iconRes,
            Function0 onAction, boolean selected, int changedFlags, int flags, int mode) {
        this.mode = mode;
        this.title = title;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.style = style;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.onAction = onAction;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The incoming changed argument is ignored; the flags come from the stored
                    // changedFlags with bit 0 set.
                    int updated = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
                    boolean selected = this.selected;
                    int flags = this.flags;
                    // The stored values are forwarded in constructor order, so the constructor's
                    // parameter order must keep matching the order outlinedTextField expects.
                    CommonKt.outlinedTextField(title, onValueChange, placeholder, style, enabled, iconRes, onAction, selected, impl, updated, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposerImpl impl = (ComposerImpl) composer;
                    int updated = ComposeNodeHelper.updateChangedFlags(this.changedFlags | 1);
                    boolean selected = this.selected;
                    int flags = this.flags;
                    CommonKt.outlinedTextField(title, onValueChange, placeholder, style, enabled, iconRes, onAction, selected, impl, updated, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Re-invokes a guide composable with the channel, action and flags captured at construction: index
 * 0 calls UtilsKt.GuideSheet, while index 1 and any other index call UtilsKt.GuideDialog.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.Channel;
import app.media.UtilsKt;

public final class RetryStateContent implements X3.e {
    public final int index;
    public final Channel channel;
    public final X3.a_2 action;
    public final int changed;

    public RetryStateContent(Channel channel, X3.a_2 action, int changed, int index) {
        this.index = index;
        this.channel = channel;
        this.action = action;
        this.changed = changed;
    }

    /**
     * The incoming changedArg is cast to Integer and then discarded, so a null or non-Integer
     * value still throws before the switch.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).intValue();
        // Re-runs the composable with its saved flags plus the force bit.
        switch (this.index) {
            case 0:
                // Bit 0 is set before I.d_2.f0: stored flags 4 become 5, and 5 stays 5.
                int sheetFlags = I.d_2.f0(this.changed | 1);
                UtilsKt.GuideSheet(this.channel, this.action, composer, sheetFlags);
                break;
            case 1:
                int dialogFlags = I.d_2.f0(this.changed | 1);
                UtilsKt.GuideDialog(this.channel, this.action, composer, dialogFlags);
                break;
            default:
                int defaultFlags = I.d_2.f0(this.changed | 1);
                UtilsKt.GuideDialog(this.channel, this.action, composer, defaultFlags);
                break;
        }
        return K3.o_2.a;
    }
}

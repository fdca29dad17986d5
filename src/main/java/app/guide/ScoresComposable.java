/*
 * Replays a ScoresHeader call with a stored content function, the two flags and the changed bits.
 * Every branch of invoke makes the identical call, so the stored variant does not change what is
 * drawn.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ScoresUiKt;

import K3.Unit;
import X3.Function1;
import X3.Function2;

public final class ScoresComposable implements Function2 {
    /**
     * Read only to pick the switch branch. The values 0, 1 and any other all lead to the same
     * ScoresHeader call.
     */
    public final int variant;
    public final Function1 content;
    public final boolean showScores;
    public final boolean showLive;
    public final int changedBits;

    public ScoresComposable(Function1 content, boolean showScores, boolean showLive, int changedBits, int variant) {
        this.variant = variant;
        this.content = content;
        this.showScores = showScores;
        this.showLive = showLive;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                {
                    // Sets the lowest bit of changedBits and passes the result through
                    // updateChangedFlags for the call below. The other two branches repeat this
                    // exactly.
                    int changed = I.d_2.updateChangedFlags(this.changedBits | 1);
                    boolean z = this.showScores;
                    boolean z2 = this.showLive;
                    ScoresUiKt.ScoresHeader(this.content, z, z2, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int changed = I.d_2.updateChangedFlags(this.changedBits | 1);
                    boolean z3 = this.showScores;
                    boolean z4 = this.showLive;
                    ScoresUiKt.ScoresHeader(this.content, z3, z4, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = I.d_2.updateChangedFlags(this.changedBits | 1);
                    boolean z5 = this.showScores;
                    boolean z6 = this.showLive;
                    ScoresUiKt.ScoresHeader(this.content, z5, z6, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}

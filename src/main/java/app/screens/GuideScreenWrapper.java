/*
 * Recomposition callback that calls `GuideScreenKt.StatusMessage` again for the captured
 * `ListState`. It ORs the stored flags with 1 and passes them through `I.d_2.f0`. Both branches do
 * the same thing.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.ListState;

import com.alsavia.tytv.ui.GuideScreenKt;

public final class GuideScreenWrapper implements b4.e {
    public final int branch;
    public final ListState item;
    public final int changedFlags;

    /**
     * The argument order is list state, then flags, then branch. Swapping the two ints would pass
     * the branch number as flags.
     */
    public GuideScreenWrapper(ListState listState, int changedFlags, int i_0) {
        this.branch = i_0;
        this.item = listState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branch) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                GuideScreenKt.StatusMessage(this.item, composerImpl, I.d_2.f0(this.changedFlags | 1));
                break;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                GuideScreenKt.StatusMessage(this.item, composerImpl2, I.d_2.f0(this.changedFlags | 1));
                break;
        }
        return N3.p_2.a;
    }
}

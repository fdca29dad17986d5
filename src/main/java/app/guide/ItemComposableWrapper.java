/*
 * Repeats a detail view for one VodItem. invoke casts the composer once; variant 0 then calls
 * BrowseScreensKt.MovieDetails and any other value calls BrowseScreensKt.ShowDetails. Each call
 * gets the stored item, the action callback and the changed value ORed with 1 through I.d_2.f0.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.VodItem;

public final class ItemComposableWrapper implements X3.e {
    public final int variant;
    public final int changed;
    public final VodItem item;
    public final X3.c_2 onAction;

    public ItemComposableWrapper(VodItem item, X3.c_2 onAction, int changed, int variant) {
        this.variant = variant;
        this.item = item;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override // X3.e
    public final Object invoke(Object composer, Object changedFlags) {
        int i = this.variant;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Number) changedFlags).intValue();
        switch (i) {
            case 0:
                VodItem movie = this.item;
                X3.c_2 movieAction = this.onAction;
                int movieFlags = I.d_2.f0(this.changed | 1);
                BrowseScreensKt.MovieDetails(movie, movieAction, composerImpl, movieFlags);
                break;
            default:
                VodItem show = this.item;
                X3.c_2 showAction = this.onAction;
                int showFlags = I.d_2.f0(this.changed | 1);
                BrowseScreensKt.ShowDetails(show, showAction, composerImpl, showFlags);
                break;
        }
        return K3.o_2.a;
    }
}

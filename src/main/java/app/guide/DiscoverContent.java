/*
 * Stores the arguments of one DiscoverKt.DiscoverPane call so that the pane can be drawn again
 * later from a composer alone.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.Game;

import com.alsavia.tytv.ui.DiscoverKt;

/** Recomposes DiscoverKt.DiscoverPane with the captured arguments. */
public final class DiscoverContent implements X3.e {
    public final Game discoverState;
    public final boolean showHeader;
    public final int changed;
    public final int mask;

    public DiscoverContent(Game discoverState, boolean showHeader, int changed, int mask) {
        this.discoverState = discoverState;
        this.showHeader = showHeader;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on before I.d_2.f0, so a stored 6 becomes 7; mask is passed through
        // unchanged.
        int updatedChanged = I.d_2.f0(this.changed | 1);
        DiscoverKt.DiscoverPane(this.discoverState, this.showHeader, composer, updatedChanged, this.mask);
        return K3.o_2.a;
    }
}

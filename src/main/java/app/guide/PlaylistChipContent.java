/*
 * Holds every argument of a PosterImages.PosterImage call so the call can be replayed later with a
 * composer. The second invoke argument is read as a number and then ignored, and the stored change
 * bits are used instead.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.core.NoResult;
import app.functions.ComposeLambda;
import app.screens.ComposeHelpers;
import app.ui.UiModifier;

public final class PlaylistChipContent implements ComposeLambda {
    public final String contentDesc;
    public final boolean enabledState;
    public final int changedBits;
    public final UiModifier modifier;
    public final int defaultBits;
    public final int layoutFlags;
    public final String subtitle;
    public final String title;
    public final boolean selected;

    /**
     * Arguments map in order to title, subtitle, modifier, selected, layoutFlags, contentDesc,
     * enabledState, changedBits and defaultBits, which is the order in which the replayed call
     * takes them.
     */
    public PlaylistChipContent(String str, String str2, UiModifier modifier, boolean z, int i, String str3, boolean z2, int i2, int i3) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.selected = z;
        this.layoutFlags = i;
        this.contentDesc = str3;
        this.enabledState = z2;
        this.changedBits = i2;
        this.defaultBits = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 1 is set on the stored change bits before ComposeHelpers.changedFlags passes them
        // on, while defaultBits go through unchanged.
        PosterImages.PosterImage(this.title, this.subtitle, this.modifier, this.selected, this.layoutFlags, this.contentDesc, this.enabledState, (ComposerImpl) obj, ComposeHelpers.changedFlags(this.changedBits | 1), this.defaultBits);
        return NoResult.INSTANCE;
    }
}

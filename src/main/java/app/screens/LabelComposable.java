/*
 * Composable lambda that draws a text label, using EmptyPlaylists.message for variants 0 and 1 and
 * SettingsKt.sectionHeader for any other variant.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class LabelComposable implements b4.e {

    public final int variant;

    public final String text;

    public final int changed;

    /**
     * Parameter order is change mask, variant, text.
     */
    public LabelComposable(int changed, int variant, String text) {
        this.variant = variant;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Each branch sets the low bit of the stored mask before passing it through
                // I.d_2.f0, so the value given to f0 always has that bit set.
                EmptyPlaylists.message(this.text, composerImpl, I.d_2.f0(this.changed | 1));
                return N3.p_2.a;
            case 1:
                EmptyPlaylists.message(this.text, composerImpl, I.d_2.f0(this.changed | 1));
                return N3.p_2.a;
            default:
                SettingsKt.sectionHeader(this.text, composerImpl, I.d_2.f0(this.changed | 1));
                return N3.p_2.a;
        }
    }
}

/*
 * Holds every argument for MediaScreens.Poster and replays that call when invoked, so a poster is
 * drawn again with the same name, subtitle, modifier, index, hint and selection.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class FieldEditorComposable implements b4.e {
    public final String name;
    public final String subtitle;
    public final U.o_2 modifier;
    public final boolean enabled;
    public final int index;
    public final String hint;
    public final boolean active;
    public final int changedFlags;
    public final int changedMask;

    public FieldEditorComposable(String name, String subtitle, U.o_2 modifier, boolean flag, int id, String hint, boolean selected, int changed, int defaultFlags) {
        this.name = name;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = flag;
        this.index = id;
        this.hint = hint;
        this.active = selected;
        this.changedFlags = changed;
        this.changedMask = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        ComposerImpl composer = (ComposerImpl) obj0;
        int cacheInt = ((Integer) obj1).intValue();

        // Only changedFlags is ORed with 1 and passed through f0. changedMask goes to Poster
        // unchanged as its last argument.
        int f = I.d_2.f0(this.changedFlags | 1);
        boolean selected = this.active;
        int defaults = this.changedMask;

        MediaScreens.Poster(this.name, this.subtitle, this.modifier, this.enabled, this.index, this.hint, selected, composer, f, defaults);
        return N3.p_2.a;
    }
}

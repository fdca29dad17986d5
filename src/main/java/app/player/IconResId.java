/*
 * Item block of a lazy list chosen by kind; kind 9 is the heading of the movies or series side
 * panel: "Movies" or "Series" for the ItemKind in value.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.ItemKind;

import com.alsavia.tytv.ui.ThemeKt;

public final class IconResId implements b4.f_2 {
    public final int kind;
    public final Object value;

    public IconResId(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object g(Object scope, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            String title = value == ItemKind.SERIES ? "Series" : "Movies";
            ThemeKt.SizedText(title, 22, 0L, true, androidx.compose.foundation.layout.a_2.m(U.l_2.a, 8, 0.0F, 0.0F, 8, 6), 0,
                    composer, 3120, 32);
        }
        return N3.p_2.a;
    }
}

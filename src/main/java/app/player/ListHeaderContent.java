/*
 * Supplies heading and note rows for lists. Each of six shared instances carries a kind, and h()
 * switches on it to draw one ThemeKt.OrbitText line with its own text, size and color. Every case
 * treats o1 as the item scope, o2 as the ComposerImpl and o3 as the flag bits.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class ListHeaderContent implements X3.f_2 {
    /**
     * Kinds 0 to 5 match the cases below in order. Kind 5 is handled by the default branch, which
     * would also catch any other kind.
     */
    public static final ListHeaderContent favoritesHeader = new ListHeaderContent(0);
    public static final ListHeaderContent allChannelsHeader = new ListHeaderContent(1);
    public static final ListHeaderContent audioSubtitlesHeader = new ListHeaderContent(2);
    public static final ListHeaderContent noAudioTracksNote = new ListHeaderContent(3);
    public static final ListHeaderContent noSubtitlesNote = new ListHeaderContent(4);
    public static final ListHeaderContent rememberedChoiceNote = new ListHeaderContent(5);
    /**
     * Set once per instance, so each shared object always draws the same row.
     */
    public final int kind;

    public ListHeaderContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object o1, Object o2, Object o3) {
        switch (this.kind) {
            case 0:
                {
                    v.c_2 itemScope = (v.c_2) o1;
                    ComposerImpl composer = (ComposerImpl) o2;
                    int flags = ((Number) o3).intValue();
                    Y3.l_2.e(itemScope, "$this$item");
                    // The text is skipped only when bit 0x10 of flags is set, bit 0x01 is clear
                    // and composer.B() returns true; then only composer.P() is called. Every case
                    // repeats this test.
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Orbit.INSTANCE.getClass();
                        // Favorites heading: size 13 in Orbit.liveColor, with true as the fourth
                        // argument.
                        ThemeKt.OrbitText("\u2605 Favorites", 13, Orbit.liveColor, true,
                                androidx.compose.foundation.layout.a_2.l(U.l_2.a, 6, 4, 0.0F, 2, 4), 0, composer, 28086, 32);
                    }
                    return K3.o_2.a;
                }
            case 1:
                {
                    v.c_2 itemScope = (v.c_2) o1;
                    ComposerImpl composer = (ComposerImpl) o2;
                    int flags = ((Number) o3).intValue();
                    Y3.l_2.e(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Orbit.INSTANCE.getClass();
                        // The color comes from Orbit.getSelectedColor() on every draw, so the
                        // heading takes whatever color that returns at the time.
                        ThemeKt.OrbitText("All channels", 13, Orbit.getSelectedColor(), true,
                                androidx.compose.foundation.layout.a_2.l(U.l_2.a, 6, 8, 0.0F, 2, 4), 0, composer, 27702, 32);
                    }
                    return K3.o_2.a;
                }
            case 2:
                {
                    v.c_2 itemScope = (v.c_2) o1;
                    ComposerImpl composer = (ComposerImpl) o2;
                    int flags = ((Number) o3).intValue();
                    Y3.l_2.e(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // This is the only case that passes 0L as the color and null as the
                        // modifier argument. It is also the largest text, at size 22.
                        ThemeKt.OrbitText("Audio & subtitles", 22, 0L, true, null, 0, composer, 3126, 52);
                    }
                    return K3.o_2.a;
                }
            case 3:
                {
                    v.c_2 itemScope = (v.c_2) o1;
                    ComposerImpl composer = (ComposerImpl) o2;
                    int flags = ((Number) o3).intValue();
                    Y3.l_2.e(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Orbit.INSTANCE.getClass();
                        // Cases 3 and 4 share one style: size 13, the theme's accent color and
                        // false as the fourth argument. Only the text differs.
                        ThemeKt.OrbitText("This stream has no selectable audio tracks", 13, Orbit.getTheme().accent, false, null, 0, composer,
                                54, 56);
                    }
                    return K3.o_2.a;
                }
            case 4:
                {
                    v.c_2 itemScope = (v.c_2) o1;
                    ComposerImpl composer = (ComposerImpl) o2;
                    int flags = ((Number) o3).intValue();
                    Y3.l_2.e(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Orbit.INSTANCE.getClass();
                        ThemeKt.OrbitText("No subtitles in this stream", 13, Orbit.getTheme().accent, false, null, 0, composer, 54, 56);
                    }
                    return K3.o_2.a;
                }
            default:
                {
                    v.c_2 itemScope = (v.c_2) o1;
                    ComposerImpl composer = (ComposerImpl) o2;
                    int flags = ((Number) o3).intValue();
                    Y3.l_2.e(itemScope, "$this$item");
                    if ((flags & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Orbit.INSTANCE.getClass();
                        // Smallest text in the set, size 12, in the accent color. It is the kind-5
                        // row.
                        ThemeKt.OrbitText("Your choice is remembered for the next channel.", 12, Orbit.getTheme().accent, false,
                                androidx.compose.foundation.layout.a_2.l(U.l_2.a, 0.0F, 8, 0.0F, 0.0F, 13), 0, composer,
                                24630, 40);
                    }
                    return K3.o_2.a;
                }
        }
    }
}

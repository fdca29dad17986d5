/*
 * Supplies the fixed label rows for the player's channel list and its audio and subtitle menu. Six
 * singletons of one class differ only by index, and g() switches on it to draw one
 * ThemeKt.SectionLabel with set text, size, colour and spacing. MenuItemLambdas wraps each
 * instance. Indexes 0 and 1 head the favourites and all-channels groups, 2 heads audio and
 * subtitles, 3 and 4 are empty-stream notes, and 5 says a choice carries to the next channel.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class FavoritesMenuItems implements b4.f_2 {
    public static final FavoritesMenuItems favoritesItem = new FavoritesMenuItems(0);
    public static final FavoritesMenuItems allChannelsItem = new FavoritesMenuItems(1);
    public static final FavoritesMenuItems audioSubsItem = new FavoritesMenuItems(2);
    public static final FavoritesMenuItems noAudioTracksItem = new FavoritesMenuItems(3);
    public static final FavoritesMenuItems noSubtitlesItem = new FavoritesMenuItems(4);
    public static final FavoritesMenuItems rememberedHintItem = new FavoritesMenuItems(5);
    /**
     * Selects which label g() draws; every value above 4 takes the default branch, which is where
     * rememberedHintItem (5) lands.
     */
    public final int index;

    @Override
    final public Object g(Object obj, Object obj2, Object obj3) {

        // In every branch obj is the v.c_2 receiver, checked non-null by c4.k_2.e, obj2 is the
        // ComposerImpl and obj3 is an int flag word.
        switch (this.index) {
            case 0: {
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;


                int flags = ((Number) obj3).intValue();
                c4.k_2.e(item, "$this$item");
                // The label is drawn unless the flag word masked with 17 equals 16 and
                // composer.C() returns true; then composer.P() runs instead. For example, flags 16
                // with C() true take the P() branch, while flags 17 or 0 always draw.
                if ((flags & 17) != 16 || !composer.C()) {
                    // Favourites heading in the accent colour at size 13 with a padded modifier;
                    // the last two ints pass straight to SectionLabel.
                    ThemeKt.SectionLabel(
                            "★ Favorites",
                            13,
                            Orbit.getAccent(),
                            true,
                            androidx.compose.foundation.layout.a_2.m(U.l_2.a, 6, 4, 0, 2, 4),
                            0,
                            composer,
                            27702,
                            32
                    );
                } else {
                    composer.P();
                }
                return N3.p_2.a;
            }
            case 1: {
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;


                int flags = ((Number) obj3).intValue();
                c4.k_2.e(item, "$this$item");
                if ((flags & 17) != 16 || !composer.C()) {
                    // Styled like the favourites heading but muted, and its modifier's second
                    // padding argument is 8 instead of 4.
                    ThemeKt.SectionLabel(
                            "All channels",
                            13,
                            Orbit.getMuted(),
                            true,
                            androidx.compose.foundation.layout.a_2.m(U.l_2.a, 6, 8, 0, 2, 4),
                            0,
                            composer,
                            27702,
                            32
                    );
                } else {
                    composer.P();
                }


                return N3.p_2.a;
            }
            case 2: {
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;


                int flags = ((Number) obj3).intValue();
                c4.k_2.e(item, "$this$item");
                if ((flags & 17) != 16 || !composer.C()) {
                    // The only heading at size 22; it passes 0L as colour, no modifier and its own
                    // trailing ints 3126 and 52.
                    ThemeKt.SectionLabel(
                            "Audio & subtitles",
                            22,
                            0L,
                            true,
                            null,
                            0,
                            composer,
                            3126,
                            52
                    );
                } else {
                    composer.P();
                }


                return N3.p_2.a;
            }
            case 3: {
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;


                int flags = ((Number) obj3).intValue();
                c4.k_2.e(item, "$this$item");
                if ((flags & 17) != 16 || !composer.C()) {
                    // Dim note with false where headings pass true and with no modifier; the
                    // subtitle note below uses identical arguments.
                    ThemeKt.SectionLabel(
                            "This stream has no selectable audio tracks",
                            13,
                            Orbit.getDim(),
                            false,
                            null,
                            0,
                            composer,
                            54,
                            56
                    );
                } else {
                    composer.P();
                }
                return N3.p_2.a;
            }
            case 4: {
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;

                int flags = ((Number) obj3).intValue();
                c4.k_2.e(item, "$this$item");
                if ((flags & 17) != 16 || !composer.C()) {
                    ThemeKt.SectionLabel(
                            "No subtitles in this stream",
                            13,
                            Orbit.getDim(),
                            false,
                            null,
                            0,
                            composer,
                            54,
                            56
                    );
                } else {
                    composer.P();
                }
                return N3.p_2.a;
            }
            // Reached for index 5 and any other unlisted index.
            default: {
                v.c_2 item = (v.c_2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;

                int flags = ((Number) obj3).intValue();
                c4.k_2.e(item, "$this$item");
                if ((flags & 17) != 16 || !composer.C()) {
                    // The smallest text, at size 12, with its own modifier and trailing ints.
                    ThemeKt.SectionLabel(
                            "Your choice is remembered for the next channel.",
                            12,
                            Orbit.getDim(),
                            false,
                            androidx.compose.foundation.layout.a_2.m(U.l_2.a, 0, 8, 0, 0, 13),
                            0,
                            composer,
                            24630,
                            40
                    );
                } else {
                    composer.P();
                }
                return N3.p_2.a;
            }
        }
    }

    /**
     * Any int is accepted; an unlisted index shows the hint text.
     */
    public FavoritesMenuItems(int index) {
        this.index = index;
    }
}

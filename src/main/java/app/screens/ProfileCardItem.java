/*
 * Composes one entry of a list of playlists: the multi-view tile picker's first step (ListBodyContent).
 * The index selects the playlist. A cached StateSetter (mode 0: the picker goes on to the playlist's
 * groups) becomes the button's click, and the button content comes from ScreenLambda with the playlist
 * and the tile. Only the entry whose index equals focusIndex gets focusRequester, so focus can be moved
 * to that one playlist.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;
import app.playlist.Playlist;

import java.util.List;

/** Item content of the tile picker's playlist list: one button per playlist, focused at the requested index. */
public final class ProfileCardItem extends c4.l_2 implements b4.g {
    public final List<Playlist> playlists;
    public final int focusIndex;
    public final Z.o_2 focusRequester;
    public final I.Z_2 requestNonce;
    public final MultiViewTile onDefaultChanged;

    public ProfileCardItem(List<Playlist> playlists, int profileFocusIndex, Z.o_2 profileFocusRequester,
                           I.Z_2 defaultPlaylistRequestNonce,
                           MultiViewTile onDefaultChanged) {
        super(4);
        this.playlists = playlists;
        this.focusIndex = profileFocusIndex;
        this.focusRequester = profileFocusRequester;
        this.requestNonce = defaultPlaylistRequestNonce;
        this.onDefaultChanged = onDefaultChanged;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        v.c_2 item = (v.c_2) obj;
        int i = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int $dirty1 = ((Number) obj4).intValue();

        // If the caller gave no state for the item bits, 4 marks the item as changed and 2 as
        // unchanged. The index bits use 32 and 16 in the same way.
        if (($dirty1 & 6) == 0) {
            $dirty1 |= composer.g(item) ? 4 : 2;
        }
        if (($dirty1 & 48) == 0) {
            $dirty1 |= composer.e(i) ? 32 : 16;
        }
        // Example: item unchanged (2), index unchanged (16) and the caller's bit 128 add up to
        // 146, so a composer that can skip rebuilds nothing.
        if (($dirty1 & 147) != 146 || !composer.C()) {
            // The index must lie inside playlists, since get throws otherwise.
            Playlist pl = this.playlists.get(i);
            composer.U(502952671);
            composer.U(431866358);
            boolean changed = composer.i(pl);
            Object cached = composer.L();
            // The action captures pl and requestNonce, so it is rebuilt whenever the playlist at
            // this index changes.
            if (changed || cached == I.l_2.a) {
                cached = new StateSetter(pl, this.requestNonce, 0);
                composer.e0(cached);
            }
            b4.a_2 onRemove = (b4.a_2) cached;
            composer.q(false);
            U.o_2 base = U.l_2.a;
            // The button fills the full width. The focus modifier is chained only at focusIndex;
            // every other entry chains the plain base modifier.
            ThemeKt.ThemedButton(onRemove,
                    androidx.compose.foundation.layout.g.c(base, 1.0F)
                    .e(i == this.focusIndex ? androidx.compose.ui.focus.a_2.b(base, this.focusRequester) : base),
                    null, false, 0.0F, 1.01F, null,
                    Q.b_2.c(-822779390, new ScreenLambda(pl, 5, this.onDefaultChanged), composer), composer,
                    12779520, 92);
            composer.q(false);
        } else {
            composer.P();
        }
        return N3.p_2.a;
    }
}

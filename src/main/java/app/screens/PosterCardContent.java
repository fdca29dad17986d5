/*
 * Composable content for a poster card, in two size sets chosen by kind. When the low two change
 * bits equal 2 and the composer's C() holds, it calls P() and skips the work. Otherwise it builds
 * a fixed-size modifier from l_2.a with g.k and draws ScreenActions.PosterCard with the two
 * Channel values and the LivePlayer held in theme. The compact flag picks the smaller size within
 * each kind.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import app.player.LivePlayer;
import app.playlist.Channel;
import b4.e;
import N3.p_2;
import U.l_2;
import U.o_2;

public final class PosterCardContent implements e {
    public final LivePlayer theme;
    public final Channel content;
    public final boolean compact;
    public final Channel extra;
    public final int kind;

    public PosterCardContent(LivePlayer theme, Channel content, boolean compact, Channel extra, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.content = content;
        this.compact = compact;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((3 & ((Number) changed).intValue()) == 2 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    boolean compactSized = this.compact;
                    // Kind 0 uses 206 by 116 when compact and 260 by 146 otherwise. Both keep a
                    // width-to-height ratio of about 1.78 (260 / 146 ≈ 1.78).
                    o_2 base = androidx.compose.foundation.layout.g.k(l_2.a,
                            compactSized ? 206.0f : 260.0f, compactSized ? 116 : 146);
                    ScreenActions.PosterCard(theme, content, base, extra, composerImpl, 4168, 0);
                }
                return p_2.a;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if ((3 & ((Number) changed).intValue()) == 2 && composerImpl2.C()) {
                    composerImpl2.P();
                } else {
                    boolean compactSized = this.compact;
                    // Kind 1 is slightly smaller: 196 by 110 when compact and 240 by 135
                    // otherwise, again about 1.78 (240 / 135).
                    o_2 base = androidx.compose.foundation.layout.g.k(l_2.a,
                            compactSized ? 196.0f : 240.0f, compactSized ? 110 : 135);
                    ScreenActions.PosterCard(theme, content, base, extra, composerImpl2, 4168, 0);
                }
                return p_2.a;
        }
    }
}

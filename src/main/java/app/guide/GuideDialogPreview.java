/*
 * Draws one player card from the stored ChannelPlayer and Channel, passing a modifier built from
 * U.l_2.a with 260 and 146. When the low two flag bits equal 2 and composition.B() is true, it
 * calls composition.P() and draws nothing.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.cards.CardsKt;
import app.epg.Channel;
import app.player.ChannelPlayer;

public final class GuideDialogPreview implements X3.e {
    public final ChannelPlayer memo;
    public final Channel repository;

    public GuideDialogPreview(ChannelPlayer memo, Channel repository) {
        this.memo = memo;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerImpl composition = (ComposerImpl) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composition.B()) {
            composition.P();
        } else {
            U.o_2 modifier = androidx.compose.foundation.layout.g.i(U.l_2.a, 260, 146);
            CardsKt.playerCard(this.memo, this.repository, modifier, composition, 384, 0);
        }
        return K3.o_2.a;
    }
}

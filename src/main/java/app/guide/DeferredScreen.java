/*
 * Wraps one of two composable calls as a two-argument function, with classId fixed by whichever
 * constructor ran: 0 draws DiscoverKt.DiscoverBanner and 1 draws BrowseScreensKt.MovieCard. The
 * shared fields hold different types in each mode, so the casts of $tonight and $active must match
 * classId.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.Channel;
import app.epg.Game;
import app.epg.VodItem;

import com.alsavia.tytv.ui.DiscoverKt;

public final class DeferredScreen implements X3.e {
    public final int classId;
    public final Object $active;
    public final U.o_2 $modifier;
    public final boolean $nextUp;
    public final X3.a_2 $onOpenGuide;
    public final Object $tonight;
    public final int $$changed;

    public DeferredScreen(Game game, Channel channel, boolean z, U.o_2 modifier, X3.a_2 action0, int i) {
        this.classId = 0;
        this.$tonight = game;
        this.$active = channel;
        this.$nextUp = z;
        this.$modifier = modifier;
        this.$onOpenGuide = action0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                X3.a_2 action0 = this.$onOpenGuide;
                // The stored $$changed gets its low bit set before it passes through I.d_2.f0.
                DiscoverKt.DiscoverBanner((Game) this.$tonight, (Channel) this.$active, this.$nextUp, this.$modifier, action0, composerImpl, I.d_2.f0(this.$$changed | 1));
                return K3.o_2.a;
            default:
                ComposerImpl composerImpl2 = (ComposerImpl) obj;
                ((Number) obj2).intValue();
                // In mode 1, $active holds a second callback rather than a Channel.
                X3.a_2 action02 = (X3.a_2) this.$active;
                BrowseScreensKt.MovieCard((VodItem) this.$tonight, this.$nextUp, this.$onOpenGuide, action02, this.$modifier, composerImpl2, I.d_2.f0(this.$$changed | 1));
                return K3.o_2.a;
        }
    }

    public DeferredScreen(VodItem vodItem, boolean z, X3.a_2 action0, X3.a_2 action02, U.o_2 modifier, int i) {
        this.classId = 1;
        this.$tonight = vodItem;
        this.$nextUp = z;
        this.$onOpenGuide = action0;
        this.$active = action02;
        this.$modifier = modifier;
        this.$$changed = i;
    }
}

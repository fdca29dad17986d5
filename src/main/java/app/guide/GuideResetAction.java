/*
 * Zero-argument action on a channel whose behaviour depends on kind. Kind 0 toggles the channel's
 * favourite flag through ChannelRepository. Every other kind sets the channel's guide fix to null
 * and posts a status message about returning to automatic matching. Both branches then call onDone
 * and return Unit.
 */
package app.guide;

import app.epg.Channel;
import app.epg.ChannelRepository;

public final class GuideResetAction implements X3.a_2 {

    public final int kind;

    public final Channel viewModel;
    public final X3.a_2 onDone;

    public GuideResetAction(Channel channelViewModel, X3.a_2 onDone, int kind) {
        this.kind = kind;
        viewModel = channelViewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object a() {
        K3.o_2 unit = K3.o_2.a;
        int kind = this.kind;
        X3.a_2 onDone = this.onDone;
        Channel channelViewModel = this.viewModel;
        // Any kind other than 0, not only 1, falls through to the guide-fix reset branch.
        switch (kind) {
            case 0:
                ChannelRepository companion = ChannelRepository.instance;
                ChannelRepository.toggleFavorite(channelViewModel);
                onDone.a();
                return unit;
            default:
                ChannelRepository companion2 = ChannelRepository.instance;
                ChannelRepository.setEpgFix(channelViewModel, null);
                ChannelRepository.setStatus("Back to the automatic guide match. Updating the guide…");
                onDone.a();
                return unit;
        }
    }
}

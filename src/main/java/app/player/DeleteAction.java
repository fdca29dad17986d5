/*
 * Toggles the favorite status of one channel through ChannelRepository.toggleFavorite; kind 0 and
 * every other kind run the same call and both return K3.o_2.a.
 */
package app.player;

import app.epg.Channel;
import app.epg.ChannelRepository;

public final class DeleteAction implements X3.a_2 {
    public final int kind;
    public final Channel repo;

    public DeleteAction(Channel channel, int kind) {
        this.kind = kind;
        // The field named repo holds the Channel passed in, not a repository.
        this.repo = channel;
    }

    @Override
    public final Object a() {
        K3.o_2 unit = K3.o_2.a;
        Channel channel = this.repo;
        switch (this.kind) {
            case 0:
                ChannelRepository channelRepository = ChannelRepository.instance;
                ChannelRepository.toggleFavorite(channel);
                return unit;
            default:
                ChannelRepository channelRepository2 = ChannelRepository.instance;
                ChannelRepository.toggleFavorite(channel);
                return unit;
        }
    }
}

/*
 * The live-TV state the home screen reads, as AppState holds it: channels, favourite keys, the
 * active profile, recently watched channel ids, the home layout, the live sports catalogue and
 * the programmes by channel, and what plays on a channel at a time.
 */
package data;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ProgramAt;

public final class ChannelStore {
    public static final ChannelStore INSTANCE = new ChannelStore();
    public static final Object liveEvents = AppState.sportsCatalog;
    public static final Object activeProfile = AppState.profile;
    public static final Object recentChannelIds = AppState.recentIds;
    public static final Object homeLayout = AppState.homeLayout;

    private ChannelStore() {
    }

    public static Object favoriteIds() {
        return AppState.favoriteKeys;
    }

    public static Object channels() {
        return AppState.channels;
    }

    public static Object guideState() {
        return AppState.programmesByChannel;
    }

    public static ProgramAt programmeAt(Channel channel, long time) {
        return AppState.findProgramAt(channel, time);
    }
}

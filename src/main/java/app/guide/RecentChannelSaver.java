/*
 * A suspending task that scans the current channel list once. When a channel with guide data has
 * an entry for the present time, it stores a reminder for that entry through ReminderStore. invoke
 * builds a fresh instance, runs invokeSuspend and returns unit whatever the body gives back.
 */
package app.guide;

import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.PlaylistEntry;
import app.epg.ReminderStore;

import java.util.Iterator;

/**
 * Adds a reminder 30 seconds from now for the current programme of the first
 * channel that has guide entries.
 */
public final class RecentChannelSaver extends Q3.j_2 implements X3.e {
    public RecentChannelSaver(int i, O3.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 completion) {
        return new RecentChannelSaver(2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecentChannelSaver saver = (RecentChannelSaver) create((h4.x_2) obj, (O3.d_2) obj2);
        K3.o_2 optimize = K3.o_2.a;
        saver.invokeSuspend(optimize);
        return optimize;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        // Reads the list's value at this moment, so channels added later are not seen by this run.
        Iterator iterator = ((Iterable) ((k4.P_2) ChannelRepository.allChannelsView.j).getValue()).iterator();
        Object remoteChannel;
        while (true) {
            if (!iterator.hasNext()) {
                remoteChannel = null;
                break;
            }
            remoteChannel = iterator.next();
            Channel channel = (Channel) remoteChannel;
            ChannelRepository channelRepository = ChannelRepository.instance;
            // Stops at the first channel, in list order, that has any guide entries; channels
            // after it are not checked.
            if (!ChannelRepository.findEpgEntries(channel).isEmpty()) {
                break;
            }
        }
        Channel candidate = (Channel) remoteChannel;
        K3.o_2 unit = K3.o_2.a;
        // When no channel has guide entries, nothing is stored.
        if (candidate == null) {
            return unit;
        }
        ChannelRepository channelRepository2 = ChannelRepository.instance;
        PlaylistEntry entry = (PlaylistEntry) ChannelRepository.findTimeRange(candidate, System.currentTimeMillis()).k;
        // A null k means no reminder, even though the channel has guide entries.
        if (entry != null) {
            k4.P_2 stateFlow = ReminderStore.remindersState;
            String id = entry.id;
            // The start is a fresh clock read plus 30,000 ms, so 1,000,000 becomes 1,030,000. The
            // id, end, title, description and categories are copied from the entry.
            long nowStart = System.currentTimeMillis() + 30000;
            String title = entry.title;
            Y3.l_2.e(title, "title");
            ReminderStore.addReminder(candidate, new PlaylistEntry(id, nowStart, entry.end, title, entry.description, entry.categories));
        }
        return unit;
    }
}

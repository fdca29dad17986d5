/*
 * Handles the entry picked in one channel's guide row: either stores the channel and entry as the
 * selection, or calls onChange with the current channel list and this row's index. baseTime
 * decides whether the entry counts as airing.
 */
package app.guide;

import app.epg.CatchupUtils;
import app.epg.Channel;
import app.epg.PlaylistEntry;

import com.alsavia.tytv.ui.GuideScreenKt;

import core.Pair2;
import core.Unit;
import functions.Action1;
import functions.ComposeLambda;
import runtime.MutableState;

import java.util.List;

public final class GuideStateUpdater implements Action1 {
    public final long baseTime;
    public final Channel group;
    public final ComposeLambda onChange;
    public final int index;
    public final MutableState channelsState;
    public final MutableState selectedState;

    public GuideStateUpdater(long baseTime, Channel channel, ComposeLambda composeLambda,
                             int index, MutableState channelsState, MutableState selectedState) {
        this.baseTime = baseTime;
        this.group = channel;
        this.onChange = composeLambda;
        this.index = index;
        this.channelsState = channelsState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object value) {
        // A null entry always takes the onChange branch.
        PlaylistEntry playlist = (PlaylistEntry) value;
        // Entries that are not airing, or channels with catch-up, open the details instead of playing.
        if (playlist != null && (!playlist.isAiringAt(baseTime) || CatchupUtils.hasCatchup(group))) {
            Pair2 pair2 = new Pair2(group, playlist);
            float columnWidth = GuideScreenKt.ChannelColumnWidth;
            // Only selectedState changes in this branch; onChange is not called.
            selectedState.setValue(pair2);
        } else {
            float columnWidth = GuideScreenKt.ChannelColumnWidth;
            // The list is read from channelsState at call time, while index is the position fixed
            // at construction.
            onChange.invoke((List) channelsState.getValue(), Integer.valueOf(index));
        }
        return Unit.INSTANCE;
    }
}

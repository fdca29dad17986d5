package app.screens;

import androidx.compose.foundation.shape.RoundedCornerShape;

import app.playlist.Channel;
import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.HomeScreenKt;

public final class StateAssigner implements b4.Function0 {
    public final int $r8$classId;
    public final Channel $guideCh;
    public final I.Z_2 $selectedChannel$delegate;

    /**
     * The id comes from the caller, and any value outside 0 to 2 takes the default branch.
     */
    public StateAssigner(Channel channel, I.Z_2 selectedChannel, int classId) {
        this.$r8$classId = classId;
        this.$guideCh = channel;
        this.$selectedChannel$delegate = selectedChannel;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        Channel channel = this.$guideCh;
        I.Z_2 selectedChannel = this.$selectedChannel$delegate;
        // Each run writes the same channel again, so repeated calls leave the state's value
        // unchanged.
        switch (this.$r8$classId) {
            case 0:
                selectedChannel.setValue(channel);
                break;
            case 1:
                float listWidth = GuideScreenKt.ListWidthDp;
                selectedChannel.setValue(channel);
                break;
            case 2:
                RoundedCornerShape roundedCornerShape = HomeScreenKt.roundedShape;
                selectedChannel.setValue(channel);
                break;
            default:
                float edgePadding = TvScreensKt.edgePadding;
                selectedChannel.setValue(channel);
                break;
        }
        return unit;
    }
}

/*
 * produceState block of the home screen's channel row: what plays now on the channels, grouped by mood (PlaylistUtils.buildRecommendations), milder for a kids profile.
 */
package components;

import androidx.compose.runtime.MutableState;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.VodItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class g2_2 implements b4.e {
    public final I.Z_2 channelsState;
    public final I.Z_2 profileState;

    public g2_2(I.Z_2 channelsState, I.Z_2 profileState, Object continuation) {
        this.channelsState = channelsState;
        this.profileState = profileState;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        long now = System.currentTimeMillis();
        ((MutableState) receiver).setValue(app.playlist.PlaylistUtils.buildRecommendations((List) channelsState.getValue(),
                (b4.c_2) c -> AppState.programAt((Channel) c, now), ((app.playlist.Profile) profileState.getValue()).kids));
        return N3.p_2.a;
    }
}

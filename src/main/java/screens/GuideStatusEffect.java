/*
 * The guide's status report: once the guide is ready it logs what the screen shows (channels,
 * programmes, status and window) the first time, and again whenever the channels, the readiness
 * or the programme count change. statusShown records that a report was made.
 */
package screens;

import android.util.Log;
import app.playlist.ListState;
import java.util.List;

public final class GuideStatusEffect extends U3.i_2 implements b4.e {
    public final boolean guideReady;
    public final List channels;
    public final boolean channelsEmpty;
    public final int programmeCount;
    public final ListState status;
    public final I.Z_2 statusShown;
    public final long windowStart;
    public final long windowEnd;

    public GuideStatusEffect(boolean guideReady, List channels, boolean channelsEmpty, int programmeCount, ListState status,
            I.Z_2 statusShown, long windowStart, long windowEnd, S3.d_2 continuation) {
        super(2, continuation);
        this.guideReady = guideReady;
        this.channels = channels;
        this.channelsEmpty = channelsEmpty;
        this.programmeCount = programmeCount;
        this.status = status;
        this.statusShown = statusShown;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        return new GuideStatusEffect(guideReady, channels, channelsEmpty, programmeCount, status, statusShown, windowStart,
                windowEnd, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GuideStatusEffect) create(scope, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (!guideReady) {
            return N3.p_2.a;
        }
        Log.i("TYTV", "guide: " + channels.size() + " channels shown" + (channelsEmpty ? " (none loaded)" : "") + ", "
                + programmeCount + " programmes, " + status + ", window " + windowStart + ".." + windowEnd
                + (Boolean.TRUE.equals(statusShown.getValue()) ? " (update)" : ""));
        statusShown.setValue(Boolean.TRUE);
        return N3.p_2.a;
    }
}

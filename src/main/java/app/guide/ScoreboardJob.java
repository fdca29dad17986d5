/*
 * Packages the arguments for ScoreboardScreenKt.startPlayback and picks the start position when
 * a() runs. Mode 0 resumes from the positionMs of the captured ResumeEntry; mode 1 and any other
 * value start at zero. The first constructor always sets mode 0, and the second takes the mode as
 * its last argument. Both store the same eight references, only in a different parameter order.
 */
package app.guide;

import app.epg.ResumeEntry;
import app.epg.VodDetails;
import app.epg.VodItem;

import java.util.List;

public final class ScoreboardJob implements X3.a_2 {
    public final int $switching;
    public final List $watchables;
    public final VodDetails $catchup;
    public final VodItem $onDone;
    public final I.Z_2 $tuneToken;
    public final I.Z_2 $feed;
    public final h4.x_2 $scope;
    public final ResumeEntry $listener;
    public final X3.c_2 $tuneErr;

    /**
     * The ResumeEntry comes first here. Mode 0 reads positionMs from it, so it must not be null
     * for this constructor.
     */
    public ScoreboardJob(ResumeEntry resumeEntry, List list, VodItem vodItem, I.Z_2 mutableState, h4.x_2 coroutineScope, VodDetails vodDetails, X3.c_2 action1, I.Z_2 mutableState2) {
        this.$switching = 0;
        this.$listener = resumeEntry;
        this.$watchables = list;
        this.$onDone = vodItem;
        this.$tuneToken = mutableState;
        this.$scope = coroutineScope;
        this.$catchup = vodDetails;
        this.$tuneErr = action1;
        this.$feed = mutableState2;
    }

    /**
     * Here the ResumeEntry comes after the callback. With mode 1 or any other non-zero mode,
     * playback starts at 0 ms, but the entry is still handed to startPlayback.
     */
    public ScoreboardJob(List list, VodItem vodItem, I.Z_2 mutableState, h4.x_2 coroutineScope, VodDetails vodDetails, X3.c_2 action1, ResumeEntry resumeEntry, I.Z_2 mutableState2, int i) {
        this.$switching = i;
        this.$watchables = list;
        this.$onDone = vodItem;
        this.$tuneToken = mutableState;
        this.$scope = coroutineScope;
        this.$catchup = vodDetails;
        this.$tuneErr = action1;
        this.$listener = resumeEntry;
        this.$feed = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.$switching) {
            case 0: {
                ResumeEntry listener = this.$listener;
                // Example: an entry with positionMs 90000 starts playback 90000 ms in, while the
                // same entry in mode 1 starts at 0.
                long positionMs = listener.positionMs;
                ScoreboardScreenKt.startPlayback(this.$watchables, this.$onDone, this.$tuneToken, this.$scope, this.$catchup, this.$tuneErr, listener, this.$feed, positionMs);
                return K3.o_2.a;
            }
            case 1:
                ScoreboardScreenKt.startPlayback(this.$watchables, this.$onDone, this.$tuneToken, this.$scope, this.$catchup, this.$tuneErr, this.$listener, this.$feed, 0L);
                return K3.o_2.a;
            default:
                ScoreboardScreenKt.startPlayback(this.$watchables, this.$onDone, this.$tuneToken, this.$scope, this.$catchup, this.$tuneErr, this.$listener, this.$feed, 0L);
                return K3.o_2.a;
        }
    }
}

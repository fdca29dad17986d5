/*
 * The DVR's screen pieces: the recordings screen (the Recordings page of ScreenContent2) and the
 * record button of a channel's dialog and of a guide programme's dialog.
 */
package app.screens;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;

import app.dvr.ConflictPolicy;
import app.dvr.Recording;
import app.dvr.RecordingStatus;
import app.license.LicenseManager;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.Program;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DvrContents {
    private DvrContents() {
    }

    /**
     * The recordings: those recording now, the scheduled ones and the recorded ones, each a row
     * with its title, channel and time; OK hands the recording to onPlay. Back runs onBack.
     */
    public static void recordings(Function1 onPlay, Function0 onBack, ComposerImpl composer, int changed) {
        composer.W(1321040433);
        List all = (List) I.d_2.w(app.dvr.RecordingScheduler.schedules, composer).getValue();
        CommonUi.line("Recordings", null, null, composer);
        if (all.isEmpty()) {
            EmptyPlaylists.message("Nothing recorded or scheduled yet: use Record on a channel or in the guide", composer, 0);
        }
        section("Recording now", all, RecordingStatus.RECORDING, onPlay, composer);
        section("Scheduled", all, RecordingStatus.SCHEDULED, onPlay, composer);
        section("Recorded", all, null, onPlay, composer);
        CommonUi.line("Back", null, onBack, composer);
        CommonUi.restart(composer, c -> recordings(onPlay, onBack, c, I.d_2.f0(changed | 1)));
    }

    /** The recordings in state (state null: the finished ones), under their title when there are any. */
    private static void section(String title, List all, RecordingStatus state, Function1 onPlay, ComposerImpl composer) {
        boolean first = true;
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        for (Object o : all) {
            Recording r = (Recording) o;
            if (state == null ? r.state == RecordingStatus.RECORDING || r.state == RecordingStatus.SCHEDULED : r.state != state) {
                continue;
            }
            if (first) {
                CommonUi.line(title, null, null, composer);
                first = false;
            }
            String status = state == null && r.state != RecordingStatus.DONE ? "  (" + r.state.name().toLowerCase() + ")" : "";
            CommonUi.line(r.title + " \u00b7 " + r.channelName + " \u00b7 " + format.format(new Date(r.progStart)) + status, null,
                    () -> onPlay.invoke(r), composer);
        }
    }

    /**
     * Record on a channel's dialog: with the DVR in the licence it records program (by default what
     * is on now) or schedules it when it has not begun; without, it asks for the DVR offer
     * (RecordingActions.pendingCount). Either way onDone closes the dialog. A channel that is being
     * recorded shows so. Defaults: bit 1 program, bit 2 modifier, bit 3 compact.
     */
    public static void recordButton(Channel channel, Program program, U.o_2 modifier, boolean compact, b4.a_2 onDone,
            ComposerImpl composer, int changed, int defaults) {
        composer.W(-1563931261);
        Program chosen = (defaults & 2) != 0 ? null : program;
        U.o_2 m = (defaults & 4) != 0 || modifier == null ? U.l_2.a : modifier;
        boolean dvr = (Boolean) I.d_2.w(LicenseManager.dvr, composer).getValue();
        List all = (List) I.d_2.w(app.dvr.RecordingScheduler.schedules, composer).getValue();
        Context context = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        if (RecordingActions.isRecordingInProgress(channel, all)) {
            CommonUi.line("Recording now", m, onDone::a, composer);
        } else if (dvr) {
            CommonUi.line(chosen == null || compact ? "Record" : "Record " + chosen.title, m, () -> {
                if (chosen == null) {
                    RecordingActions.recordNow(context, channel, AppState.nowPlaying(channel), ConflictPolicy.AUTO);
                } else {
                    RecordingActions.recordWhenReady(context, channel, chosen, ConflictPolicy.AUTO);
                }
                return onDone.a();
            }, composer);
        } else {
            CommonUi.line("Record (get DVR)", m, () -> {
                RecordingActions.pendingCount.k(null, ((Number) RecordingActions.pendingCount.getValue()).intValue() + 1);
                return onDone.a();
            }, composer);
        }
        CommonUi.restart(composer, c -> recordButton(channel, program, modifier, compact, onDone, c, I.d_2.f0(changed | 1), defaults));
    }
}

/*
 * Turns the outcome of a record request into feedback for the user. A success or failure becomes a
 * progress message through logMessage. A conflict is wrapped in a ChannelEntry and stored in
 * pendingAction for the conflict dialog. The start paths launch a job on AppState.scope and pick
 * RecordingJob or RecordingScheduler by whether the program is airing now.
 */
package app.screens;

import android.content.Context;

import app.dvr.Conflict;
import app.dvr.ConflictPolicy;
import app.dvr.FailureResult;
import app.dvr.Recording;
import app.dvr.RecordingScheduler;
import app.dvr.RecordingStatus;
import app.dvr.SourceChecker;
import app.dvr.SuccessResult;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.PlaylistUtils;
import app.playlist.Program;
import S2.u_2;

import java.util.List;

/**
 * Record entry points: start or schedule a recording, report the outcome and publish conflicts for the
 * conflict dialog.
 */
public final class RecordingActions {
    // Conflict waiting to be resolved by the user; null when there is none.
    public static final o4.P_2 pendingAction = o4.F_2.b(null);
    public static final o4.P_2 pendingCount = o4.F_2.b(0);

    public static final void onRecordingAction(Channel channel, Program program, u_2 result, boolean length) {
        if (result instanceof SuccessResult) {
            // The length flag picks the wording: true gives "Recording " plus the channel's
            // display name, and false gives "Scheduled: " plus the title of the returned
            // recording.
            logMessage(length ? "Recording " + PlaylistUtils.displayName(channel.name) : "Scheduled: " + ((SuccessResult) result).rec.title);
        } else if (result instanceof Conflict) {
            Conflict conflict = (Conflict) result;
            // The entry keeps the requested channel, program and length together with the
            // conflict's title and its existing recording.
            ChannelEntry entry = new ChannelEntry(channel, program, conflict.title, conflict.existing, length);
            pendingAction.k(null, entry);
        } else if (result instanceof FailureResult) {
            String msg = ((FailureResult) result).code;
            // The message is the failure code, then a space, then the text that b_2.g0 derives
            // from that same code.
            logMessage(msg + " " + android.support.v4.media.session.b_2.g0(msg));
        } else {
            throw new G3.f_2(0);
        }
    }

    /** Whether one of the recordings is currently recording the given channel. */
    public static boolean isRecordingInProgress(Channel c, List<Recording> list) {
        // Matching uses the channel's hash, not the Channel object. An empty list gives false, and
        // the first recording that is in RECORDING state with an equal hash returns true.
        String channelHash = RecordingScheduler.channelHash(c);
        for (Recording r : list) {
            if (r.state == RecordingStatus.RECORDING && r.channelRef.equals(channelHash)) {
                return true;
            }
        }
        return false;
    }

    /** Records right away when the program is airing, otherwise schedules it. */
    public static void recordWhenReady(Context ctx, Channel c, Program p, ConflictPolicy res) {
        // Airing is tested against the current wall-clock time, so a program that has already
        // started is recorded at once instead of being scheduled.
        if (p.isAiring(System.currentTimeMillis())) {
            recordNow(ctx, c, p, res);
            return;
        }
        // The launch call matches the one in recordNow; only the job class differs, here
        // RecordingScheduler.
        l4.B_2.x(AppState.scope, s4.d_2.l, null, new app.screens.RecordingScheduler(ctx, c, p, res, null), 2);
    }

    public static void logMessage(String message) {
        SourceChecker.progressFlow.j(message);
    }

    public static void recordNow(Context ctx, Channel c, Program p, ConflictPolicy res) {
        l4.B_2.x(AppState.scope, s4.d_2.l, null, new RecordingJob(ctx, c, p, res, null), 2);
    }

    /** Default-argument bridge: bit 2 of the mask means the program was left out. */
    public static void recordNowDefault(Context ctx, Channel channel, Program currentIfLive, int defaultsMask) {
        // Example: mask 4 sends a null program to recordNow, while mask 0 passes currentIfLive. In
        // both cases the policy is ConflictPolicy.AUTO.
        recordNow(ctx, channel, (defaultsMask & 4) != 0 ? null : currentIfLive, ConflictPolicy.AUTO);
    }
}

/*
 * Toggles recording for one channel. A running recording for the channel is stopped; otherwise a
 * scheduled one whose window has begun is cancelled; otherwise a new recording starting now is
 * placed. create copies the captured context, channel, program and conflict policy into a fresh
 * instance, and invoke runs invokeSuspend directly. invokeSuspend reads RecordingScheduler's
 * schedules and reports each outcome through RecordingActions. When recording is disabled or the
 * scheduler cannot initialize, only an E-REC-07 message is logged.
 */
package app.screens;

import android.content.Context;
import app.crash.DecodeException;
import app.dvr.ConflictPolicy;
import app.dvr.FailureResult;
import app.dvr.Recording;
import app.dvr.RecordingScheduler;
import app.dvr.RecordingStatus;
import app.dvr.SuccessResult;
import app.dvr.TransformFunction;
import app.player.CancelAction;
import app.player.IdleAction;
import app.player.PlayerScreen;
import app.player.StopAction;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.PlaylistUtils;
import app.playlist.Profile;
import app.playlist.Program;
import S2.u_2;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecordingJob extends U3.i_2 implements b4.e {
    public final Context $context;
    public final Channel $ch;
    /**
     * This program is used only if it is airing when the new recording starts; otherwise the
     * program is looked up from AppState.
     */
    public final Program $epgWindow;
    /**
     * Passed to placeRecording as the conflict policy for a newly created recording.
     */
    public final ConflictPolicy $res;

    public RecordingJob(Context context, Channel channel, Program program, ConflictPolicy conflictPolicy, S3.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$ch = channel;
        this.$epgWindow = program;
        this.$res = conflictPolicy;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        Context context = this.$context;
        Channel channel = this.$ch;
        Program program = this.$epgWindow;
        ConflictPolicy conflictPolicy = this.$res;
        return new RecordingJob(context, channel, program, conflictPolicy, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns unit whatever invokeSuspend returns.
        RecordingJob recordingJob = (RecordingJob) create((l4.z_2) obj, (S3.d_2) obj2);
        N3.p_2 unit = N3.p_2.a;
        recordingJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object item;
            u_2 conflictPolicy;
            Object it;
            android.support.v4.media.session.b_2.h0(obj);
            RecordingScheduler recordingScheduler = RecordingScheduler.instance;
            // Both conditions must hold; if either fails, control drops to the E-REC-07 log at the
            // end of the try block.
            if (RecordingScheduler.isFeatureEnabled() && recordingScheduler.initialize(this.$context)) {
                List list = (List) RecordingScheduler.schedules.getValue();
                Channel channel2 = this.$ch;
                // The schedules are filtered to this channel by comparing each channelRef with
                // channelHash(channel).
                String strChannelHash = RecordingScheduler.channelHash(channel2);
                long jCurrentTimeMillis = System.currentTimeMillis();
                c4.k_2.e(list, "list");
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    if (((Recording) obj2).channelRef.equals(strChannelHash)) {
                        arrayList.add(obj2);
                    }
                }
                // First priority: any entry in RECORDING state produces a StopAction for its id.
                Iterator it2 = arrayList.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        item = null;
                        break;
                    }
                    item = it2.next();
                    if (((Recording) item).state == RecordingStatus.RECORDING) {
                        break;
                    }
                }
                Recording recording = (Recording) item;
                IdleAction idleAction = IdleAction.instance;
                PlayerScreen toggleAction;
                if (recording != null) {
                    toggleAction = new StopAction(recording.id);
                } else {
                    Iterator it3 = arrayList.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            it = null;
                            break;
                        }
                        it = it3.next();
                        Recording recording2 = (Recording) it;
                        // Second priority: a SCHEDULED entry whose window has begun, with 15000 ms
                        // of lead time. An entry with padStart 100000 matches from 85000 up to,
                        // but not including, padStop.
                        if (recording2.state == RecordingStatus.SCHEDULED && jCurrentTimeMillis >= recording2.padStart - 15000 && jCurrentTimeMillis < recording2.padStop) {
                            break;
                        }
                    }
                    Recording recording3 = (Recording) it;
                    if (recording3 != null) {
                        toggleAction = new CancelAction(recording3.id);
                    } else {
                        toggleAction = idleAction;
                    }
                }
                boolean z = toggleAction instanceof StopAction;
                String name = channel2.name;
                if (z) {
                    RecordingScheduler recordingScheduler2 = RecordingScheduler.instance;
                    RecordingScheduler.stopRecording(((StopAction) toggleAction).actionId);
                    o4.P_2 mutableStateFlow = RecordingActions.pendingAction;
                    // Stop and cancel both log the same "Stopped recording" message and return
                    // without starting anything.
                    RecordingActions.logMessage("Stopped recording ".concat(PlaylistUtils.cleanTitle(name)));
                    return N3.p_2.a;
                }
                if (toggleAction instanceof CancelAction) {
                    RecordingScheduler.instance.cancelRecording(((CancelAction) toggleAction).actionId);
                    o4.P_2 mutableStateFlow3 = RecordingActions.pendingAction;
                    RecordingActions.logMessage("Stopped recording ".concat(PlaylistUtils.cleanTitle(name)));
                    return N3.p_2.a;
                }
                // Any ToggleAction other than stop, cancel or idle throws DecodeException(0).
                if (!toggleAction.equals(idleAction)) {
                    throw new DecodeException(0);
                }
                long jCurrentTimeMillis2 = System.currentTimeMillis();
                Program program3 = this.$epgWindow;
                Program program4 = null;
                // The passed program is used only while it is airing at this moment. Otherwise, or
                // when it is null, element j of findProgramAt's result is used, and that element
                // may be null.
                if (program3 != null) {
                    if (!program3.isAiring(jCurrentTimeMillis2)) {
                        program3 = null;
                    }
                    if (program3 != null) {
                        program4 = program3;
                    } else {
                        AppState appState = AppState.instance;
                        program4 = (Program) AppState.findProgramAt(channel2, jCurrentTimeMillis2).j;
                    }
                } else {
                    AppState appState2 = AppState.instance;
                    program4 = (Program) AppState.findProgramAt(channel2, jCurrentTimeMillis2).j;
                }
                AppState appState3 = AppState.instance;
                // Reads the stored integer under noepg_min, defaulting to 60, and later passes it
                // to createRecording.
                int dvrInt = AppState.getStore().getDvrInt(60, "noepg_min");
                o4.P_2 mutableStateFlow4 = RecordingActions.pendingAction;
                // Reads the kids flag of the current Profile; when it is set, recording is refused
                // with E-REC-11 once the feature check has passed.
                boolean z2 = ((Profile) ((o4.P_2) AppState.meChannelState.flow).getValue()).kids;
                RecordingScheduler recordingScheduler3 = RecordingScheduler.instance;
                ConflictPolicy conflictPolicy2 = this.$res;
                c4.k_2.e(conflictPolicy2, "res");
                if (!RecordingScheduler.isFeatureEnabled()) {
                    conflictPolicy = new FailureResult("E-REC-07");
                } else if (z2) {
                    conflictPolicy = new FailureResult("E-REC-11");
                } else {
                    // A null appContext never reaches initialize; that branch ends by throwing.
                    Context context = RecordingScheduler.appContext;
                    if (context == null) {
                        c4.k_2.j("app");
                        throw null;
                    }
                    if (recordingScheduler3.initialize(context)) {
                        // Checks again for a running recording, matching channelRef against a
                        // SHA-256-based key recomputed from getUrlKey for every entry. A recording
                        // found here is returned as a SuccessResult instead of being created a
                        // second time.
                        long jCurrentTimeMillis3 = System.currentTimeMillis();
                        Iterator it4 = ((Iterable) RecordingScheduler.schedules.getValue()).iterator();
                        while (true) {
                            if (!it4.hasNext()) {
                                item = null;
                                break;
                            }
                            item = it4.next();
                            Recording recording4 = (Recording) item;
                            String channelRef = recording4.channelRef;
                            String urlKey = channel2.getUrlKey();
                            c4.k_2.e(urlKey, "channelKey");
                            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                            byte[] bytes = urlKey.getBytes(k4.a_2.a);
                            c4.k_2.d(bytes, "getBytes(...)");
                            byte[] bArrDigest = messageDigest.digest(bytes);
                            c4.k_2.d(bArrDigest, "digest(...)");
                            if (channelRef.equals(k4.k_2.n1(24, O3.m_2.o0(bArrDigest, new TransformFunction(4)))) && recording4.state == RecordingStatus.RECORDING) {
                                break;
                            }
                        }
                        Recording recording5 = (Recording) item;
                        if (recording5 != null) {
                            conflictPolicy = new SuccessResult(recording5, O3.w_2.j);
                        } else {
                            // The program is passed only if it is still airing at
                            // jCurrentTimeMillis3, otherwise null; true and 32 are fixed
                            // arguments.
                            Recording recordingCreateRecording = RecordingScheduler.createRecording(channel2, (program4 == null || !program4.isAiring(jCurrentTimeMillis3)) ? null : program4, jCurrentTimeMillis3, true, dvrInt, 32);
                            conflictPolicy = recordingScheduler3.placeRecording(recordingCreateRecording, conflictPolicy2);
                        }
                    } else {
                        conflictPolicy = new FailureResult("E-REC-07");
                    }
                }
                // Every path out of the idle branch, failures included, reports the program and
                // result through onRecordingAction.
                RecordingActions.onRecordingAction(channel2, program4, conflictPolicy, true);
                return N3.p_2.a;
            }
            o4.P_2 mutableStateFlow5 = RecordingActions.pendingAction;
            RecordingActions.logMessage(android.support.v4.media.session.b_2.g0("E-REC-07"));
            return N3.p_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable itself is thrown and the declared
        // return type is never produced.
        throw (T) thrown;
    }
}

/*
 * Runs one of ten actions, picked by kind, on three untyped slots whose real types depend on that
 * kind. The actions clear an overlay, fire a one-shot trigger, hand tasks to h4.z_2.w, guard the
 * profiles screen with a PIN, cycle the EPG window, install an update, open a YouTube video, or
 * store worker progress. Every slot is cast without a check, so a caller must pair each kind with
 * matching argument types or the action throws ClassCastException.
 */
package app.player;

import app.cards.CardsKt;
import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.DownloadState;
import app.epg.NeedsPermission;
import app.epg.PlaylistEntry;
import app.epg.PrefsStore;
import app.epg.UpdateInfo;
import app.epg.UpdateManager;
import app.guide.ContextLaunchTask;
import app.guide.PhoneSetupTimeout;
import app.guide.ProfilesScreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.work.EpgWorker;

import java.io.File;
import java.util.Iterator;
import java.util.UUID;

public final class MultiAction implements X3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Parameters arrive in the order second, third, first; the other two constructors use
     * different orders, so check which one a caller used before reading the slots.
     */
    public MultiAction(Object second, Object third, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                OverlayMode overlayMode = OverlayMode.NONE;
                ((I.Z_2) this.first).setValue(overlayMode);
                ((X3.c_2) this.second).b((Channel) this.third);
                return K3.o_2.a;
            case 1:
                Y3.s flag = (Y3.s) this.second;
                // flag.j makes this fire at most once per flag object. The action runs only while
                // the flag is false and the recorder holds at least one segment, and the flag is
                // set before ActionTask.a() is called.
                if (!flag.j && ((HlsLiveRecorder) this.third).segments.count >= 1) {
                    flag.j = true;
                    ((ActionTask) this.first).a();
                }
                return K3.o_2.a;
            case 2:
                o4.e coroutineContext = h4.I_2.a;
                i4.d_2 coroutineDispatcher = m4.m_2.a;
                PhoneSetupTimeout phoneSetupTimeout = new PhoneSetupTimeout((I.Z_2) this.first, (I.Z_2) this.third, null);
                // The timeout task is built from the two state slots and passed to h4.z_2.w
                // together with the receiver in second and m4.m_2.a.
                h4.z_2.w((h4.x_2) this.second, coroutineDispatcher, null, phoneSetupTimeout, 2);
                return K3.o_2.a;
            case 3:
                float columnWidth = GuideScreenKt.ChannelColumnWidth;
                ((I.Z_2) this.first).setValue(null);
                int taskKind = 5;
                // The state is cleared first, then an ActionTask of kind 5 carrying the lambda and
                // the channel is handed to CommonKt.postDismiss.
                CommonKt.postDismiss(new ActionTask((X3.e) this.second, taskKind, (Channel) this.third));
                return K3.o_2.a;
            case 4:
                ((X3.e) this.second).invoke((Channel) this.third, (PlaylistEntry) this.first);
                return K3.o_2.a;
            case 5:
                ((I.Z_2) this.first).setValue(Boolean.TRUE);
                ChannelRepository channelRepository = ChannelRepository.instance;
                int length = app.epg.ChannelRepository.requireStore().getPinHash().length();
                I.Z_2 mutableState = (I.Z_2) this.third;
                // An empty PIN hash skips the prompt. A non-empty hash sends the prompt text and a
                // FlagSetter of kind 29 through the second slot, and once that FlagSetter is
                // called its default branch writes ProfilesScreen into the same state.
                if (length > 0) {
                    FlagSetter flagSetter = new FlagSetter(mutableState, 29);
                    ((X3.e) this.second).invoke("Enter PIN to manage profiles", flagSetter);
                } else {
                    mutableState.setValue(ProfilesScreen.INSTANCE);
                }
                return K3.o_2.a;
            case 6:
                // Cycles the EPG window 6 -> 12 -> 24 -> 6 hours.
                I.d0_2 hours = (I.d0_2) this.first;
                int current = hours.j();
                int next = 12;
                if (current != 6) {
                    // Any value other than 6 or 12 falls back to 6, so 24 becomes 6 and an
                    // unexpected stored 8 also becomes 6.
                    next = current != 12 ? 6 : 24;
                }
                hours.k(next);
                // The value is read back after hours.k(next), and that read-back value is both
                // saved under epgHours and passed to EpgWorker.Companion.schedule.
                int saved = hours.j();
                ((SharedPreferences) ((PrefsStore) this.second).prefs).edit().putInt("epgHours", saved).apply();
                EpgWorker.Companion.schedule((Context) this.third, hours.j());
                return K3.o_2.a;
            case 7:
                ContextLaunchTask contextLaunchTask = new ContextLaunchTask((Context) this.third, (UpdateInfo) this.first, null);
                h4.z_2.w((m4.c_2) this.second, null, null, contextLaunchTask, 3);
                return K3.o_2.a;
            case 8:
                String cachedVersion = UpdateManager.cachedVersion;
                // The DownloadState is cast to NeedsPermission to reach its file, so any other
                // DownloadState subtype throws here.
                File file = ((NeedsPermission) ((DownloadState) this.first)).file;
                UpdateManager.installApk((Context) this.second, (UpdateInfo) this.third, file);
                return K3.o_2.a;
            case 9:
                Context context = (Context) this.second;
                String videoId = (String) this.third;
                I.Z_2 fallback = (I.Z_2) this.first;
                Y3.l_2.e(context, "ctx");
                boolean skipLaunch = R2.D_2.j;
                K3.o_2 unit = K3.o_2.a;
                // When R2.D_2.j is true, no intent is tried and the fallback flag is set at once.
                if (skipLaunch) {
                    fallback.setValue(Boolean.TRUE);
                    return unit;
                }
                // Tries the YouTube app first, then the web page; flags the fallback if neither opens.
                Iterator iterator = L3.o_2.v0(new Intent[]{
                        new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:".concat(videoId))),
                        new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/watch?v=".concat(videoId)))}).iterator();
                while (iterator.hasNext()) {
                    Intent intent = (Intent) iterator.next();
                    intent.addFlags(268435456);
                    Object result;
                    try {
                        context.startActivity(intent);
                        result = unit;
                    } catch (Throwable e) {
                        result = android.support.v4.media.session.b_2.w(e);
                    }
                    // A throw from startActivity is passed to b_2.w. A K3.j_2 result moves on to
                    // the next intent, and any other result returns immediately, so the web URL is
                    // tried only when the app URI fails.
                    if (!(result instanceof K3.j_2)) {
                        return unit;
                    }
                }
                // Reached only when both intents gave K3.j_2 results.
                fallback.setValue(Boolean.TRUE);
                return unit;
            default:
                b3.n_2 updater = (b3.n_2) this.second;
                updater.getClass();
                String id = ((UUID) this.third).toString();
                R2.u_2 logger = R2.u_2.d();
                String tag = b3.n_2.c;
                StringBuilder sb = new StringBuilder("Updating progress for ");
                UUID uuid = (UUID) this.third;
                sb.append(uuid);
                sb.append(" (");
                sb.append((R2.i_2) this.first);
                sb.append(")");
                logger.a(tag, sb.toString());
                WorkDatabase workDatabase = updater.a;
                // workDatabase.c() is matched by k() on both exits: the catch runs k() in its
                // finally while rethrowing, and the normal path reaches p() and then k().
                workDatabase.c();
                try {
                    a3.p_2 workSpec = workDatabase.u().h(id);
                    // A missing spec raises IllegalStateException, which the catch below logs and
                    // rethrows.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only when workSpec.b is 2. Per the log message, any other
                    // value means the spec is not RUNNING, and the update is dropped with a
                    // warning.
                    if (workSpec.b == 2) {
                        a3.m_2 progress = new a3.m_2(id, (R2.i_2) this.first);
                        a3.n_2 progressDao = workDatabase.t();
                        WorkDatabase progressDb = (WorkDatabase_Impl) progressDao.j;
                        // The progress insert runs inside its own b(), c(), p() sequence on the
                        // DAO's database, with k() in a finally so it runs even when h throws.
                        progressDb.b();
                        progressDb.c();
                        try {
                            ((a3.b_2) progressDao.k).h(progress);
                            progressDb.p();
                        } finally {
                            progressDb.k();
                        }
                    } else {
                        R2.u_2.d().g(tag, "Ignoring setProgressAsync(...). WorkSpec (" + id + ") is not in a RUNNING state.");
                    }
                    workDatabase.p();
                } catch (Throwable e) {
                    try {
                        R2.u_2.d().c(tag, "Error updating Worker progress", e);
                        throw e;
                    } finally {
                        workDatabase.k();
                    }
                }
                workDatabase.k();
                // Unlike the other kinds, this one returns null.
                return null;
        }
    }

    /**
     * Fills second, first and third in that order for kinds that take two I.Z_2 states plus one
     * other object.
     */
    public MultiAction(Object second, I.Z_2 first, I.Z_2 third, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Fixes kind 3 and fills exactly the slots that case reads: the state, the lambda and the
     * channel.
     */
    public MultiAction(I.Z_2 mutableState, X3.e composeLambda, Channel channel) {
        this.kind = 3;
        this.first = mutableState;
        this.second = composeLambda;
        this.third = channel;
    }
}

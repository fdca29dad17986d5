/*
 * Runs one of nine no-argument callbacks picked by variant: reloading a parked channel, opening a
 * movie playlist or handing off a series, clearing state and posting follow-up tasks, toggling a
 * favourite team, removing a reminder, switching profiles behind an optional parental PIN, passing
 * form values to a callback, saving a weather location, and moving a WorkManager job to the
 * foreground. Each constructor puts its arguments into different slots, so which slot a body reads
 * depends on which constructor built the object. Every variant returns K3.o_2.a except the
 * foreground one, which returns null.
 */
package app.player;

import app.epg.ActiveProfile;
import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.Game;
import app.epg.PlaybackEvent;
import app.epg.PlaylistEntry;
import app.epg.PrefsStore;
import app.epg.ReminderStore;
import app.epg.TeamScore;
import app.epg.VodDetails;
import app.epg.VodItem;
import app.epg.VodKind;

import app.guide.BrowseScreensKt;
import app.guide.ProfileScreens;
import app.guide.WeatherLoadTask;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Deferred callbacks sharing one class; [variant] selects the body and the
 * four fields hold what that body needs.
 */
public final class DeferredAction implements X3.a_2 {
    public final int variant;

    /**
     * Holds the I.Z_2 argument in the first three constructors. The last constructor puts its
     * third argument here instead, and the default variant reads it as the foreground info.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Always variant 2: the state is cleared, and action, channel and entry go into a MultiAction.
     */
    public DeferredAction(I.Z_2 state, X3.e action, Channel channel, PlaylistEntry entry) {
        this.variant = 2;
        this.first = state;
        this.second = action;
        this.third = channel;
        this.fourth = entry;
    }

    public DeferredAction(Object obj, I.Z_2 mutableState, Object obj2, I.Z_2 mutableState2, int i) {
        this.variant = i;
        this.second = obj;
        this.first = mutableState;
        this.third = obj2;
        this.fourth = mutableState2;
    }

    public DeferredAction(Object obj, Object obj2, Object obj3, I.Z_2 mutableState, int i) {
        this.variant = i;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.first = mutableState;
    }

    public DeferredAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object a() {
        switch (variant) {
        case 0: {
            PlayerHolder playerHolder = (PlayerHolder) this.second;
            Channel channel = playerHolder.pendingChannel;
            // Runs only while a channel is parked, which PlayerReleaseAction variant 0 sets up.
            // pendingChannel is cleared before loadChannel$default, so a second call finds null
            // and does nothing.
            if (channel != null) {
                playerHolder.pendingChannel = null;
                PlayerHolder.loadChannel$default(playerHolder, channel, false, 0L, false, 14);
                S2.t_2.n((h4.x_2) this.third, (I.Z_2) this.first, (I.Z_2) this.fourth);
            }
            return K3.o_2.a;
        }
        case 1: {
            VodItem item = (VodItem) this.second;
            // A movie goes straight to playback: its playlistEntries, built with the details held
            // in first, become a PlaylistState starting at 0 and go to the third callback. Any
            // other kind passes the item itself to the fourth callback.
            if (item.kind == VodKind.MOVIE) {
                List list = S2.t_2.f0(BrowseScreensKt.playlistEntries(item, (VodDetails) ((I.Z_2) this.first).getValue(), null, 0));
                PlaylistState state = new PlaylistState(list, 0, true);
                ((X3.c_2) this.third).b(state);
            } else {
                ((X3.c_2) this.fourth).b(item);
            }
            return K3.o_2.a;
        }
        case 2: {
            float columnWidth = GuideScreenKt.ChannelColumnWidth;
            I.Z_2 mutableState = (I.Z_2) this.first;
            // The state is cleared before a MultiAction with code 4 is posted through postDismiss.
            mutableState.setValue(null);
            Channel channel2 = (Channel) this.third;
            PlaylistEntry playlistEntry = (PlaylistEntry) this.fourth;
            X3.e action = (X3.e) this.second;
            CommonKt.postDismiss(new MultiAction(action, channel2, playlistEntry, 4));
            return K3.o_2.a;
        }
        case 3: {
            I.Z_2 mutableState2 = (I.Z_2) this.first;
            // Works on a copy, so the state receives a new map object. If the key is present,
            // removing it switches the team off. If remove returns null, the key is added with the
            // team and league, so team "Hawks" in league "East" is stored as "Hawks (East)". The
            // result is also saved with saveFavoriteTeams.
            LinkedHashMap linkedHashMap = new LinkedHashMap((Map) mutableState2.getValue());
            String str = (String) this.second;
            if (linkedHashMap.remove(str) == null) {
                linkedHashMap.put(str, ((TeamScore) this.third).name + " (" + ((Game) this.fourth).league.name + ")");
            }
            mutableState2.setValue(linkedHashMap);
            ChannelRepository repository = ChannelRepository.INSTANCE;
            ChannelRepository.requireStore().saveFavoriteTeams(linkedHashMap);
            return K3.o_2.a;
        }
        case 4: {
            k4.P_2 reminders = ReminderStore.reminders;
            PlaybackEvent ev = (PlaybackEvent) this.second;
            // The reminder is removed first; then the state is cleared and an ActionTask with code
            // 13 for the channel and the fourth state is posted.
            ReminderStore.removeReminder(ev);
            ((I.Z_2) this.first).setValue(null);
            Channel channel3 = (Channel) this.third;
            I.Z_2 mutableState3 = (I.Z_2) this.fourth;
            CommonKt.postDismiss(new ActionTask(channel3, 13, mutableState3));
            return K3.o_2.a;
        }
        case 5: {
            ActiveProfile current = (ActiveProfile) ((I.Z_2) this.first).getValue();
            Y3.l_2.e(current, "current");
            ActiveProfile target = (ActiveProfile) this.second;
            X3.e requirePin = (X3.e) this.third;
            Y3.l_2.e(requirePin, "requirePin");
            X3.a_2 done = (X3.a_2) this.fourth;
            Y3.l_2.e(done, "done");
            ActionTask actionTask = new ActionTask(target, 15, done);
            // A PIN is asked only when leaving a kids profile for a different profile that is not
            // a kids profile. For example, a kids current, an adult target with another id and a
            // non-empty parentalPin send "Leave kids mode" and the task to requirePin; with an
            // empty PIN the task runs at once.
            if (!current.kids || target.kids || Y3.l_2.a(current.id, target.id)) {
                actionTask.a();
            } else {
                ChannelRepository repository = ChannelRepository.INSTANCE;
                if (ChannelRepository.requireStore().parentalPin().length() > 0) {
                    requirePin.invoke("Leave kids mode", actionTask);
                } else {
                    actionTask.a();
                }
            }
            return K3.o_2.a;
        }
        case 6: {
            List options = ProfileScreens.options;
            // The name text goes through g4.l_2.P0 first. checked is unboxed, so the fourth state
            // must not hold null.
            String name = g4.l_2.P0((String) ((I.Z_2) this.first).getValue()).toString();
            Long selected = ((I.e0_2) this.third).j();
            Boolean checked = (Boolean) ((I.Z_2) this.fourth).getValue();
            checked.booleanValue();
            ((X3.f_2) this.second).h(name, selected, checked);
            return K3.o_2.a;
        }
        case 7: {
            // The value saved under "weatherLoc" comes from g4.l_2.P0 and then g4.l_2.O0 with 60.
            // Loading is set to true before WeatherLoadTask is handed to h4.z_2.w with the scope
            // held in third.
            String loc = g4.l_2.O0(g4.l_2.P0((String) ((I.Z_2) this.first).getValue()).toString(), 60);
            A.p_2.n((SharedPreferences) ((PrefsStore) this.second).prefs, "weatherLoc", loc);
            Boolean loading = Boolean.TRUE;
            I.Z_2 mutableState4 = (I.Z_2) this.fourth;
            mutableState4.setValue(loading);
            WeatherLoadTask task = new WeatherLoadTask(mutableState4, null);
            h4.z_2.w((m4.c_2) this.third, null, null, task, 3);
            return K3.o_2.a;
        }
        default: {
            b3.m_2 updater = (b3.m_2) this.second;
            UUID workId = (UUID) this.third;
            R2.m_2 info = (R2.m_2) this.first;
            Context context = (Context) this.fourth;
            updater.getClass();
            String uuid = workId.toString();
            a3.p_2 workSpec = updater.c.h(uuid);
            // Throws IllegalStateException when no WorkSpec exists for the id, or when A.p_2.a
            // holds for workSpec.b.
            if (workSpec == null || A.p_2.a(workSpec.b)) {
                throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            S2.e processor = updater.b;
            // Under the processor's k lock, the wrapper moves from map g to map f. processor.a is
            // created and acquired only while it is still null, so later moves reuse it. API 26
            // and above start the intent through W0.a_2.c; older releases use startService.
            synchronized (processor.k) {
                R2.u_2.d().e(S2.e.l, "Moving WorkSpec (" + uuid + ") to the foreground");
                S2.F_2 wrapper = (S2.F_2) processor.g.remove(uuid);
                if (wrapper != null) {
                    if (processor.a == null) {
                        (processor.a = b3.i_2.a(processor.b, "ProcessorForegroundLck")).acquire();
                    }
                    processor.f.put(uuid, wrapper);
                    Intent foregroundIntent = Z2.a_2.b(processor.b, R2.D_2.J(wrapper.a), info);
                    Context context2 = processor.b;
                    if (Build.VERSION.SDK_INT >= 26) {
                        W0.a_2.c(context2, foregroundIntent);
                    } else {
                        context2.startService(foregroundIntent);
                    }
                }
            }
            a3.j_2 id = R2.D_2.J(workSpec);
            String tag = Z2.a_2.s;
            // This ACTION_NOTIFY intent is sent even when no wrapper was found above. It carries
            // the notification id, service type, notification, WorkSpec id and generation.
            Intent notifyIntent = new Intent(context, SystemForegroundService.class);
            notifyIntent.setAction("ACTION_NOTIFY");
            notifyIntent.putExtra("KEY_NOTIFICATION_ID", info.a);
            notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.b);
            notifyIntent.putExtra("KEY_NOTIFICATION", info.c);
            notifyIntent.putExtra("KEY_WORKSPEC_ID", id.a);
            notifyIntent.putExtra("KEY_GENERATION", id.b);
            context.startService(notifyIntent);
            return null;
        }
        }
    }
}

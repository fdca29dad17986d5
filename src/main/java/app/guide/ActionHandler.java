/*
 * Packs many small no-argument callbacks into one class. The constructor stores a kind and two
 * untyped slots. a() switches on the kind, casts the slots to the types that case expects and
 * performs one action. The actions update UI state holders, save the selected guide group, switch
 * the active profile, forward an item to a one-argument callback, or hand a playlist task on. The
 * two-argument constructor fixes the kind to 9, which no case matches, so a() then runs the
 * default branch: it reads a frame stream until the stream ends and reports how it ended.
 */
package app.guide;

import android.content.SharedPreferences;

import app.epg.ActiveProfile;
import app.epg.ChannelRepository;
import app.epg.League;
import app.epg.PlaylistItem;
import app.epg.PrefsStore;
import app.epg.ResumeEntry;

import app.player.VodPlay;

import com.alsavia.tytv.ui.GuideScreenKt;

import java.io.IOException;
import java.util.List;

/** Zero-argument callbacks of several screens; the kind selects which one runs. */
public final class ActionHandler implements X3.a_2 {
    /**
     * Selects the branch in a(). Every value outside 0 to 8, including the 9 set by the reader
     * constructor, runs the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Receiver and argument must match the types that the chosen kind casts them to, or a() fails
     * with a ClassCastException when it is invoked.
     */
    public ActionHandler(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        K3.o_2 unit = K3.o_2.a;
        Object receiver = this.receiver;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                {
                    float channelColumnWidth = GuideScreenKt.ChannelColumnWidth;
                    I.Z_2 groupState = (I.Z_2) argument;
                    String currentGroup = (String) groupState.getValue();
                    String group = (String) receiver;
                    // Re-selecting the group already shown does nothing, so the preference is
                    // written only when the selection actually changes.
                    if (!Y3.l_2.a(currentGroup, group)) {
                        groupState.setValue(group);
                        ChannelRepository channelRepository = ChannelRepository.instance;
                        PrefsStore requireStore = ChannelRepository.requireStore();
                        Y3.l_2.e(group, "v");
                        A.p_2.n((SharedPreferences) requireStore.prefs, "guideGroup", group);
                    }
                    return unit;
                }
            case 1:
                {
                    ((X3.c_2) receiver).b((SportsRowData) argument);
                    return unit;
                }
            case 2:
                {
                    ChannelRepository channelRepository = ChannelRepository.instance;
                    ActiveProfile activeProfile = (ActiveProfile) receiver;
                    // The profile is switched before the optional follow-up callback runs, and the
                    // callback runs only when the profile asks for it.
                    ChannelRepository.switchProfile(activeProfile.id);
                    if (activeProfile.notifyOnSwitch) {
                        ((X3.a_2) argument).a();
                    }
                    return unit;
                }
            case 3:
                {
                    List avatarColors = ProfileScreens.avatarColors;
                    ((I.Z_2) argument).setValue((ActiveProfile) receiver);
                    return unit;
                }
            case 4:
                {
                    ((X3.c_2) receiver).b((ActiveProfile) argument);
                    return unit;
                }
            case 5:
                ((I.Z_2) argument).setValue((League) receiver);
                return unit;
            case 6:
                {
                    ((X3.c_2) receiver).b((PlaylistItem) argument);
                    return unit;
                }
            case 7:
                {
                    PlaylistItemTask task = new PlaylistItemTask((PlaylistItem) argument, null);
                    h4.z_2.w((m4.c_2) receiver, null, null, task, 3);
                    return unit;
                }
            case 8:
                {
                    VodPlay vodPlay = new VodPlay(S2.t_2.f0((ResumeEntry) argument), 0, true);
                    ((X3.c_2) receiver).b(vodPlay);
                    return unit;
                }
            default:
                {
                    // Reads HTTP/2 frames until the stream ends, then reports how it ended.
                    x4.n_2 readerRunnable = (x4.n_2) argument;
                    x4.r_2 reader = (x4.r_2) receiver;
                    try {
                        // The preface read is the first call, made with true. The IOException
                        // thrown here is caught just below and reported the same way as any other
                        // read failure.
                        if (!reader.a(true, this)) {
                            throw new IOException("Required SETTINGS preface not received");
                        }
                        while (reader.a(false, this)) {}
                    } catch (IOException e) {
                        readerRunnable.a(2, 2, e);
                        r4.b_2.d(reader);
                        return unit;
                    } catch (Throwable th) {
                        readerRunnable.a(3, 3, null);
                        r4.b_2.d(reader);
                        throw th;
                    }
                    readerRunnable.a(1, 9, null);
                    r4.b_2.d(reader);
                    return unit;
                }
        }
    }

    public ActionHandler(x4.n_2 readerRunnable, x4.r_2 reader) {
        this.kind = 9;
        this.argument = readerRunnable;
        this.receiver = reader;
    }
}

/*
 * Runs one of three repository actions, chosen by classId and applied to target, when called with
 * no arguments: deleting a profile, making a playlist item active, or removing a resume entry.
 * target must have the type that matches classId (ActiveProfile, PlaylistItem or ResumeEntry), or
 * the cast fails. Every branch returns the same K3.o_2.a value.
 */
package app.guide;

import android.content.SharedPreferences;

import app.epg.ActiveProfile;
import app.epg.ChannelRepository;
import app.epg.PlaylistItem;
import app.epg.PrefsStore;
import app.epg.ResumeEntry;
import app.epg.VodRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProfileAction implements X3.a_2 {
    public final int classId;
    public final Object target;

    public ProfileAction(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object a() {
        K3.o_2 Unit = K3.o_2.a;
        Object obj = this.target;
        switch (this.classId) {
            case 0:
                // Removes a profile other than "main" and drops its "p.<id>." preference keys
                ChannelRepository channelRepository = ChannelRepository.INSTANCE;
                String id = ((ActiveProfile) obj).id;
                Y3.l_2.e(id, "id");
                // Nothing happens for "main" or when only one profile remains, so this code never
                // deletes "main" or the last profile.
                if (!id.equals("main")) {
                    k4.P_2 stateFlow = ChannelRepository.stateFlow;
                    if (((List) stateFlow.getValue()).size() > 1) {
                        // If the profile being deleted is the active one, the active profile
                        // switches to "main" first, so it never points at a removed profile.
                        if (Y3.l_2.a(((ActiveProfile) ChannelRepository.activeProfileFlow.getValue()).id, id)) {
                            ChannelRepository.switchProfile("main");
                        }
                        Iterable iterable = (Iterable) stateFlow.getValue();
                        ArrayList arrayList = new ArrayList();
                        // Every entry with this id is dropped, duplicates included. The filtered
                        // list is handed to stateFlow.k and then saved through saveProfiles.
                        for (Object obj2 : iterable) {
                            if (!Y3.l_2.a(((ActiveProfile) obj2).id, id)) {
                                arrayList.add(obj2);
                            }
                        }
                        stateFlow.k(null, arrayList);
                        ChannelRepository.requireStore().saveProfiles(arrayList);
                        PrefsStore requireStore = ChannelRepository.requireStore();
                        if (!id.equals("main")) {
                            SharedPreferences sharedPreferences = (SharedPreferences) requireStore.prefs;
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            Iterable<String> keys = (Iterable) sharedPreferences.getAll().keySet();
                            ArrayList arrayList2 = new ArrayList();
                            // Matching keys are gathered first and then removed through one
                            // editor. For id "kids" the prefix built is "p.kids.".
                            for (Object obj3 : keys) {
                                String str = (String) obj3;
                                Y3.l_2.b(str);
                                if (g4.s.d0(str, "p." + id + ".", false)) {
                                    arrayList2.add(obj3);
                                }
                            }
                            Iterator it = arrayList2.iterator();
                            while (it.hasNext()) {
                                edit.remove((String) it.next());
                            }
                            // apply() commits the removals to the in-memory preferences and writes
                            // them to disk asynchronously.
                            edit.apply();
                            break;
                        }
                    }
                }
                break;
            case 1:
                ChannelRepository channelRepository2 = ChannelRepository.INSTANCE;
                ChannelRepository.setActiveId(((PlaylistItem) obj).id);
                break;
            default:
                File file = VodRepository.file;
                VodRepository.removeResume(((ResumeEntry) obj).key);
                break;
        }
        return Unit;
    }
}

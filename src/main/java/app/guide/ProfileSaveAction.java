/*
 * Saves a profile edit. A null existing profile creates a new one and adds it to the stored
 * profile list. Otherwise the existing profile is copied with the edited fields and passed to
 * ChannelRepository.updateProfile. Both paths then clear the saving and draft states.
 */
package app.guide;

import app.epg.ActiveProfile;
import app.epg.ChannelRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public final class ProfileSaveAction implements X3.a_2 {
    public final ActiveProfile existing;
    public final I.Z_2 draft;
    public final I.Z_2 saving;
    public final X3.c_2 onCreated;
    public final String name;
    public final boolean kids;
    public final long createdAt;

    public ProfileSaveAction(ActiveProfile existing, String name, long createdAt, boolean kids, X3.c_2 onCreated, I.Z_2 saving, I.Z_2 draft) {
        this.existing = existing;
        this.name = name;
        this.createdAt = createdAt;
        this.kids = kids;
        this.onCreated = onCreated;
        this.saving = saving;
        this.draft = draft;
    }

    @Override // X3.a_2
    public final Object a() {
        ActiveProfile existing = this.existing;
        String name = this.name;
        long createdAt = this.createdAt;
        boolean kids = this.kids;
        if (existing == null) {
            ChannelRepository repository = ChannelRepository.INSTANCE;
            Y3.l_2.e(name, "name");
            String uuid = UUID.randomUUID().toString();
            Y3.l_2.d(uuid, "toString(...)");
            // The id is built from a random UUID string and 6 through g4.l_2.O0, so it differs on
            // each call.
            String id = g4.l_2.O0(uuid, 6);
            // When g4.l_2.s0(name) is true, the name falls back to Kids or Profile depending on
            // the kids flag; the new profile takes its source from the current profile.
            String displayName = g4.l_2.s0(name) ? kids ? "Kids" : "Profile" : name;
            String source = ((ActiveProfile) ChannelRepository.currentProfile.getValue()).source;
            ActiveProfile created = new ActiveProfile(id, displayName, createdAt, kids, source, 16);
            k4.P_2 profilesFlow = ChannelRepository.profiles;
            ArrayList profiles = L3.n_2.Y0((Collection) profilesFlow.getValue(), created);
            profilesFlow.k(null, profiles);
            ChannelRepository.requireStore().putProfiles(profiles);
            // onCreated runs only for new kids profiles, and only after the list has been
            // published and stored.
            if (kids) {
                this.onCreated.b(created);
            }
        } else {
            ChannelRepository repository = ChannelRepository.INSTANCE;
            // kids is forced to false for the profile whose id is main: editing main with kids
            // true saves kids false.
            ChannelRepository.updateProfile(ActiveProfile.copy(existing, g4.l_2.s0(name) ? existing.name : name, createdAt, kids && !Y3.l_2.a(existing.id, "main"), null, null, 49));
        }
        // Runs after either branch; if a step above throws, saving stays set and draft keeps its
        // value.
        this.saving.setValue(Boolean.FALSE);
        this.draft.setValue(null);
        return K3.o_2.a;
    }
}

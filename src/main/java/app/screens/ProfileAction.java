/*
 * Click action of a profile row (kind 0, Delete): removes a profile other than "main" while at
 * least two exist, switching to "main" first when it is the active one, saves the profiles and
 * drops the profile's own settings (the keys under "p.<id>.").
 */
package app.screens;

import android.content.SharedPreferences;

import app.playlist.AppState;
import app.playlist.Profile;

import java.util.ArrayList;
import java.util.List;

public final class ProfileAction implements b4.a_2 {
    public final int kind;
    public final Profile profile;

    public ProfileAction(int kind, Profile profile) {
        this.kind = kind;
        this.profile = profile;
    }

    @Override
    public final Object a() {
        String id = profile.id;
        List profiles = (List) AppState.profiles.getValue();
        if (id.equals("main") || profiles.size() <= 1) return N3.p_2.a;
        if (((Profile) AppState.profile.getValue()).id.equals(id)) AppState.selectProfile("main");
        ArrayList<Profile> kept = new ArrayList<>();
        for (Object p : profiles) {
            if (!((Profile) p).id.equals(id)) kept.add((Profile) p);
        }
        AppState.profiles.setValue(kept);
        AppState.saveProfiles();
        SharedPreferences prefs = (SharedPreferences) AppState.settings().prefs;
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : new ArrayList<>(prefs.getAll().keySet())) {
            if (key.startsWith("p." + id + ".")) editor.remove(key);
        }
        editor.apply();
        return N3.p_2.a;
    }
}

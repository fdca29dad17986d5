/*
 * Saves a profile from form values. With no existing profile it builds a new one, publishes it in
 * favoriteFlow and persists the list. With an existing profile it updates a copy through AppState.
 * Both paths then clear the loading and error state.
 */
package app.screens;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import app.playlist.AppState;
import app.playlist.Profile;
import I.Z_2;
import O3.o_2;
import k4.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import o4.P_2;

public final class ProfileSaveAction implements b4.Function0 {

    public final Profile profile;

    public final String name;

    public final long timestamp;

    public final boolean isKids;

    public final Function1 onSaved;

    public final Z_2 loadingState;

    public final Z_2 errorState;

    public ProfileSaveAction(Profile profile, String name, long timestamp, boolean isKids, Function1 onSaved, Z_2 loadingState, Z_2 errorState) {
        this.profile = profile;
        this.name = name;
        this.timestamp = timestamp;
        this.isKids = isKids;
        this.onSaved = onSaved;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        Profile profile = this.profile;
        String name = this.name;
        long timestamp = this.timestamp;
        boolean isKids = this.isKids;
        if (profile == null) {
            AppState appState = AppState.instance;
            Intrinsics.checkNotNullParameter(name, "name");
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
            // The new id is derived from a random UUID via k_2.n1(6, ...), so each created profile
            // gets a fresh id.
            String id = k_2.n1(6, uuid);
            // A blank name falls back to a default label
            String profileName = k_2.N0(name) ? isKids ? "Kids" : "Profile" : name;
            // A new profile inherits the playlist of the currently active selection.
            String activePlaylist = ((Profile) AppState.activeSelection.getValue()).activePlaylist;
            Profile created = new Profile(id, profileName, timestamp, isKids, activePlaylist, 16);
            P_2 flow = AppState.favoriteFlow;
            // The list built from the flow's current value and the new profile is both set on the
            // flow and saved, so the UI and storage receive the same list.
            ArrayList list = o_2.x0((Collection) flow.getValue(), created);
            flow.k(null, list);
            AppState.getStore().saveProfiles(list);
            // onSaved runs only when a new kids profile is created; edits never call it.
            if (isKids) {
                this.onSaved.invoke(created);
            }
        } else {
            AppState appState = AppState.instance;
            // The main profile can never be marked as a kids profile
            AppState.updatePlaylist(Profile.copy$default(profile, k_2.N0(name) ? profile.name : name, timestamp, isKids && !Intrinsics.areEqual(profile.id, "main"), null, null, 49));
        }
        // Reached on both paths, so loading ends and any error is cleared after a create or an
        // update.
        this.loadingState.setValue(Boolean.FALSE);
        errorState.setValue(null);
        return Unit.INSTANCE;
    }
}

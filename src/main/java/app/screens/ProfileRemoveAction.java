/*
 * Runs one of two removal actions when invoked with no arguments, and `kind` picks which one. Kind
 * 0 deletes a Profile. It refuses the id "main" and refuses when only one profile remains. If the
 * active selection points at the removed profile, it first switches the selection to "main". It
 * then publishes and saves the filtered list, and deletes every preference key that starts with
 * "p.<id>.". Any other kind removes the ResumeEntry's key from the VodCache favorites. Both paths
 * return Unit.
 */
package app.screens;

import android.content.SharedPreferences;

import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.Profile;
import app.playlist.ResumeEntry;
import app.playlist.VodCache;

import core.Unit;
import flow.MutableStateFlow;
import functions.Function0;
import intrinsics.Intrinsics;
import text.Regex2;

import java.util.ArrayList;
import java.util.List;

/**
 * `payload` must be a Profile for kind 0 and a ResumeEntry for any other kind; a mismatch fails
 * with a ClassCastException inside `invoke`.
 */
public final class ProfileRemoveAction implements Function0 {
    public final int kind;
    public final Object payload;

    public ProfileRemoveAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    AppState appState = AppState.instance;
                    String id = ((Profile) payload).id;
                    Intrinsics.checkNotNullParameter(id, "id");
                    if (!id.equals("main")) {
                        MutableStateFlow mutableStateFlow = AppState.favoriteFlow;
                        // This size check keeps at least one profile. With [main, a], removing "a"
                        // leaves [main]. With a single non-main entry, nothing changes.
                        if (((List) mutableStateFlow.getValue()).size() > 1) {
                            // Switching the selection first ensures it never refers to a profile
                            // that is about to be dropped from the list.
                            if (Intrinsics.areEqual(((Profile) AppState.activeSelection.getValue()).id, id)) {
                                AppState.selectPlaylist("main");
                            }
                            Iterable iterable = (Iterable) mutableStateFlow.getValue();
                            ArrayList arrayList = new ArrayList<>();
                            for (Object next : iterable) {
                                if (!Intrinsics.areEqual(((Profile) next).id, id)) {
                                    arrayList.add(next);
                                }
                            }
                            // The same filtered list is both published to favoriteFlow and passed
                            // to saveProfiles, so the flow and the store agree.
                            mutableStateFlow.updateState(null, arrayList);
                            AppState.getStore().saveProfiles(arrayList);
                            AppPrefs appPrefs = AppState.getStore();
                            if (!id.equals("main")) {
                                SharedPreferences prefs = (SharedPreferences) appPrefs.prefs;
                                SharedPreferences.Editor editor = prefs.edit();
                                Iterable<String> keys = (Iterable) prefs.getAll().keySet();
                                // Matching keys are collected into a separate list first and
                                // removed afterwards through one editor, so the `getAll` key set
                                // is not changed while it is being iterated. `apply` then commits
                                // all the removals together. Example: id "a" removes "p.a.sort"
                                // but keeps "p.ab.sort", because the prefix includes the trailing
                                // dot.
                                ArrayList arrayList2 = new ArrayList<>();
                                for (Object next2 : keys) {
                                    String str = (String) next2;
                                    Intrinsics.checkNotNull(str);
                                    if (Regex2.startsWith(str, "p." + id + ".", false)) {
                                        arrayList2.add(next2);
                                    }
                                }
                                for (String key : (ArrayList<String>) arrayList2) {
                                    editor.remove(key);
                                }
                                editor.apply();
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    VodCache vodCache = VodCache.INSTANCE;
                    VodCache.removeFavorite(((ResumeEntry) payload).key);
                    return unit;
                }
        }
    }
}

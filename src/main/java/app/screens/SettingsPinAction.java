/*
 * Implements many no-argument UI callbacks in one Function0 type, with invoke choosing its
 * behaviour from caseId and acting on the single MutableState given at construction. Most cases
 * write a fixed value (null, true, false or a CatalogCategory) into that state and return Unit. A
 * few cases also persist settings through AppState's store, start RemoteServer, or run a VOD
 * search whose list becomes the return value. Callers choose the case by number: for example, 0
 * calls AppState.setPin(null), 1 toggles lockSettings and 22 sets true, which is how
 * SettingsRowsLambda uses it.
 */
package app.screens;

import android.content.SharedPreferences;

import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.CatalogCategory;
import app.playlist.RemoteServer;
import app.playlist.Session;
import app.playlist.VodCache;
import collections.DismissEvent;
import collections.EmptyList;
import collections.IndexedIterator;
import collections.Payload;
import core.Failure;
import core.Unit;
import enums.EnumEntries;
import flow.MutableStateFlow;
import functions.Function0;
import app.util.PrefsWriter;
import intrinsics.Intrinsics;
import lazylist.LazyItemScope;
import recomposer.MutableState;
import text.StringsKt;

import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

public final class SettingsPinAction implements Function0 {
    /**
     * Fixed for the life of the instance, so a stored instance always performs the same action
     * each time it is invoked.
     */
    public final int caseId;
    /**
     * This is the only state any branch touches. Case 4 casts its value to String, and cases 1 to
     * 3 unbox it as a Boolean, so for those cases it must hold a non-null Boolean or the unboxing
     * throws.
     */
    public final MutableState state;

    public SettingsPinAction(MutableState state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    /**
     * The LazyItemScope argument is not kept; this overload stores exactly what the other
     * constructor does.
     */
    public SettingsPinAction(LazyItemScope lazyItemScope, MutableState state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Shared empty list: case 4 returns it for a blank query, and case 15 writes it as the new
        // group order and as every category's folder list.
        List list = EmptyList.INSTANCE;
        // Written to the state in cases 23 and 24 when the server start yields a Failure, so the
        // state then holds null instead of a Session.
        Object noSession = null;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.caseId) {
            // Reached for any caseId outside 0 to 28; like the explicit null cases below, it
            // clears the state.
            default: {
                mutableState.setValue(null);
                return unit;
            }
            case 28: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 27: {
                float edgePadding = TvScreensKt.edgePadding;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 26: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 25: {
                mutableState.setValue(null);
                return unit;
            }
            case 24: {
                Object result;
                // The start attempt is wrapped so a throw never escapes invoke: the Throwable is
                // handed to b_2.I, and a Failure result leaves the state null.
                try {
                    result = RemoteServer.start();
                }
                catch (Throwable throwable) {
                    result = android.support.v4.media.session.b_2.I(throwable);
                }
                mutableState.setValue((Session)(result instanceof Failure ? noSession : result));
                return unit;
            }
            // Behaves exactly like case 24.
            case 23: {
                Object result;
                try {
                    result = RemoteServer.start();
                }
                catch (Throwable throwable) {
                    result = android.support.v4.media.session.b_2.I(throwable);
                }
                mutableState.setValue((Session)(result instanceof Failure ? noSession : result));
                return unit;
            }
            case 22: {
                List themePresets = SettingsKt.themePresets;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 21: {
                CatalogCategory catalogCategory = CatalogCategory.SERIES;
                List themePresets = SettingsKt.themePresets;
                mutableState.setValue(catalogCategory);
                return unit;
            }
            case 20: {
                CatalogCategory catalogCategory = CatalogCategory.MOVIE;
                List themePresets = SettingsKt.themePresets;
                mutableState.setValue(catalogCategory);
                return unit;
            }
            case 19: {
                CatalogCategory catalogCategory = CatalogCategory.LIVE;
                List themePresets = SettingsKt.themePresets;
                mutableState.setValue(catalogCategory);
                return unit;
            }
            case 18: {
                List themePresets = SettingsKt.themePresets;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 17: {
                List themePresets = SettingsKt.themePresets;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 16: {
                List themePresets = SettingsKt.themePresets;
                mutableState.setValue(null);
                return unit;
            }
            case 15: {
                // Resets group customisation in two places. The flows are reset first:
                // channelCountFlow to Payload.INSTANCE, hiddenGroups and epgFilter to
                // DismissEvent.INSTANCE, and groupOrder to the empty list. The matching values are
                // then written to the store so the in-memory and saved values agree.
                AppState appState = AppState.instance;
                MutableStateFlow mutableStateFlow = AppState.channelCountFlow;
                Payload payload = Payload.INSTANCE;
                mutableStateFlow.getClass();
                mutableStateFlow.set(null, payload);
                MutableStateFlow mutableStateFlow2 = AppState.hiddenGroups;
                DismissEvent dismissEvent = DismissEvent.INSTANCE;
                mutableStateFlow2.getClass();
                mutableStateFlow2.set(null, dismissEvent);
                MutableStateFlow mutableStateFlow3 = AppState.groupOrder;
                mutableStateFlow3.getClass();
                mutableStateFlow3.set(null, list);
                ((SharedPreferences)AppState.getStore().prefs).edit().putString("groupNames", new JSONObject(payload).toString()).apply();
                // hiddenGroups and favGroups are saved under currentProfileKey keys, while
                // groupNames and groupOrder use plain keys shared by all profiles.
                AppPrefs appPrefs = AppState.getStore();
                appPrefs.saveStringSet(appPrefs.currentProfileKey("hiddenGroups"), dismissEvent);
                AppState.getStore().saveStringSet("groupOrder", new LinkedHashSet<>(list));
                EnumEntries enumEntries = CatalogCategory.ENTRIES;
                enumEntries.getClass();
                // Walks every CatalogCategory entry from index 0, so folders are cleared for all
                // categories and not just the one on screen.
                IndexedIterator iterator = new IndexedIterator(0, enumEntries);
                while (iterator.hasNext()) {
                    AppState.saveFolders((CatalogCategory)iterator.next(), list);
                }
                mutableStateFlow = AppState.epgFilter;
                mutableStateFlow.getClass();
                mutableStateFlow.set(null, dismissEvent);
                appPrefs = AppState.getStore();
                appPrefs.saveStringSet(appPrefs.currentProfileKey("favGroups"), dismissEvent);
                List themePresets = SettingsKt.themePresets;
                // The state turns false only after every flow and preference above has been
                // written.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 14: {
                List themePresets = SettingsKt.themePresets;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 13: {
                mutableState.setValue(null);
                return unit;
            }
            case 12: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 11: {
                mutableState.setValue(null);
                return unit;
            }
            case 10: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 9: {
                mutableState.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                mutableState.setValue(null);
                return unit;
            }
            case 7: {
                mutableState.setValue(null);
                return unit;
            }
            case 6: {
                mutableState.setValue(null);
                return unit;
            }
            case 5: {
                mutableState.setValue(null);
                return unit;
            }
            case 4: {
                VodCache vodCache = VodCache.INSTANCE;
                // Searches only when the trimmed query is non-empty. For example, "  " trims to
                // length 0, so searchItems is never called and the empty list comes back; "news"
                // calls vodCache.searchItems(60, null, "news").
                String query = (String)mutableState.getValue();
                Intrinsics.checkNotNullParameter(query, "q");
                if (StringsKt.trim(query).toString().length() != 0) {
                    list = vodCache.searchItems(60, null, query);
                }
                // Unlike every other case, this returns data (the result list) rather than Unit.
                return list;
            }
            case 3: {
                // Flips the Boolean and then re-reads it, so the saved closeGameAlerts flag always
                // equals the value the UI now holds; for example, false becomes true and true is
                // written.
                mutableState.setValue(!((Boolean)mutableState.getValue()).booleanValue());
                AppState appState = AppState.instance;
                AppPrefs appPrefs = AppState.getStore();
                boolean enabled = (Boolean)mutableState.getValue();
                PrefsWriter.putBoolean((SharedPreferences)appPrefs.prefs, "closeGameAlerts", enabled);
                return unit;
            }
            case 2: {
                // Same flip-then-save as case 3, stored under gameAlerts.
                mutableState.setValue(!((Boolean)mutableState.getValue()).booleanValue());
                AppState appState = AppState.instance;
                AppPrefs appPrefs = AppState.getStore();
                boolean enabled = (Boolean)mutableState.getValue();
                PrefsWriter.putBoolean((SharedPreferences)appPrefs.prefs, "gameAlerts", enabled);
                return unit;
            }
            case 1: {
                List entries = EmptyPlaylists.entries;
                // Same flip-then-save, stored under lockSettings.
                mutableState.setValue(!((Boolean)mutableState.getValue()).booleanValue());
                AppState appState = AppState.instance;
                AppPrefs appPrefs = AppState.getStore();
                boolean enabled = (Boolean)mutableState.getValue();
                PrefsWriter.putBoolean((SharedPreferences)appPrefs.prefs, "lockSettings", enabled);
                return unit;
            }
            case 0:
        }
        // Case 0 arrives here. The stored PIN is cleared, then the state is set to false;
        // SettingsRowsLambda reads that state as pinState to decide whether the Remove PIN card is
        // shown.
        AppState appState = AppState.instance;
        AppState.setPin(null);
        List entries = EmptyPlaylists.entries;
        mutableState.setValue(Boolean.FALSE);
        return unit;
    }
}

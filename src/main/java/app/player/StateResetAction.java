/*
 * Zero-argument UI actions that each act on one captured state holder, chosen by kind. Most set
 * the holder to a panel kind, an overlay mode, null or a boolean, or toggle a boolean. Kinds 0, 1
 * and 8 instead run the callback stored in the holder. Kinds 4, 19 and 24 also persist preferences
 * or touch AppState, so they affect state beyond the holder.
 */
package app.player;

import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.PlaylistHelper;

import android.content.SharedPreferences;

import com.alsavia.tytv.ui.CommonKt;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import b4.a_2;

import I.S0_2;
import I.Z_2;

import N3.p_2;

public final class StateResetAction implements b4.Function0 {
    public final int kind;
    public final Z_2 state;

    public StateResetAction(Z_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        PanelKind panelKind = PanelKind.NONE;
        p_2 unit = p_2.a;
        Z_2 mutableState = this.state;
        // Each cast assumes the holder's value type for that kind: a callback for 0, 1 and 8, a
        // PanelKind for 2, 3, 6, 7 and 9, an OverlayMode for 12 to 14, a Boolean for the toggles,
        // and a Number for 24.
        switch (this.kind) {
            case 0:
                ((a_2) mutableState.getValue()).a();
                return unit;
            case 1:
                ((a_2) mutableState.getValue()).a();
                return unit;
            case 2:
                mutableState.setValue(PanelKind.AUDIO);
                return unit;
            case 3:
                mutableState.setValue(PanelKind.SUBS);
                return unit;
            case 4:
                // Toggles the flag, then reads the new value back from the holder and writes it
                // under showStreamStats so it survives restarts.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                A.p_2.p((SharedPreferences) AppState.getStore().prefs, "showStreamStats", ((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 5:
                mutableState.setValue(null);
                return unit;
            case 6:
                mutableState.setValue(panelKind);
                return unit;
            case 7:
                mutableState.setValue(panelKind);
                return unit;
            case 8:
                ((a_2) mutableState.getValue()).a();
                return unit;
            case 9:
                mutableState.setValue(panelKind);
                return unit;
            case 10:
                mutableState.setValue(false);
                return unit;
            case 11:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 12:
                mutableState.setValue(OverlayMode.NONE);
                return unit;
            case 13:
                mutableState.setValue(OverlayMode.AUDIO);
                return unit;
            case 14:
                mutableState.setValue(OverlayMode.SUBS);
                return unit;
            case 15:
                mutableState.setValue(null);
                return unit;
            case 16:
                mutableState.setValue(null);
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                S0_2 dialogState = CommonKt.dialogState;
                mutableState.setValue(true);
                return unit;
            case 19:
                // The new value comes from the holder. It is written to a preference keyed per
                // profile and to AppState.filterEnabled, and then scheduleRefresh runs with it.
                boolean newVal = !((Boolean) mutableState.getValue()).booleanValue();
                AppPrefs store = AppState.getStore();
                ((SharedPreferences) store.prefs).edit().putBoolean(store.currentProfileKey("hideAdult"), newVal).apply();
                AppState.filterEnabled.k(null, Boolean.valueOf(newVal));
                AppState.scheduleRefresh(newVal);
                return unit;
            case 20:
                mutableState.setValue(true);
                return unit;
            case 21:
                mutableState.setValue(false);
                return unit;
            case 22:
                mutableState.setValue(true);
                return unit;
            case 23:
                mutableState.setValue(false);
                return unit;
            case 24:
                // Drop the stored failures of hidden entries before clearing the hidden list.
                Set hidden = AppState.getStore().getHealthHidden();
                // With nothing hidden, the failure map is left as it is and only the stored keys
                // below are cleared.
                if (!hidden.isEmpty()) {
                    Map source = PlaylistHelper.loadHealthFails();
                    // A LinkedHashMap keeps the loaded order. For example, hidden {a} and failures
                    // {a=3, b=1} are saved as {b=1}.
                    AbstractMap destination = new LinkedHashMap<>();
                    for (Object item : source.entrySet()) {
                        Map.Entry next = (Map.Entry) item;
                        if (!hidden.contains((String) next.getKey())) {
                            destination.put(next.getKey(), next.getValue());
                        }
                    }
                    PlaylistHelper.saveHealthFails(destination);
                }
                ((SharedPreferences) AppState.getStore().prefs).edit().remove("healthHidden").apply();
                ((SharedPreferences) AppState.getStore().prefs).edit().putString("healthHiddenLog", "").apply();
                AppState.bumpRevision();
                // Bumping this counter after AppState.bumpRevision gives observers of the holder a
                // changed value, even though the cleared data lives in preferences.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return unit;
            case 25:
                mutableState.setValue(true);
                return unit;
            case 26:
                mutableState.setValue(false);
                return unit;
            case 27:
                mutableState.setValue(true);
                return unit;
            case 28:
                mutableState.setValue(false);
                return unit;
            default:
                mutableState.setValue(true);
                return unit;
        }
    }
}

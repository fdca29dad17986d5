/*
 * Runs when the action is triggered. For a provider-sourced limit it starts a config fetch in the
 * given coroutine scope; for any other source it steps a shared allowance value and saves it per
 * playlist.
 */
package app.screens;

import android.content.SharedPreferences;

import app.playlist.AppPrefs;
import app.playlist.Playlist;
import app.player.Limit;
import app.player.StorageLocation;

import java.util.List;

public final class AllowanceUpdater implements b4.a_2 {
    public final Limit source;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final AppPrefs prefs;
    public final Playlist playlist;
    public final I.d0_2 allowance;

    public AllowanceUpdater(Limit limit, kotlinx.coroutines.CoroutineScope coroutineScope, AppPrefs prefsProvider, Playlist appPrefs, I.d0_2 intCallback) {
        this.source = limit;
        this.scope = coroutineScope;
        this.prefs = prefsProvider;
        this.playlist = appPrefs;
        this.allowance = intCallback;
    }

    @Override
    public final Object a() {
        if (this.source.source == StorageLocation.PROVIDER) {
            FetchConfigTask fetchConfigTask = new FetchConfigTask(this.playlist, null);
            l4.B_2.x(this.scope, null, null, fetchConfigTask, 3);
        } else {
            List themePresets = SettingsKt.themePresets;
            I.d0_2 intCallback = this.allowance;
            // The allowance cycles from 1 to 5. Values below 5 step up by one, so 3 becomes 4, and
            // 5 or anything higher wraps to 1.
            intCallback.k(intCallback.j() >= 5 ? 1 : intCallback.j() + 1);
            int j = intCallback.j();
            AppPrefs appPrefs = this.prefs;
            String str = this.playlist.id;
            c4.k_2.e(str, "playlistId");
            ((SharedPreferences) appPrefs.prefs).edit().putInt("connAllowance_".concat(str), android.support.v4.media.session.b_2.C(j, 1, 10)).apply();
        }
        return N3.p_2.a;
    }
}

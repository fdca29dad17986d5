/*
 * Advances the index held in indexState to the next entry of $channelPaths, wrapping to 0 after
 * the last entry. classId 0 only advances; any other value also saves the newly selected
 * DvrVolume's root path in the shared preferences under the key dvr_volume.
 */
package app.screens;

import android.content.SharedPreferences;
import app.dvr.DvrVolume;
import app.playlist.AppPrefs;
import app.playlist.AppState;
import java.util.List;

public final class ChannelCycler implements b4.a_2 {
    public final int classId;
    public final List $channelPaths;
    public final I.d0_2 indexState;

    public ChannelCycler(int classId, I.d0_2 intCallback, List list) {
        this.classId = classId;
        this.$channelPaths = list;
        this.indexState = intCallback;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        List list = this.$channelPaths;
        I.d0_2 intCallback = this.indexState;
        switch (this.classId) {
            case 0:
                // With 3 entries and index 2, (2+1)%3 gives 0; an empty list makes the modulo
                // throw ArithmeticException.
                intCallback.k((intCallback.j() + 1) % list.size());
                return unit;
            default:
                intCallback.k((intCallback.j() + 1) % list.size());
                AppState appState = AppState.instance;
                AppPrefs store = AppState.getStore();
                // The index is read back after the update, so the saved path belongs to the newly
                // selected entry; every entry must be a DvrVolume.
                String path = ((DvrVolume) list.get(intCallback.j())).root.getPath();
                c4.k_2.d(path, "getPath(...)");
                ((SharedPreferences) store.prefs).edit().putString("dvr_".concat("volume"), path).apply();
                return unit;
        }
    }
}

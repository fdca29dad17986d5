/*
 * Data helpers of the home screen: the recently opened movies and series (RecentStore) read as
 * state, their keys and items, and the guide prefetch of the channels the screen shows.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.VodItem;
import data.RecentState;
import data.RecentStore;

import java.util.ArrayList;
import java.util.List;

public final class DiscoverDataKt {
    private DiscoverDataKt() {
    }

    /** RecentStore's items as state: a new RecentState whenever they change. */
    public static RecentState rememberRecentState(ComposerImpl composer) {
        List items = (List) C4.l_2.p(RecentStore.items, composer).getValue();
        composer.U(1094617221);
        boolean changed = composer.i(items);
        Object value = composer.L();
        if (changed || value == I.l_2.a) {
            value = new RecentState(items, RecentStore.version());
            composer.e0(value);
        }
        composer.q(false);
        return (RecentState) value;
    }

    public static ArrayList recentKeys(RecentState state) {
        ArrayList keys = new ArrayList<>();
        for (Object item : state.items) keys.add(((VodItem) item).cacheKey());
        return keys;
    }

    public static List recentItems(RecentState state) {
        return state.items;
    }

    /** Looks up what plays now on each channel shown, once a minute, so their cards have it at hand. */
    public static void GuidePrefetch(List channels, long nowMillis, ComposerImpl composer, int changed) {
        composer.U(-1450283930);
        I.d_2.f(channels, nowMillis / 60000, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> {
            for (Object channel : channels) AppState.findProgramAt((Channel) channel, nowMillis);
            return kotlin.Unit.INSTANCE;
        }, composer);
        composer.q(false);
    }
}

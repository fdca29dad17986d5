/*
 * Runs one of four startup or menu actions chosen by kind, using payload and dependency as that
 * kind needs. Kind 0 applies a palette and saves its name. Kind 1 hands a ServiceStarter to the
 * scope given as payload. Kind 2 picks channels from a schedule row for Multi-view. Any other kind
 * clears an error flag, removes categories from the pending VodCache set and starts a
 * CollectionProcessor for them.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import com.alsavia.tytv.ui.Orbit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.crash.DecodeException;
import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.ChannelCard;
import app.playlist.CollectionProcessor;
import app.playlist.DecoderLimits;
import app.playlist.DefaultResult;
import app.playlist.Loaded;
import app.playlist.OneStreamLimit;
import app.playlist.PlaylistUtils;
import app.playlist.ScheduleRow;
import app.playlist.VodCache;
import app.playlist.VodCategory;
import app.util.PrefsWriter;

public final class StartupAction implements b4.a_2 {
    public final int kind;
    public final Object payload;
    public final Object dependency;

    public StartupAction(Object payload, int kind, Object dependency) {
        this.kind = kind;
        this.payload = payload;
        this.dependency = dependency;
    }

    @Override
    public final Object a() {
        o4.P_2 pending;
        Object current;
        Set set;
        switch (this.kind) {
            case 0: {
                Orbit orbit = Orbit.instance;
                Palette palette = (Palette) this.payload;
                orbit.getClass();
                // The current override colour is passed along, so changing the palette keeps it.
                long color = ((Number) Orbit.overrideColor.getValue()).longValue();
                String themeName = palette.name;
                Orbit.setTheme(themeName, color);
                AppPrefs appPrefs = (AppPrefs) this.dependency;
                c4.k_2.e(themeName, "v");
                // The palette name is stored under the "theme" key in the app's SharedPreferences.
                PrefsWriter.putString((SharedPreferences) appPrefs.prefs, "theme", themeName);
                return N3.p_2.a;
            }
            case 1: {
                Context context = (Context) this.dependency;
                // A new ServiceStarter holding the context is passed to l4.B_2.x with the scope
                // from payload, and this branch returns without using its result.
                l4.B_2.x((l4.z_2) this.payload, null, null, new ServiceStarter(context, null), 3);
                return N3.p_2.a;
            }
            case 2: {
                ScheduleRow scheduleRow = (ScheduleRow) this.payload;
                b4.c_2 onMultiView = (b4.c_2) this.dependency;
                c4.k_2.e(onMultiView, "onMultiView");
                // How many entries pickSample returns is limited by
                // DecoderLimits.allowedTiles(), and it chooses from the schedule row's live
                // list.
                PlaylistUtils optionsResult = PlaylistUtils.pickSample(DecoderLimits.INSTANCE.allowedTiles(), new ClickFactory(11), scheduleRow.live);
                if (optionsResult instanceof Loaded) {
                    // Only each picked card's channel is passed to onMultiView, in the same order
                    // as the cards.
                    ArrayList items = ((Loaded) optionsResult).items;
                    ArrayList channels = new ArrayList(O3.q_2.Y(items, 10));
                    for (ChannelCard card : (ArrayList<ChannelCard>) items) {
                        channels.add(card.channel);
                    }
                    onMultiView.b(channels);
                } else if (optionsResult instanceof OneStreamLimit) {
                    // A OneStreamLimit result puts its message into the search query instead of
                    // opening Multi-view.
                    AppState.setSearchQuery(((OneStreamLimit) optionsResult).message);
                } else if (!optionsResult.equals(DefaultResult.INSTANCE)) {
                    throw new DecodeException(0);
                }
                return N3.p_2.a;
            }
            default: {
                I.Z_2 errorState = (I.Z_2) this.dependency;
                float cardWidth = MediaScreens.cardWidth;
                // The error flag is cleared first, before the pending set is changed.
                errorState.setValue(Boolean.FALSE);
                VodCache vodCache = VodCache.INSTANCE;
                List categories = (List) this.payload;
                ArrayList keys = new ArrayList(O3.q_2.Y(categories, 10));
                Iterator it2 = categories.iterator();
                while (it2.hasNext()) {
                    keys.add(((VodCategory) it2.next()).key);
                }
                pending = VodCache.loadingCategories;
                // Drops the given category keys from the pending set, retrying until the swap succeeds.
                do {
                    current = pending.getValue();
                    Set currentSet = (Set) current;
                    Iterable keySet = (Iterable) O3.o_2.K0(keys);
                    c4.k_2.e(currentSet, "<this>");
                    Collection elements = O3.u_2.d0(keySet);
                    // With no keys, the set is just copied. Otherwise matching keys are removed:
                    // for example, pending {a, b, c} with keys [b] becomes {a, c}.
                    if (elements.isEmpty()) {
                        set = O3.o_2.K0((Iterable) currentSet);
                    } else {
                        LinkedHashSet filtered;
                        // When the keys form a Set, each pending entry is tested against them;
                        // otherwise removeAll takes every matching entry out of a copy.
                        if (elements instanceof Set) {
                            filtered = new LinkedHashSet();
                            for (Object element : (Iterable) currentSet) {
                                if (!elements.contains(element)) {
                                    filtered.add(element);
                                }
                            }
                        } else {
                            filtered = new LinkedHashSet((Collection) currentSet);
                            filtered.removeAll(elements);
                        }
                        set = filtered;
                    }
                } while (!pending.i(current, set));
                // The processor starts only after its category keys have been removed from the
                // pending set.
                l4.B_2.x(AppState.scope, s4.d_2.l, null, new CollectionProcessor(categories, null), 2);
                return N3.p_2.a;
            }
        }
    }
}

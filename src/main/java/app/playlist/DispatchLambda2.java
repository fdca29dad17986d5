/*
 * Packs fifteen unrelated one-argument callbacks into one class. The constructor stores three
 * captured objects and a case number, and b sends the incoming value to the branch with that
 * number, so each case decides how first, second and third are cast. The branches cover
 * distinct-by filtering of VodItems, edits to recording lists, panel and screen navigation with a
 * PIN gate, lazy row and column item setup, group creation, PIN saving, manual EPG saving,
 * lifecycle hook registration and a state dispatcher. A captured object of the wrong type for its
 * case fails only when b runs.
 */
package app.playlist;

import app.common.DisposeHandle;
import app.util.PrefsWriter;
import app.crash.CrashLambda;
import app.crash.DecodeException;
import app.dvr.Recording;
import app.dvr.RecordingStatus;
import app.dvr.Timing;
import app.player.PanelKind;
import app.player.RowTypeProvider;
import app.screens.ChannelActions;
import app.screens.ItemListContent;
import app.screens.LifecycleHook;
import app.screens.MultiViewTile;
import app.screens.NavigateToScreen;
import app.screens.SavePlaylistEntry;
import app.screens.ScreenActions;
import app.screens.SetFlagTrue;
import app.screens.SettingsScreen;
import app.screens.SwitchLambda;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;

import com.alsavia.tytv.ui.NavMemory;
import com.alsavia.tytv.ui.Screen;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Shared one-argument callback; {@code caseIndex} selects which of the captured behaviours runs.
 */
public final class DispatchLambda2 implements b4.c_2 {
    /**
     * Fixed at construction; any value outside 0 to 13 falls to the default branch, which casts
     * the value to f3.h_2.
     */
    public final int caseIndex;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Arguments come in the order first, second, third, while the fields are declared first,
     * third, second, so callers must pass objects in the order their case casts them.
     */
    public DispatchLambda2(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds case 0 with the selector in second and the shared set in third, so every call on one
     * instance reuses the same HashSet.
     */
    public DispatchLambda2(b4.Function1 predicate, HashSet seen, b4.Function1 selector) {
        this.caseIndex = 0;
        this.first = predicate;
        this.third = seen;
        this.second = selector;
    }

    @Override
    public final Object b(Object value) {
        switch (this.caseIndex) {
            case 0:
                VodItem vodItem = (VodItem) value;
                c4.Intrinsics.e(vodItem, "it");
                // A rejected item returns false before the selector runs, so it never claims a key
                // in the set.
                if (!((Boolean) ((b4.Function1) this.first).b(vodItem)).booleanValue()) {
                    return Boolean.FALSE;
                }
                // HashSet.add returns false when the key is already present, so only the first
                // item for each selector key passes; two items that both map to "x" yield true,
                // then false.
                return Boolean.valueOf(((HashSet) this.third).add(((b4.Function1) this.second).b(vodItem)));
            case 1:
                List recordings = (List) value;
                c4.Intrinsics.e(recordings, "l");
                ArrayList arrayList = new ArrayList();
                // Rebuilds the list in its original order: the recording whose id equals first is
                // swapped for second, recordings whose id is in third are dropped, and all others
                // are kept.
                for (Recording recording : (List<Recording>) recordings) {
                    Recording item;
                    // The id match is tested before the set, so a matching recording is replaced
                    // even when its id is also in third.
                    if (c4.Intrinsics.a(recording.id, (String) this.first)) {
                        item = (Recording) this.second;
                    } else {
                        item = recording;
                        if (((HashSet) this.third).contains(recording.id)) {
                            item = null;
                        }
                    }
                    if (item != null) {
                        arrayList.add(item);
                    }
                }
                return arrayList;
            case 2:
                Recording recording2 = (Recording) value;
                c4.Intrinsics.e(recording2, "it");
                Timing timing = (Timing) this.third;
                // Returns a changed copy: the status comes from first's j, the start and end times
                // from the captured Timing, and the string field from second's j.
                return Recording.copy(recording2, null, null, null, 0L, 0L, 0L, 0L, (RecordingStatus) ((c4.w_2) this.first).j, timing.startedAt, timing.endedAt, false, (String) ((c4.w_2) this.second).j, 7286783);
            case 3:
                // The panel is closed by setting third to PanelKind.NONE before first is called
                // with second and the chosen program, so the callback runs with the panel already
                // closed.
                Program program = (Program) value;
                c4.Intrinsics.e(program, "p");
                ((I.MutableState) this.third).setValue(PanelKind.NONE);
                ((b4.Function2) this.first).invoke(this.second, program);
                return N3.Unit.a;
            case 4:
                v.LazyListScope lazyListScope = (v.LazyListScope) value;
                c4.Intrinsics.e(lazyListScope, "$this$LazyRow");
                // The list is read from the state each time this scope body runs, so the item
                // count always matches the list the item lambdas capture.
                final List list2 = (List) ((I.MutableState) this.first).getValue();
                lazyListScope.items(list2.size(), new SwitchLambda(new CrashLambda(13), 29, list2), new RowTypeProvider(12, list2), new Q.a_2(-1091073711, new ItemListContent(list2, (I.MutableState) this.second, (Z.o_2) this.third, 2), true));
                return N3.Unit.a;
            case 5:
                Screen screen = (Screen) value;
                c4.Intrinsics.e(screen, "target");
                // Only Settings is gated. The PIN prompt appears when a PIN hash is stored and
                // either the lockSettings preference is on (it defaults to true when unset) or the
                // current profile is restricted. In that case first gets the prompt text and a
                // NavigateToScreen holding the target and third; any other target, or Settings
                // with no PIN, is set on third at once.
                if (screen.equals(SettingsScreen.instance)) {
                    if (AppState.prefs().getPinHash().length() > 0 && (((SharedPreferences) AppState.prefs().sharedPreferences).getBoolean("lockSettings", true) || ((Profile) ((I.MutableState) this.second).getValue()).restricted)) {
                        ((b4.Function2) this.first).invoke("Enter PIN to open Settings", new NavigateToScreen(screen, (I.MutableState) this.third, 0));
                    } else {
                        ((I.MutableState) this.third).setValue(screen);
                    }
                } else {
                    ((I.MutableState) this.third).setValue(screen);
                }
                return N3.Unit.a;
            case 6:
                Screen screen2 = (Screen) value;
                c4.Intrinsics.e(screen2, "to");
                Screen screen3 = (Screen) this.first;
                // Cleanup runs only when the current screen has a route and the target's route
                // differs, so navigating to the same route keeps its stored state.
                if (screen3.toRoute() != null && !c4.Intrinsics.a(screen3.toRoute(), screen2.toRoute())) {
                    String route = screen3.toRoute();
                    if (route != null) {
                        // Holding the NavMemory lock makes the drop, the state removal and the
                        // nested-key sweep a single step for any other code that locks the same
                        // object.
                        synchronized (NavMemory.instance) {
                            NavMemory.excludedScreens.add(route);
                            NavMemory.keys.remove(route);
                            // Forget every nested state stored under "route/..."
                            Set keySet = NavMemory.listStates.keySet();
                            c4.Intrinsics.d(keySet, "<get-keys>(...)");
                            // Keys are removed through the iterator, so the key set is changed
                            // only by the iteration that walks it.
                            Iterator it = keySet.iterator();
                            while (it.hasNext()) {
                                String key = (String) it.next();
                                c4.Intrinsics.e(key, "it");
                                if (k4.r_2.x0(key, route.concat("/"), false)) {
                                    it.remove();
                                }
                            }
                        }
                        ((R.e) this.second).a(route);
                    }
                }
                ((I.MutableState) this.third).setValue(screen2);
                // By this point third holds the target screen, whether or not any cleanup ran.
                return N3.Unit.a;
            case 7:
                c4.Intrinsics.e((MultiViewTile) value, "it");
                // The tapped tile itself is not used; the selection is driven by the three
                // captured objects.
                ChannelActions.clampTiles((S.q_2) this.first, (I.d0_2) this.second, (I.d0_2) this.third);
                return N3.Unit.a;
            case 8:
                String name = (String) value;
                c4.Intrinsics.e(name, "n");
                ChannelSetState channelSetState = (ChannelSetState) this.first;
                Collection collection = (Collection) channelSetState.getChannelSet();
                c4.Intrinsics.e(collection, "ids");
                Iterable<Playlist> playlists = (Iterable) AppState.playlists.getValue();
                // Ids of the playlists currently loaded. Selected ids missing from this set are
                // dropped, so a deleted playlist never enters the new group.
                HashSet playlistIds = new HashSet();
                for (Playlist playlist : playlists) {
                    playlistIds.add(playlist.id);
                }
                String uuid = UUID.randomUUID().toString();
                c4.Intrinsics.d(uuid, "toString(...)");
                // Every call makes a fresh id, so creating two groups with the same name yields
                // two separate groups.
                String groupId = k4.k_2.n1(8, uuid);
                List groups = (List) AppState.playlistFolders.getValue();
                if (k4.k_2.N0(name)) {
                    name = "My playlists";
                }
                Iterable selected = (Iterable) collection;
                ArrayList selectedIds = new ArrayList();
                // Keeps the selection's order; a selection of a, b and c where only a and c are
                // loaded gives a, c.
                for (Object id : selected) {
                    if (playlistIds.contains((String) id)) {
                        selectedIds.add(id);
                    }
                }
                List updatedGroups = FolderUtils.createFolder(groups, groupId, name, selectedIds);
                // Save only when the new group actually made it into the list
                if (!updatedGroups.isEmpty()) {
                    Iterator it2 = updatedGroups.iterator();
                    while (it2.hasNext()) {
                        if (((GuideEntry) it2.next()).id.equals(groupId)) {
                            // Stops at the first match, so the groups are saved at most once.
                            AppState.setPlaylistFolders(updatedGroups);
                            break;
                        }
                    }
                }
                ((I.MutableState) this.second).setValue("Group created. Pick it in the playlist switcher.");
                ((I.MutableState) this.third).setValue(Boolean.FALSE);
                // The message and the closed flag are set even when nothing was saved, and the
                // channel set is then replaced with O3.y_2.j.
                channelSetState.setChannelSet(O3.y_2.j);
                return N3.Unit.a;
            case 9:
                String pin = (String) value;
                c4.Intrinsics.e(pin, "pin");
                // The new PIN is stored first; then second is set to true, third is cleared and
                // first runs, so the callback sees the PIN already saved.
                AppState.setPin(pin);
                ((I.MutableState) this.second).setValue(Boolean.TRUE);
                ((I.MutableState) this.third).setValue(null);
                ((b4.Function0) this.first).a();
                return N3.Unit.a;
            case 10:
                v.LazyListScope lazyListScope2 = (v.LazyListScope) value;
                c4.Intrinsics.e(lazyListScope2, "$this$LazyColumn");
                // Unlike case 4, the list here is a fixed captured List rather than one read from
                // a state.
                List list4 = (List) this.first;
                lazyListScope2.items(list4.size(), new SwitchLambda(new CrashLambda(26), 10, list4), new RowTypeProvider(23, list4), new Q.a_2(-1091073711, new ItemListContent(list4, (I.MutableState) this.second, (I.MutableState) this.third, 0), true));
                return N3.Unit.a;
            case 11:
                List selection = (List) value;
                c4.Intrinsics.e(selection, "list");
                // The save work goes to the l4.B_2.x call on first as a SavePlaylistEntry built
                // from the playlist and the picked list; third is cleared after that call returns.
                l4.B_2.x((l4.z_2) this.first, null, null, new SavePlaylistEntry((Playlist) this.second, selection, null), 3);
                ((I.MutableState) this.third).setValue(null);
                return N3.Unit.a;
            case 12:
                List lines = (List) value;
                c4.Intrinsics.e(lines, "list");
                // Lines are joined with a newline separator and stored as one string under the
                // manualEpg key.
                String joined = O3.o_2.s0(lines, "\n", null, null, null, 62);
                PrefsWriter.putString((SharedPreferences) ((AppPrefs) this.first).sharedPreferences, "manualEpg", joined);
                ((I.MutableState) this.third).setValue(Boolean.FALSE);
                // After the dialog is closed through third, a SetFlagTrue task goes to the same
                // l4.B_2.x call, this time on second.
                l4.B_2.x((l4.z_2) this.second, null, null, new SetFlagTrue(2, null), 3);
                return N3.Unit.a;
            case 13:
                c4.Intrinsics.e((I.DisposableEffectScope) value, "$this$DisposableEffect");
                // Registers a LifecycleHook on the owner's c() when the effect starts. It returns
                // a DisposeLambda holding the owner and that hook, which the effect keeps for its
                // disposal.
                LifecycleHook lifecycleHook = new LifecycleHook((Context) this.second, 0, (I.MutableState) this.third);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                lifecycleOwner.getLifecycle().addObserver(lifecycleHook);
                return new DisposeHandle(lifecycleOwner, 7, lifecycleHook);
            default:
                f3.h_2 state = (f3.h_2) value;
                // Sends the state to the matching optional callback and skips a null one; an
                // f3.d_2 state is accepted with no call, and any other type throws
                // DecodeException.
                if (state instanceof f3.f_2) {
                    b4.Function1 onFirst = (b4.Function1) this.first;
                    if (onFirst != null) {
                        onFirst.b(state);
                    }
                } else if (state instanceof f3.g) {
                    b4.Function1 onSecond = (b4.Function1) this.second;
                    if (onSecond != null) {
                        onSecond.b(state);
                    }
                } else if (state instanceof f3.e) {
                    b4.Function1 onThird = (b4.Function1) this.third;
                    if (onThird != null) {
                        onThird.b(state);
                    }
                } else if (!(state instanceof f3.d_2)) {
                    throw new DecodeException(0);
                }
                return N3.Unit.a;
        }
    }
}

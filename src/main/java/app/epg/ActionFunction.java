/*
 * Implements a one-argument callback whose behaviour is picked by kind, using the captured arg and
 * owner values as inputs: b(arg) switches on kind and casts the three values to what that branch
 * needs. Branches score a cached channel against a query, resolve or filter channels and VOD
 * categories, run or chain callbacks, and update screen state. Other branches record navigation
 * and focus memory, build a multi-view screen, register lifecycle observers, reorder categories
 * and remove posted callbacks. The second constructor always builds kind 14, the focus-tracking
 * branch.
 */
package app.epg;

import app.compose.DisposeAction;
import app.compose.ItemKeyFunction;
import app.crash.ValueTransform;
import app.guide.MenuContent;
import app.guide.MultiViewScreen;
import app.guide.PlayerScreen;
import app.guide.VodScreen;
import app.lifecycle.LifecycleCallback;
import app.player.ItemTypeFn;
import app.player.SwitchFunction;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.ui.focus.FocusOwnerImpl;
import com.alsavia.tytv.ui.NavMemory;
import com.alsavia.tytv.ui.Screen;
import com.alsavia.tytv.ui.ScreenMemo;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ActionFunction implements X3.c_2 {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ActionFunction(Object arg, int kind, Object owner) {
        this.kind = kind; this.owner = owner; this.arg = arg;
    }
    // Focus-tracking form: remembers the memo's focused item key.
    public ActionFunction(ScreenMemo owner, String itemKey) {
        this.kind = 14; this.owner = owner; this.arg = itemKey;
    }
    @Override
    public Object b(Object arg) {
        switch (kind) {
            // Score is the best similarity between the query and any normalized name, plus 0.5
            // once if any variant passes g4.l_2.h0, plus 0.05 once if any variant's digits equal
            // owner. For example, a best similarity of 0.8 with both bonuses gives 1.35. With no
            // names the score stays 0.0 and neither bonus applies.
            case 0: {
                ChannelInfo2 cached = (ChannelInfo2) arg;
                Iterable names = cached.names;
                List<String> variants = new ArrayList<>(L3.p_2.B0(names, 10));
                for (Object raw : names) variants.add(ChannelMatcher3.normalize((String) raw));
                String query = (String) this.arg;
                Iterator<String> it = variants.iterator();
                Double best = null;
                if (it.hasNext()) {
                    double s = ChannelMatcher3.similarity(query, it.next());
                    while (it.hasNext()) {
                        s = Math.max(s, ChannelMatcher3.similarity(query, it.next()));
                    }
                    best = s;
                }
                double score = best != null ? best.doubleValue() : 0.0;
                matchBonus: {
                    if (variants.isEmpty()) break matchBonus;
                    Iterator<String> it2 = variants.iterator();
                    while (true) {
                        if (!it2.hasNext()) break matchBonus;
                        String variant = it2.next();
                        // Breaking after the first hit keeps the bonus from stacking across
                        // several variants.
                        if (g4.l_2.h0(variant, query, false)) {score += 0.5; break; }
                    }
                }
                digitsBonus: {
                    if (variants.isEmpty()) break digitsBonus;
                    Iterator<String> it3 = variants.iterator();
                    while (true) {
                        if (!it3.hasNext()) break digitsBonus;
                        String variant = it3.next();
                        if (ChannelMatcher3.digitsOnly(variant).equals((String) owner)) {score += 0.05; break; }
                    }
                }
                Double total = score;
                return new K3.h_2(cached, total);
            }
            case 1: {
                Channel c = (Channel) arg;
                // The map is identity-keyed, so only this exact Channel instance hits. A missing
                // entry or a null value falls back to the owner's transform.
                IdentityHashMap liveMap = (IdentityHashMap) this.arg;
                List l = (List) liveMap.get(c);
                return l != null ? l : (List) ((ValueTransform) owner).transform(c);
            }
            case 2: {
                VodCategory vc = (VodCategory) arg;
                VodItem vi = (VodItem) this.arg;
                // Accepts a category only when its kind matches the item's kind, its cache key is
                // not in the owner set, and the repository reports it as shown.
                return vc.kind == vi.kind && !((Set) owner).contains(vc.cacheKey()) &&
                        ChannelRepository.isShown(vc.cacheKey(), vc.playlistId, vc.name);
            }
            case 3: {
                X3.a_2 action0 = (X3.a_2) this.arg;
                // The optional first action may be null and is then skipped. The owner action
                // always runs afterwards.
                if (action0 != null) action0.a();
                ((X3.a_2) owner).a();
                return K3.o_2.a;
            }
            case 4: {
                ((X3.a_2) this.arg).a(); ((FocusOwnerImpl) (Z.h_2) owner).d(1);
                return K3.o_2.a;
            }
            case 5: {
                Z.r_2 focusState = (Z.r_2) arg;
                X3.c_2 action1 = (X3.c_2) this.arg;
                // Forwards the owner entry to the action only when focusState.b() is true;
                // otherwise nothing happens.
                if (focusState.b()) action1.b((PlaylistEntry) owner);
                return K3.o_2.a;
            }
            case 6: {
                String k = (String) arg;
                U.o_2 modifier = U.l_2.a;
                // Only the branch whose key equals the captured one gets the extra focus wrapping;
                // every other key gets the base modifier unchanged.
                return k.equals((String) this.arg) ? androidx.compose.ui.focus.a_2.b(modifier, (Z.p_2) owner) : modifier;
            }
            case 7: {
                ((I.Z_2) owner).setValue(null);
                ((X3.a_2) this.arg).a();
                return K3.o_2.a;
            }
            case 8: {
                androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) this.arg;
                LifecycleCallback observer = new LifecycleCallback(1, (Context) owner);
                // The observer is attached before the DisposeAction is built from the same
                // lifecycle owner and observer.
                lifecycleOwner.c().a(observer);
                return new DisposeAction(lifecycleOwner, 1, observer);
            }
            case 9: {
                R.e navMemory = (R.e) owner;
                I.Z_2 currentScreenRef = (I.Z_2) this.arg;

                Screen to = (Screen) arg;
                Screen curr = (Screen) currentScreenRef.getValue();
                // Memory is revoked only when the screen being left has a route and that route
                // differs from the destination's. The new screen is stored at the end in every
                // case.
                if (curr.route() != null && !Y3.l_2.a(curr.route(), to.route())) {
                    String revokedKey = curr.route();
                    if (revokedKey != null) {
                        NavMemory instance = NavMemory.instance;
                        // Revoke memory for the left screen and drop its cached list states
                        synchronized(instance) {
                            NavMemory.noMemoryScreens.add(revokedKey);
                            NavMemory.screenKeys.remove(revokedKey);
                            Set listStateKeys = NavMemory.listStates.keySet();
                            // Removing through the key-set iterator deletes the map entries while
                            // looping. The lock on the instance covers the set of screens without
                            // memory, the saved keys and the list states together.
                            Iterator iterator = ((Iterable) listStateKeys).iterator();
                            while (iterator.hasNext()) {
                                String k2 = (String) iterator.next();
                                if (g4.s.d0(k2, revokedKey + "/", false)) {
                                    iterator.remove();
                                }
                            }
                        }
                        // navMemory.b runs after the lock is released.
                        navMemory.b(revokedKey);
                    }
                }
                currentScreenRef.setValue(to);
                return K3.o_2.a;
            }
            case 10: {
                Channel channel = (Channel) arg;
                // Builds the multi-view list: the row for the chosen channel, then sports channels
                // followed by favorites. Favorites whose key finds no channel are skipped, and any
                // candidate sharing the chosen channel's stream key is dropped.
                List row = S2.t_2.f0(channel);
                Iterable sports = (Iterable) ((K3.h_2) ((k4.P_2) ChannelRepository.sportsState.j).getValue()).j;
                ArrayList sportsChannels = new ArrayList<>(L3.p_2.B0(sports, 10));
                for (ChannelItem item : (Iterable<ChannelItem>) sports) {
                    sportsChannels.add(item.channel);
                }
                Iterable favoriteKeys = (Iterable) ((k4.P_2) ChannelRepository.favoriteKeysState.j).getValue();
                ArrayList favorites = new ArrayList<>();
                for (String key : (Iterable<String>) favoriteKeys) {
                    Channel found = ChannelRepository.findChannel(key);
                    if (found != null) {
                        favorites.add(found);
                    }
                }
                ArrayList candidates = L3.n_2.X0(sportsChannels, favorites);
                ArrayList others = new ArrayList<>();
                for (Object candidate : candidates) {
                    if (!Y3.l_2.a(((Channel) candidate).streamKey(), channel.streamKey())) {
                        others.add(candidate);
                    }
                }
                // Dedupes by stream key and keeps the first occurrence. For example, sports [A, B]
                // and favorites [B, C] with A playing give [B, C].
                HashSet seen = new HashSet<>();
                ArrayList distinct = new ArrayList<>();
                for (Object candidate : others) {
                    if (seen.add(((Channel) candidate).streamKey())) {
                        distinct.add(candidate);
                    }
                }
                ArrayList screenChannels = L3.n_2.X0(row, L3.n_2.c1(distinct, 1));
                PlayerScreen back = (PlayerScreen) this.arg;
                ((I.Z_2) this.owner).setValue(new MultiViewScreen(screenChannels, back.from));
                return K3.o_2.a;
            }
            case 11:
                String id = (String) arg;
                ((I.Z_2) owner).setValue(new VodScreen(((VodScreen) this.arg).kind, id));
                return K3.o_2.a;
            case 12: {
                // Mode 3 is paired with list state here and mode 2 with grid state below, each
                // keyed by the captured string.
                return new DisposeAction((String) this.arg, 3, (LazyListState) owner);
            }
            case 13: {
                return new DisposeAction((String) this.arg, 2, (LazyGridState) owner);
            }
            case 14: {
                Z.r_2 focusState = (Z.r_2) arg;
                if (focusState.b()) {
                    // Remember the focused item's key; expand the memo when it is the saved one
                    NavMemory.instance.rememberKey(((ScreenMemo) owner).screenId, (String) this.arg);
                    if (((String) this.arg).equals(((ScreenMemo) owner).savedRoute))
                    ((ScreenMemo) owner).isExpanded.setValue(Boolean.TRUE);
                }
                return K3.o_2.a;
            }
            case 15: {
                v.g listScope = (v.g) arg;
                List topLevelMenuItems = (List) this.arg;
                // The item count and the key, type and content functions are all built over the
                // same top-level list, so they stay in step.
                listScope.P(topLevelMenuItems.size(),
                        new ItemKeyFunction(new SwitchFunction(15), 26, topLevelMenuItems),
                        new ItemTypeFn(14, topLevelMenuItems), new Q.a_2(-1091073711, new MenuContent(topLevelMenuItems, (Z.p_2) owner, 2), true));
                return K3.o_2.a;
            }
            case 16: {
                int index = (Integer) arg;
                CategoryEntry entry = (CategoryEntry) owner;
                VodKind vodKind = (VodKind) this.arg;
                // Collects every category key in its current order, then moves the owner entry's
                // key to the given index within that list.
                ArrayList categories = VodRepository.getCategories(vodKind, true);
                ArrayList keys = new ArrayList<>(L3.p_2.B0(categories, 10));
                for (CategoryEntry category : (ArrayList<CategoryEntry>) categories) {
                    keys.add(category.key);
                }
                ChannelRepository.moveItem(index, entry.key, keys);
                return K3.o_2.a;
            }
            case 17: {
                VodItem selected = (VodItem) arg;
                ((I.Z_2) owner).setValue(null);
                ((X3.c_2) this.arg).b(selected);
                return K3.o_2.a;
            }
            case 18: {
                ((i4.d_2) this.arg).l.removeCallbacks((T2.a_2) owner);
                return K3.o_2.a;
            }
            default: {
                ((p4.c_2) this.arg).d(((p4.b_2) owner).k);
                return K3.o_2.a;
            }
        }
    }
}

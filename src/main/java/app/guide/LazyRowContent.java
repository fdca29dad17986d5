/*
 * Builds a row of chips for a LazyRow scope, where each chip is a K3.h_2 pair of a key and a
 * label. The fields are fixed at construction and read on each call to b, which assembles the
 * chips in order. The chip list then goes to scope.P, together with the objects built over it and
 * a ScreenBodyLambda. That lambda receives the same list, the onSelect callback, the memo and the
 * selected state.
 */
package app.guide;

import app.data.EventStatus;
import app.data.League;
import app.data.SportsEvent;
import app.epg.SportsIndex;
import app.lambdas.SelectorLambda;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LazyRowContent implements X3.c_2 {
    public final List favorites;
    public final List groups;
    public final SportsIndex group;
    public final ScreenMemo memo;
    public final X3.c_2 onSelect;
    public final I.Z_2 selected;

    public LazyRowContent(SportsIndex sportsIndex, List list, List list2, X3.c_2 action1, ScreenMemo screenMemo, I.Z_2 mutableState) {
        this.group = sportsIndex;
        this.favorites = list;
        this.groups = list2;
        this.onSelect = action1;
        this.memo = screenMemo;
        this.selected = mutableState;
    }

    /**
     * Builds the filter chips: "All", the favourite teams when present, then one chip per
     * league with its event count and the number of live events.
     */
    @Override
    public final Object b(Object obj) {
        v.g scope = (v.g) obj;
        Y3.l_2.e(scope, "$this$LazyRow");
        // The "all" chip has the key "all". Its label comes from Y3.j_2.e applied to the prefix
        // and group.totalChannels.
        String allLabel = Y3.j_2.e("All  ", this.group.totalChannels);
        List allChips = S2.t_2.f0(new K3.h_2("all", allLabel));
        List list = this.favorites;
        List favoriteChips;
        // The favourites chip exists only when favorites is non-empty, and its number is the list
        // size, so three favourites give 3. Otherwise L3.w_2.j is used in its place.
        if (!list.isEmpty()) {
            String favoritesLabel = Y3.j_2.e("\u2605 Your Teams  ", list.size());
            favoriteChips = S2.t_2.f0(new K3.h_2("favs", favoritesLabel));
        } else {
            favoriteChips = L3.w_2.j;
        }
        ArrayList chips = L3.n_2.X0(allChips, favoriteChips);
        Iterable groupPairs = this.groups;
        int capacity = L3.p_2.B0(groupPairs, 10);
        ArrayList groupChips = new ArrayList<>(capacity);
        // Each group pair carries a League in j and a List of EventEntry in k. The list size is
        // the chip's total, and liveCount counts the entries whose event status is LIVE.
        for (K3.h_2 pair : (Iterable<K3.h_2>) groupPairs) {
            League league = (League) pair.j;
            List entries = (List) pair.k;
            int liveCount = 0;
            if (entries == null || !entries.isEmpty()) {
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    SportsEvent event = ((EventEntry) iterator.next()).event;
                    EventStatus live = EventStatus.LIVE;
                    if (event.status == live && ++liveCount < 0) {
                        L3.o_2.z0();
                        throw null;
                    }
                }
            }
            String key = league.name();
            int size = entries.size();
            // Example: a league with 5 entries, 2 of them LIVE, gets icon + " " + label + "  5"
            // followed by the suffix from A.p_2.i with 2. With no live entries the suffix is
            // empty.
            String liveSuffix = liveCount > 0 ? A.p_2.i(liveCount, "  \u00b7  ", " live") : "";
            String label = league.icon + " " + league.label + "  " + size + liveSuffix;
            groupChips.add(new K3.h_2(key, label));
        }
        // Final order is the "all" chip, then the favourites chip if present, then one chip per
        // league in the order groups lists them.
        ArrayList concat = L3.n_2.X0(chips, groupChips);
        SelectorLambda keySelector = new SelectorLambda(8);
        int size = concat.size();
        A.V_2 keys = new A.V_2(keySelector, 21, concat);
        E.J_2 contentTypes = new E.J_2(1, concat);
        I.Z_2 mutableState = this.selected;
        X3.c_2 action1 = this.onSelect;
        ScreenMemo screenMemo = this.memo;
        // The same concat list feeds A.V_2, E.J_2 and ScreenBodyLambda, and its size goes to
        // scope.P. The count and all three therefore see the same chips in the same order.
        scope.P(size, keys, contentTypes, new Q.a_2(-1091073711, new ScreenBodyLambda(concat, action1, screenMemo, mutableState), true));
        return K3.o_2.a;
    }
}

/*
 * Fills a lazy column with one section per (title, rows) pair in groups: a header item built from
 * ChannelSectionHeader, then one SportsRowItem item per row. For each section it counts rows whose
 * entry state is LIVE or UPCOMING to feed the header, and gathers each row's entry channel into a
 * list handed to every row item along with the callbacks and baseTime. The header key is built by
 * concat from "h:" and the title, and row keys and content types come from ItemKeyFn and
 * ItemTypeFn over the same rows.
 */
package app.guide;

import app.epg.MultiFunction;
import app.epg.SlotKind;
import app.epg.SportsEntry;
import app.player.ItemTypeFn;
import collections.CollectionUtils;
import collections.ListBuilder;
import composables.ComposableLambdaImpl;
import core.Pair2;
import core.Unit;
import functions.Action1;
import functions.ComposeLambda;
import helpers.ComposeStrings;
import helpers.ItemKeyFn;
import lazy.LazyListScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LiveSectionsBuilder implements Action1 {
    public final List groups;
    public final long baseTime;
    public final Action1 onLive;
    public final Action1 onUpcoming;
    public final ComposeLambda onClick;

    public LiveSectionsBuilder(
            List list,
            long baseTime,
            Action1 onLive,
            Action1 onUpcoming,
            ComposeLambda onClick) {
        this.groups = list;
        this.baseTime = baseTime;
        this.onLive = onLive;
        this.onUpcoming = onUpcoming;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyColumn = (LazyListScope) scope;
        // The header key depends only on the title, so two groups with one title produce the same
        // header key.
        for (Pair2 pair2 : (List<Pair2>) this.groups) {
            String title = (String) pair2.first;
            List list = (List) pair2.second;
            int upcomingCount = 0;
            int liveCount;
            if (list != null && list.isEmpty()) {
                liveCount = 0;
            } else {
                Iterator it = list.iterator();
                liveCount = 0;
                while (it.hasNext()) {
                    SportsEntry sportsEntry = ((SportsRowData) it.next()).entry;
                    SlotKind live = SlotKind.LIVE;
                    // Rows with states LIVE, UPCOMING, LIVE give liveCount 2 and upcomingCount 1,
                    // and other states are not counted; a count that passes Integer.MAX_VALUE
                    // wraps negative and takes the throwCountOverflow path.
                    if (sportsEntry.state == live && ++liveCount < 0) {
                        ListBuilder.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (list == null || !list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    if (((SportsRowData) it2.next()).entry.state == SlotKind.UPCOMING && ++upcomingCount < 0) {
                        ListBuilder.throwCountOverflow();
                        throw null;
                    }
                }
            }
            String key = ComposeStrings.concat("h:", title);
            ChannelSectionHeader channelSectionHeader = new ChannelSectionHeader(title, list, liveCount, upcomingCount);
            // The header item uses content type "head".
            lazyColumn.item(key, "head", new ComposableLambdaImpl(-1188091074, channelSectionHeader, true));
            int capacity = CollectionUtils.sizeOrDefault(list, 10);
            ArrayList arrayList = new ArrayList<>(capacity);
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                // The channel list keeps row order, so its position i is the channel of row i.
                arrayList.add(((SportsRowData) it3.next()).entry.channel);
            }
            MultiFunction keyFunction = new MultiFunction(2, title);
            int size = list.size();
            ItemKeyFn itemKeyFn = new ItemKeyFn(keyFunction, 22, list);
            ItemTypeFn itemTypeFn = new ItemTypeFn(9, list);
            Action1 onUpcoming = this.onUpcoming;
            ComposeLambda onClick = this.onClick;
            long baseTime = this.baseTime;
            Action1 onLive = this.onLive;
            SportsRowItem sportsRowItem = new SportsRowItem(list, baseTime, onLive, title, onUpcoming, onClick, arrayList);
            // size items are added, one per row, all sharing one SportsRowItem that holds the rows
            // and their channel list.
            lazyColumn.items(size, itemKeyFn, itemTypeFn, new ComposableLambdaImpl(-1091073711, sportsRowItem, true));
        }
        return Unit.INSTANCE;
    }
}

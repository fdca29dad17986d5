/*
 * LiveGuideBuilder's mode 0, moved out of it so that mode 1 (a title's play, which
 * MediaScreens.playOrChooseSource runs) builds: it fills the live sports guide's lazy list with
 * SportsRowData entries and their ItemContent rows, and no main-version file holds SportsRowData
 * (only the other version's app/guide does), nor the composable that would create this mode. This
 * file stays out of the build (unbuilt.txt).
 */
package app.screens;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.playlist.ContentKind;
import app.playlist.DispatchFunction;
import app.player.RowTypeProvider;

final class LiveGuideBuilderRest {
    public LiveGuideBuilder(List groups, long timeMs, b4.c_2 onEvent, Z.o_2 focusRequester, b4.c_2 onSelect, b4.e onAction) {
        this.mode = 0;
        this.items = groups;
        this.timeMs = timeMs;
        this.state = focusRequester;
        this.onEvent = onEvent;
        this.scope = onSelect;
        this.nav = onAction;
    }

    public final Object b(Object value) {
        switch (mode) {
            case 0: {
                v.g lazyListScope = (v.g) value;
                c4.k_2.e(lazyListScope, "$this$LazyColumn");
                // Each pair holds the group key in j and its SportsRowData list in k.
                for (N3.h_2 pair : (List<N3.h_2>) items) {
                    String groupKey = (String) pair.j;
                    List entries = (List) pair.k;
                    int upcomingCount = 0;
                    int liveCount;
                    // Count live and upcoming entries for the group header.
                    if (entries != null && entries.isEmpty()) {
                        liveCount = 0;
                    } else {
                        Iterator iterator = entries.iterator();
                        liveCount = 0;
                        while (iterator.hasNext()) {
                            // The check after the increment can only be true once the count has
                            // wrapped past Integer.MAX_VALUE; in that case the loop calls O3.p_2.W
                            // and throws.
                            if (((SportsRowData) iterator.next()).forEach.state == ContentKind.LIVE && ++liveCount < 0) {
                                O3.p_2.W();
                                throw null;
                            }
                        }
                    }
                    // This test is the complement of the one above, so an empty list skips both
                    // loops. For example, two LIVE entries and one UPCOMING entry give the header
                    // the counts 2 and 1.
                    if (entries == null || !entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            if (((SportsRowData) iterator.next()).forEach.state == ContentKind.UPCOMING && ++upcomingCount < 0) {
                                O3.p_2.W();
                                throw null;
                            }
                        }
                    }
                    // The header is added before the entry items so that it comes first in the
                    // list. Its key is built from the "h:" prefix and groupKey, and its content
                    // type is "head".
                    lazyListScope.M(ComposeUtils.createKey("h:", groupKey), "head", new Q.a_2(-1580924252, new ChannelHeaderContent(groupKey, entries, liveCount, upcomingCount), true));
                    // channels lists each entry's channel in entry order and is handed to
                    // ItemContent, so every entry item receives the channels of its whole group.
                    ArrayList channels = new ArrayList(O3.q_2.Y(entries, 10));
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        channels.add(((SportsRowData) iterator.next()).forEach.channel);
                    }
                    // Adds entries.size() items. Two lambdas built over entries and groupKey go
                    // with them, and ItemContent builds the body from timeMs, onEvent, groupKey
                    // and the three mode-0 Object fields.
                    lazyListScope.O(entries.size(), new ItemLambda(new DispatchFunction(4, groupKey), 3, entries), new RowTypeProvider(15, entries), new Q.a_2(-1091073711, new ItemContent(entries, this.timeMs, this.onEvent, groupKey, (Z.o_2) this.state, (b4.c_2) this.scope, (b4.e) this.nav, channels), true));
                }
                return N3.p_2.a;
            }
        }
    }
}

/*
 * Callback with two jobs chosen by the constructor used. Mode 0 receives the lazy list scope and,
 * for each group, adds one header item followed by one item per entry. The header shows the
 * group's counts of LIVE and UPCOMING entries. Each entry item receives the group's entries, its
 * channel list and the captured time, callbacks and focus requester. Mode 1 receives a VodItem: it
 * stores the item's cache key in a state, then launches a PageLoader for the item in the captured
 * coroutine scope: MediaScreens.playOrChooseSource plays a title through it.
 */
package app.screens;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.playlist.ContentKind;
import app.playlist.DispatchFunction;
import app.playlist.ResumeEntry;
import app.playlist.VodDetails;
import app.playlist.VodItem;
import app.player.RowTypeProvider;

/**
 * Mode 0 fills the live guide list; mode 1 handles a selected item and starts loading its page.
 */
public final class LiveGuideBuilder implements b4.c_2 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; b treats any value other than 0 as
     * mode 1.
     */
    public final int mode;
    /**
     * The Object fields change type with mode. state is the Z.o_2 focus requester in mode 0 and
     * the VodDetails in mode 1. items is the group list or the I.Z_2 holding the selected key. nav
     * is the b4.e action or the ResumeEntry. scope is the select callback or the coroutine scope.
     */
    public final Object state;
    public final Object items;
    public final b4.c_2 onEvent;
    public final Object nav;
    public final Object scope;
    public final long timeMs;

    public LiveGuideBuilder(List groups, long timeMs, b4.c_2 onEvent, Z.o_2 focusRequester, b4.c_2 onSelect, b4.e onAction) {
        this.mode = 0;
        this.items = groups;
        this.timeMs = timeMs;
        this.state = focusRequester;
        this.onEvent = onEvent;
        this.scope = onSelect;
        this.nav = onAction;
    }

    public LiveGuideBuilder(long timeMs, I.Z_2 selectedKey, l4.z_2 coroutineScope, VodDetails loadJob, b4.c_2 onEvent, ResumeEntry resumeEntry) {
        this.mode = 1;
        this.timeMs = timeMs;
        this.items = selectedKey;
        this.scope = coroutineScope;
        this.state = loadJob;
        this.onEvent = onEvent;
        this.nav = resumeEntry;
    }

    @Override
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
                            if (((SportRow) iterator.next()).entry.state == ContentKind.LIVE && ++liveCount < 0) {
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
                            if (((SportRow) iterator.next()).entry.state == ContentKind.UPCOMING && ++upcomingCount < 0) {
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
                        channels.add(((SportRow) iterator.next()).entry.channel);
                    }
                    // Adds entries.size() items. Two lambdas built over entries and groupKey go
                    // with them, and ItemContent builds the body from timeMs, onEvent, groupKey
                    // and the three mode-0 Object fields.
                    lazyListScope.O(entries.size(), new ItemLambda(new DispatchFunction(4, groupKey), 3, entries), new RowTypeProvider(15, entries), new Q.a_2(-1091073711, new ItemContent(entries, this.timeMs, this.onEvent, groupKey, (Z.o_2) this.state, (b4.c_2) this.scope, (b4.e) this.nav, channels), true));
                }
                return N3.p_2.a;
            }
            default: {
                VodItem item = (VodItem) value;
                c4.k_2.e(item, "s");
                // The cache key is written to the selected-key state before the loader is
                // launched.
                String cacheKey = item.cacheKey();
                ((I.Z_2) this.items).setValue(cacheKey);
                b4.c_2 onEvent = this.onEvent;
                PageLoader loader = new PageLoader((VodDetails) this.state, item, (kotlin.jvm.functions.Function1) onEvent, this.timeMs, (ResumeEntry) this.nav);
                l4.B_2.x((l4.z_2) this.scope, null, null, loader, 3);
                return N3.p_2.a;
            }
        }
    }
}

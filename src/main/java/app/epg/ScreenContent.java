/*
 * Callback whose behaviour kind picks. Kind 0 turns a parsed EPG map into channels and matches
 * them against playlist channels. Kind 1 resets an overlay mode and forwards an integer to
 * S2.t_2.m. Kind 2 fills a LazyColumn with fixed items and one row per element of a list state.
 * Any other kind fills a LazyColumn with a card, three rail items, settings content and entry
 * rows. The ten Object slots are cast to different types per branch, so the constructor used must
 * match the branch that kind selects.
 */
package app.epg;

import app.guide.ComposeSlot;
import app.guide.DialogLambda;
import app.guide.HomeShortcutRow;
import app.guide.ListHeaderContent;
import app.guide.MultiLambda;
import app.guide.PinDialogLambdas;
import app.guide.ProfileRowContent;
import app.guide.ScreenRailContent;
import app.guide.SettingsContent;
import app.guide.SettingsLambdas;
import app.player.CardContentRenderer;
import app.player.ChannelPlayer;
import app.player.ItemTypeFn;
import app.player.OverlayMode;
import app.player.SwitchFunction;

import com.alsavia.tytv.ui.ScreenMemo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ScreenContent implements X3.c_2 {
    /**
     * Selects the branch in b. Kinds 0 and 3 are fixed by their constructors, and the second
     * constructor supplies 1 and 2. Any value other than 0, 1 and 2 takes the default branch.
     */
    public final int kind;
    public final Object state;
    public final Object items;
    public final Object cache;
    public final Object navigator;
    public final Object memo;
    public final Object callback;
    public final Object sections;
    public final Object query;
    public final Object related;
    public final Object selection;

    /**
     * Builds the kind 0 matcher. state and items are Y3.w_2 holders that b writes, and cache
     * memoizes the primary/secondary split per playlist id. related is the full channel list and
     * selection the set of playlist ids.
     */
    public ScreenContent(Y3.w_2 state, HashMap cache, EpgSource callback, Y3.w_2 items, Map sections, HashMap navigator, HashMap memo, String query, ArrayList related, HashSet selection) {
        this.kind = 0;
        this.state = state;
        this.cache = cache;
        this.callback = callback;
        this.items = items;
        this.sections = sections;
        this.navigator = navigator;
        this.memo = memo;
        this.query = query;
        this.related = related;
        this.selection = selection;
    }

    /**
     * Used for kinds 1 and 2. Each argument is stored in the slot of the same name, and each
     * branch casts slots to the types it expects, so swapped arguments surface as a
     * ClassCastException when b runs.
     */
    public ScreenContent(I.Z_2 state, Object items, Object cache, Object navigator, I.Z_2 memo, Object callback, I.Z_2 sections, Object query, I.Z_2 related, I.Z_2 selection, int kind) {
        this.kind = kind;
        this.state = state;
        this.items = items;
        this.cache = cache;
        this.navigator = navigator;
        this.memo = memo;
        this.callback = callback;
        this.sections = sections;
        this.query = query;
        this.related = related;
        this.selection = selection;
    }

    /**
     * Builds kind 3, the default branch. state holds the entry list, items the ContentType, query
     * and cache two strings, and sections and related the lists for the two HomeShortcutRow rails.
     */
    public ScreenContent(List state, ContentType items, String query, String cache, Z.p_2 navigator, ScreenMemo memo, X3.c_2 callback, List sections, List related, I.Z_2 selection) {
        this.kind = 3;
        this.state = state;
        this.items = items;
        this.query = query;
        this.cache = cache;
        this.navigator = navigator;
        this.memo = memo;
        this.callback = callback;
        this.sections = sections;
        this.related = related;
        this.selection = selection;
    }

    @Override
    public final Object b(Object arg) {
        Object unit = K3.o_2.a;
        Object secondary = null;
        Object state = this.state;
        Object selection = this.selection;
        Object related = this.related;
        Object sections = this.sections;
        Object callback = this.callback;
        Object navigator = this.navigator;
        Object memo = this.memo;
        Object cache = this.cache;
        Object query = this.query;
        Object items = this.items;
        switch (this.kind) {
            case 0:
                Map map = (Map) arg;
                ArrayList channels = new ArrayList(map.size());
                // Creates one EpgChannel per map entry, in the map's iteration order. The id is
                // query, a colon and the lowercased P0 form of the name, appended to the builder
                // from A.p_2.l; for example, query "src1" and name "News" give an id ending
                // "src1:news".
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String name = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    String lowerCase = g4.l_2.P0(name).toString().toLowerCase(Locale.ROOT);
                    StringBuilder sb = A.p_2.l(lowerCase, "toLowerCase(...)");
                    sb.append((String) query);
                    sb.append(":");
                    sb.append(lowerCase);
                    String id = sb.toString();
                    // An empty value list is replaced by S2.t_2.f0(name) before the channel is
                    // built.
                    if (list.isEmpty()) {
                        list = S2.t_2.f0(name);
                    }
                    channels.add(new EpgChannel(id, name, list));
                }
                ((Y3.w_2) state).j = channels;
                // The channels were just stored in state.j, which is read back as xchans when
                // building the ChannelIndex below.
                EpgSource epgSource = (EpgSource) callback;
                HashMap cacheMap = (HashMap) cache;
                String playlistId = epgSource.playlistId;
                // The split of related into primary and secondary lists is computed once per
                // playlist id and kept in cache. Later calls with the same id reuse it even if
                // related or selection has changed.
                Object cached = cacheMap.get(playlistId);
                if (cached == null) {
                    Set matcherAliases = ChannelMatcher3.aliases;
                    Y3.l_2.e(playlistId, "sourcePlaylist");
                    ArrayList allChannels = (ArrayList) related;
                    HashSet hashSet = (HashSet) selection;
                    // Channels owned by another known playlist are split off into the secondary list
                    List primary = allChannels;
                    // With an empty playlistId nothing is filtered: primary is the whole list and
                    // secondary falls back to L3.w_2.j. Otherwise, for source "A" and selection
                    // {"A","B"}, a channel from B goes to secondary, while channels from A or from
                    // an unlisted playlist C stay in primary.
                    if (playlistId.length() != 0) {
                        ArrayList filtered = new ArrayList();
                        Iterator it = allChannels.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            ChannelInfo channelInfo = (ChannelInfo) next;
                            if (!Y3.l_2.a(channelInfo.channel.playlistId, playlistId) && hashSet.contains(channelInfo.channel.playlistId)) {
                                continue;
                            }
                            filtered.add(next);
                        }
                        primary = filtered;
                    }
                    Set aliasesBeforeSplit = ChannelMatcher3.aliases;
                    if (playlistId.length() != 0) {
                        // Uses the exact inverse of the primary filter, so each channel lands in
                        // exactly one of the two lists.
                        ArrayList others = new ArrayList();
                        Iterator otherIt = allChannels.iterator();
                        while (otherIt.hasNext()) {
                            Object candidate = otherIt.next();
                            ChannelInfo otherInfo = (ChannelInfo) candidate;
                            if (!Y3.l_2.a(otherInfo.channel.playlistId, playlistId) && hashSet.contains(otherInfo.channel.playlistId)) {
                                others.add(candidate);
                            }
                        }
                        secondary = others;
                    }
                    if (secondary == null) {
                        secondary = L3.w_2.j;
                    }
                    K3.h_2 pair = new K3.h_2(primary, secondary);
                    cacheMap.put(playlistId, pair);
                    cached = pair;
                }
                K3.h_2 split = (K3.h_2) cached;
                List primaryList = (List) split.j;
                List secondaryList = (List) split.k;
                Set aliasesBeforeMatch = ChannelMatcher3.aliases;
                List xchans = (List) ((Y3.w_2) state).j;
                Y3.l_2.e(xchans, "xchans");
                // The index is built from this call's EPG channels, not from a cached value.
                ChannelIndex channelIndex = new ChannelIndex(xchans);
                Map sectionMap = (Map) sections;
                // Primary channels are matched with the navigator map and secondary ones with the
                // memo map, against the same index and sections. Both results go to L3.I_2.U,
                // primary first, and the returned LinkedHashSet is stored in items.j.
                LinkedHashSet matched = L3.I_2.U(ChannelMatcher3.matchChannels(primaryList, channelIndex, sectionMap, (HashMap) navigator), ChannelMatcher3.matchChannels(secondaryList, channelIndex, sectionMap, (HashMap) memo));
                ((Y3.w_2) items).j = matched;
                return unit;
            case 1:
                // arg must be an Integer. The overlay in state is set to NONE before the integer
                // and the other slots are handed to S2.t_2.m.
                int intValue = ((Integer) arg).intValue();
                ((I.Z_2) state).setValue(OverlayMode.NONE);
                S2.t_2.m((List) items, (I.Z_2) cache, (I.d0_2) navigator, (I.d0_2) memo, (ChannelPlayer) callback, (I.Z_2) sections, (h4.x_2) query, (I.Z_2) related, (I.Z_2) selection, intValue);
                return unit;
            case 2:
                // Items are emitted in call order: two fixed PinDialogLambdas entries, then one
                // row per element of the state list, then settings, ComposeSlot and the closing
                // fixed entries.
                v.g listScope = (v.g) arg;
                Y3.l_2.e(listScope, "$this$LazyColumn");
                v.g.O(listScope, null, null, PinDialogLambdas.lambda0, 3);
                v.g.O(listScope, null, null, PinDialogLambdas.lambda1, 3);
                // The row count comes from the state value read at this point, and the rows are
                // keyed and typed by functions over the same list.
                List rows = (List) ((I.Z_2) state).getValue();
                listScope.P(rows.size(), new A.V_2(new SwitchFunction(10), 24, rows), new ItemTypeFn(11, rows), new Q.a_2(-1091073711, new ProfileRowContent(
                        rows, (X3.a_2) items, (Z.p_2) cache, (X3.c_2) navigator, (I.Z_2) memo, (I.Z_2) state, (I.Z_2) callback), true));
                v.g.O(listScope, null, null, new Q.a_2(933256463, new SettingsContent((I.Z_2) sections, 1), true), 3);
                v.g.O(listScope, null, null, PinDialogLambdas.lambda2, 3);
                v.g.O(listScope, null, null, new Q.a_2(392826957, new SettingsContent((I.Z_2) query, 2), true), 3);
                v.g.O(listScope, null, null, new Q.a_2(-2024871444, new ComposeSlot((I.Z_2) query, (I.Z_2) related, (I.Z_2) selection), true), 3);
                v.g.O(listScope, null, null, PinDialogLambdas.lambda3, 3);
                return unit;
            default:
                // Emits a ContentType card and three items tagged "rail": a DialogLambda and two
                // HomeShortcutRow rails over sections and related. The settings content follows,
                // then one ScreenRailContent row per entry.
                v.g scope = (v.g) arg;
                Y3.l_2.e(scope, "$this$LazyColumn");
                ContentType contentType = (ContentType) items;
                CardContentRenderer cardContentRenderer = new CardContentRenderer(5, contentType);
                v.g.O(scope, null, null, new Q.a_2(836037429, cardContentRenderer, true), 3);
                String queryText = (String) query;
                String cacheKey = (String) cache;
                ScreenMemo screenMemo = (ScreenMemo) memo;
                Z.p_2 focusRequester = (Z.p_2) navigator;
                X3.c_2 callbackFn = (X3.c_2) callback;
                v.g.O(scope, null, "rail", new Q.a_2(-611324706, new DialogLambda(queryText, cacheKey, focusRequester, screenMemo, callbackFn, 3), true), 1);
                v.g.O(scope, null, "rail", new Q.a_2(-1648335107, new HomeShortcutRow(cacheKey, (List) sections, focusRequester, screenMemo, callbackFn, 0), true), 1);
                v.g.O(scope, null, "rail", new Q.a_2(1609621788, new HomeShortcutRow(cacheKey, (List) related, focusRequester, screenMemo, callbackFn, 1), true), 1);
                v.g.O(scope, null, null, SettingsLambdas.content, 3);
                List entries = (List) state;
                // With no entries, a ListHeaderContent for queryText is added; P is still called,
                // with a count of zero.
                if (entries.isEmpty()) {
                    v.g.O(scope, null, null, new Q.a_2(1347497786, new ListHeaderContent(queryText, 2), true), 3);
                }
                scope.P(entries.size(), new MultiLambda(new SwitchFunction(19), 3, entries), new ItemTypeFn(21, entries), new Q.a_2(-1091073711, new ScreenRailContent(entries, cacheKey, focusRequester, screenMemo, callbackFn, (I.Z_2) selection), true));
                return unit;
        }
    }
}

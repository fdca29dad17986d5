/*
 * Implements many small one-argument callbacks in a single class, with the integer kind choosing
 * which body invoke runs and the two captured objects, owner and captured, holding whatever that
 * body needs. Several branches score or filter channels for search and matching, others rewrite
 * recordings or favourite lists, and the rest feed Compose: focus handlers, keyboard actions, lazy
 * list builders and DisposableEffect setups. The meaning and runtime type of owner and captured
 * change with kind, so a caller must pair each kind with the objects that branch casts to, or
 * invoke fails with a ClassCastException.
 */
package app.playlist;

import app.util.StringPool;
import app.common.DisposeHandle;
import app.util.PrefsWriter;
import app.dvr.Recording;
import app.dvr.RecordingStatus;
import app.images.LoadError;
import app.crash.CrashLambda;
import app.player.CacheSlot;
import app.player.LivePlayer;
import app.player.OffAirDetector;
import app.player.RowTypeProvider;
import app.related.RelatedChannels;
import app.screens.IndexedKeyMapper;
import app.screens.ItemContentLambda;
import app.screens.MultiView;
import app.screens.PlayerScreen;
import app.screens.SwitchLambda;
import app.screens.VodScreen;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusOwnerImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.focus.FocusState;

import androidx.lifecycle.LifecycleOwner;

import com.alsavia.tytv.ui.NavMemory;
import com.alsavia.tytv.ui.Screen;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.TeamItemContent;

import kotlin.Pair;
import kotlin.Unit;
import stdlib.CollectionsKt__CollectionsKt;
import stdlib.CollectionsKt___CollectionsKt;
import kotlin.collections.EmptyList;
import O3.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import stdlib.StringsKt__StringsJVMKt;
import stdlib.StringsKt__StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A single Function1 whose behaviour is fixed at construction by kind; no state changes after
 * construction.
 */
public final class DispatchLambda implements b4.c_2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28 falls through to the default branch.
     * Kinds 8 and 20, which nothing builds, are DisposeEffects.
     */
    public final int kind;
    public final Object owner;
    public final Object captured;

    /**
     * Takes captured as a String, so only branches that read captured as a string can be built
     * through this constructor.
     */
    public DispatchLambda(int kind, Object owner, String captured) {
        this.kind = kind;
        this.owner = owner;
        this.captured = captured;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                // Scores how well a channel matches a query: the best Dice similarity over its
                // simplified names, plus 0.5 if any simplified name contains the query, plus 0.05
                // if any name's digits equal owner. For example, a best similarity of 0.6 with a
                // substring hit and a digit match gives 0.6 + 0.5 + 0.05 = 1.15.
                ChannelInfo info = (ChannelInfo) obj;
                Intrinsics.checkNotNullParameter(info, "x");
                Iterable<String> names = info.names;
                ArrayList<String> list = new ArrayList<String>(CollectionsKt__CollectionsKt.collectionSizeOrDefault(names, 10));
                for (String name : names) {
                    list.add(ChannelMatcher.simplifyName(name));
                }
                String query = (String) this.captured;
                Double best = null;
                Iterator<String> iterator = list.iterator();
                // With no names, best stays null and the base score is 0.0.
                if (iterator.hasNext()) {
                    double similarity = ChannelMatcher.diceSimilarity(query, iterator.next());
                    while (iterator.hasNext()) {
                        similarity = Math.max(similarity, ChannelMatcher.diceSimilarity(query, iterator.next()));
                    }
                    best = similarity;
                }
                double base = best != null ? best.doubleValue() : 0.0d;
                for (String name : list) {
                    if (StringsKt__StringsKt.contains(name, query, false)) {
                        base += 0.5d;
                        // Each bonus is added at most once, however many names qualify.
                        break;
                    }
                }
                for (String name : list) {
                    if (ChannelMatcher.digitsOnly(name).equals((String) this.owner)) {
                        base += 0.05d;
                        break;
                    }
                }
                return new N3.h_2(info, Double.valueOf(base));
            }
            case 1: {
                // Ranks a name against the query into tiers, where lower is better: 0 for an exact
                // or token-equal match, 1 for a prefix, 2 for a match starting at a token
                // boundary, 3 for a plain substring, 4 when every query token appears, and 9 for
                // no match or a blank query.
                IndexedValue indexed = (IndexedValue) obj;
                Intrinsics.checkNotNullParameter(indexed, "it");
                String name = (String) ((Function1) this.owner).invoke(indexed.getValue());
                Intrinsics.checkNotNullParameter(name, "name");
                String query = (String) this.captured;
                String candidate = PrefsWriter.setParam(query, "q", name);
                Locale locale = Locale.ROOT;
                String lowerName = candidate.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                String lowerQuery = StringsKt__StringsKt.trim(query).toString().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerQuery, "toLowerCase(...)");
                int rank = 9;
                if (lowerQuery.length() != 0) {
                    String nameTokens = CollectionsKt___CollectionsKt.joinToString$default(ChannelSearch.tokenize(lowerName), " ", null, null, null, 62);
                    String queryTokens = CollectionsKt___CollectionsKt.joinToString$default(ChannelSearch.tokenize(lowerQuery), " ", null, null, null, 62);
                    boolean hasTokens = queryTokens.length() > 0;
                    int tier = 4;
                    // Tier 4 is the starting value, so it only survives when the all-tokens check
                    // below finds every token.
                    if (!lowerName.equals(lowerQuery) && (!hasTokens || !nameTokens.equals(queryTokens))) {
                        if (!StringsKt__StringsJVMKt.startsWith(lowerName, lowerQuery, false) && (!hasTokens || !StringsKt__StringsJVMKt.startsWith(nameTokens, queryTokens, false))) {
                            // Prefixing both strings with a space anchors the query tokens to the
                            // start of a name token. For example, a query of "sports" fails this
                            // test against "esports" but still reaches tier 3 through the plain
                            // substring test.
                            if (hasTokens && StringsKt__StringsKt.contains(" ".concat(nameTokens), " ".concat(queryTokens), false)) {
                                tier = 2;
                            } else if (StringsKt__StringsKt.contains(lowerName, lowerQuery, false)) {
                                tier = 3;
                            } else if (hasTokens) {
                                // Every query token must appear in the name, otherwise no match.
                                List<String> tokens = ChannelSearch.tokenize(lowerQuery);
                                for (String token : tokens) {
                                    if (!StringsKt__StringsKt.contains(nameTokens, token, false)) {
                                        tier = 9;
                                        break;
                                    }
                                }
                            } else {
                                tier = 9;
                            }
                        } else {
                            tier = 1;
                        }
                    } else {
                        tier = 0;
                    }
                    rank = tier;
                }
                return Integer.valueOf(rank);
            }
            case 2: {
                // True only when the channel's URL key maps to an EPG id in captured and that id
                // is also a key of the owner EPG map.
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "c");
                String channelKey = channel.getUrlKey();
                Intrinsics.checkNotNullParameter(channelKey, "channelKey");
                Map map = (Map) this.captured;
                Intrinsics.checkNotNullParameter(map, "map");
                Map epg = (Map) this.owner;
                Intrinsics.checkNotNullParameter(epg, "epg");
                String epgId = (String) map.get(channelKey);
                return epgId != null && epg.containsKey(epgId);
            }
            case 3: {
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                // The cache is keyed by object identity, so an equal but distinct Channel misses.
                // On a miss the owner function's result is returned but not stored.
                List cached = (List) ((IdentityHashMap) this.captured).get(channel);
                return cached == null ? (List) ((MappingFunction) this.owner).invoke(channel) : cached;
            }
            case 4: {
                // Accepts an entry only if its kind matches the captured item's kind, its key is
                // not in the owner exclusion set, and AppState allows it.
                Entry entry = (Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                ItemKind itemKind = ((VodItem) this.captured).kind;
                boolean allowed = false;
                if (entry.kind == itemKind) {
                    Set excluded = (Set) this.owner;
                    String key = entry.catalogKey();
                    if (!excluded.contains(key) && AppState.isChannelAllowed2(key, entry.playlistId, entry.title)) {
                        allowed = true;
                    }
                }
                return allowed;
            }
            case 5: {
                Recording recording = (Recording) obj;
                Intrinsics.checkNotNullParameter(recording, "it");
                // Returns a copy of the recording carrying the owner status and the captured
                // string, leaving the recording passed in unchanged.
                return Recording.copy(recording, null, null, null, 0L, 0L, 0L, 0L, (RecordingStatus) this.owner, 0L, 0L, false, (String) this.captured, 7335935);
            }
            case 6: {
                // Keeps size and order. Only recordings from the captured playlist whose channel
                // reference has an entry in the owner map get a copy with the remapped URL; all
                // others pass through as they are.
                List<Recording> recordings = (List) obj;
                Intrinsics.checkNotNullParameter(recordings, "l");
                ArrayList<Recording> list = new ArrayList<>(CollectionsKt__CollectionsKt.collectionSizeOrDefault(recordings, 10));
                for (Recording recording : recordings) {
                    if (Intrinsics.areEqual(recording.playlistId, (String) this.captured)) {
                        String channelRef = recording.channelRef;
                        String remapURL = (String) ((Map) this.owner).get(channelRef);
                        if (remapURL != null) {
                            recording = Recording.copy(recording, null, null, remapURL, 0L, 0L, 0L, 0L, null, 0L, 0L, false, null, 8388599);
                        }
                    }
                    list.add(recording);
                }
                return list;
            }
            case 7: {
                String key = (String) this.captured;
                LivePlayer livePlayer = (LivePlayer) this.owner;
                // Every response code is recorded against the key first. A 407 then marks the
                // player as refused and releases its URL cache slot, setting the released flag
                // before calling release.
                int code = ((Integer) obj).intValue();
                HostBlockTracker.INSTANCE.recordResponse(code, key);
                if (code == 407) {
                    livePlayer.limitRefused = true;
                    CacheSlot slot = livePlayer.urlCache;
                    slot.released = true;
                    slot.release();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Treats the channel at the given index as off air if its name matches the off-air
                // detector or its URL key is in the owner key set. An index outside the list
                // throws.
                int index = ((Integer) obj).intValue();
                Channel channel = (Channel) ((List) this.captured).get(index);
                List<String> offAirPhrases = OffAirDetector.OFF_AIR_PHRASES;
                return OffAirDetector.isOffAirName(channel.name) || ((ConcurrentHashMap.KeySetView) this.owner).contains(channel.getUrlKey());
            }
            case 10: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                // The captured action is optional and runs first; the owner action always runs
                // afterwards.
                Function0 function0 = (Function0) this.captured;
                if (function0 != null) {
                    function0.invoke();
                }
                ((Function0) this.owner).invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                ((Function0) this.captured).invoke();
                ((FocusOwnerImpl) this.owner).moveFocus(1);
                return Unit.INSTANCE;
            }
            case 12: {
                String name = (String) obj;
                // Renames the target favourite list in the current lists. If the name normalizes
                // to empty, the lists are written back unchanged and the dialog state is still
                // cleared.
                Intrinsics.checkNotNullParameter(name, "n");
                AppState appState = AppState.instance;
                FavList target = (FavList) this.captured;
                List<String> defaultCategories = FavoriteLists.DEFAULT_CATEGORIES;
                List<FavList> lists = (List) AppState.favListFlow.getValue();
                Intrinsics.checkNotNullParameter(lists, "lists");
                String normalized = FavoriteLists.normalizeName(name);
                if (normalized.length() != 0) {
                    ArrayList<FavList> renamed = new ArrayList<>(CollectionsKt__CollectionsKt.collectionSizeOrDefault(lists, 10));
                    for (FavList item : lists) {
                        // Lists are matched by id, so exactly those entries sharing the target's
                        // id get the new name.
                        if (item.id == target.id) {
                            item = FavList.copy(item, 0, normalized, null, 5);
                        }
                        renamed.add(item);
                    }
                    lists = renamed;
                }
                AppState.updatePlaylists(lists);
                ((MutableState) this.owner).setValue(null);
                return Unit.INSTANCE;
            }
            case 13: {
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "n");
                // Adds the captured channel to the named favourite list, then closes the dialog by
                // setting the owner state to false.
                AppState appState = AppState.instance;
                AppState.selectFavorite((Channel) this.captured, name);
                ((MutableState) this.owner).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                // Emits one lazy-column row per captured channel, with key, content type and row
                // content each built over the same list. The row content also gets the owner
                // state.
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                CrashLambda keyOf = new CrashLambda(10);
                List channels = (List) this.captured;
                int size = channels.size();
                SwitchLambda key = new SwitchLambda(keyOf, 25, channels);
                RowTypeProvider contentType = new RowTypeProvider(8, channels);
                ItemContentLambda content = new ItemContentLambda(channels, (MutableState) this.owner, 0);
                lazyListScope.items(size, key, contentType, new ComposableLambdaImpl(-1091073711, true, content));
                return Unit.INSTANCE;
            }
            case 15: {
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                // The captured channel callback is optional; the owner action always runs after
                // it.
                Function1 function1 = (Function1) this.captured;
                if (function1 != null) {
                    function1.invoke(channel);
                }
                ((Function0) this.owner).invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                FocusState focusState = (FocusState) obj;
                // Runs on every focus change but reports the owner EPG entry to the callback only
                // when focus is gained.
                Intrinsics.checkNotNullParameter(focusState, "it");
                if (focusState.isFocused()) {
                    ((Function1) this.captured).invoke((Program) this.owner);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "k");
                Modifier modifier = Modifier.Companion;
                // Only the row whose key equals captured gets the focus requester attached; every
                // other row gets the plain Modifier.
                return key.equals((String) this.captured) ? FocusRequesterModifierKt.focusRequester(modifier, (FocusRequester) this.owner) : modifier;
            }
            case 18: {
                String key = (String) this.captured;
                MutableIntState failures = (MutableIntState) this.owner;
                LoadError error = (LoadError) obj;
                Intrinsics.checkNotNullParameter(error, "e");
                // Only permanent failures are recorded in the logo cache, and that write happens
                // under the shared lock. The failure counter goes up on every error, permanent or
                // not.
                if (PlaylistUtils.isPermanentFailure(error.response.throwable)) {
                    StringPool lock = EpgIcons.cacheLock;
                    synchronized (lock) {
                        ((BoundedCache) lock.value).put(key, Unit.INSTANCE);
                    }
                }
                failures.setIntValue(failures.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 19: {
                // The string argument is only null-checked: the owner state is cleared before the
                // captured action runs.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                ((MutableState) this.owner).setValue(null);
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                // Opens a multi-view made of the current channel's related channels plus at most
                // one extra channel. The extra is taken from sports items first, then from
                // featured channels, after dropping the current channel and keeping only the first
                // channel per URL key.
                Channel current = (Channel) obj;
                Intrinsics.checkNotNullParameter(current, "c");
                List related = RelatedChannels.forChannel(current);
                Iterable<SportsItem> sportsItems = (Iterable) ((Pair) ((MutableStateFlow) AppState.cacheState.state).getValue()).getSecond();
                ArrayList<Channel> sportsChannels = new ArrayList<>(CollectionsKt__CollectionsKt.collectionSizeOrDefault(sportsItems, 10));
                for (SportsItem item : sportsItems) {
                    sportsChannels.add(item.channel);
                }
                Iterable<String> featuredKeys = (Iterable) ((MutableStateFlow) AppState.featuredFlow.state).getValue();
                ArrayList<Channel> featured = new ArrayList<>();
                for (String featuredKey : featuredKeys) {
                    // Featured keys that no longer resolve to a channel are skipped.
                    Channel channel = AppState.findChannel(featuredKey);
                    if (channel != null) {
                        featured.add(channel);
                    }
                }
                List candidates = CollectionsKt___CollectionsKt.plus(sportsChannels, featured);
                ArrayList<Channel> others = new ArrayList<>();
                for (Object candidate : candidates) {
                    if (!Intrinsics.areEqual(((Channel) candidate).getUrlKey(), current.getUrlKey())) {
                        others.add((Channel) candidate);
                    }
                }
                HashSet<String> seenKeys = new HashSet<>();
                ArrayList<Channel> distinct = new ArrayList<>();
                for (Channel channel : others) {
                    if (seenKeys.add(channel.getUrlKey())) {
                        distinct.add(channel);
                    }
                }
                // For example, if the sports list holds the current channel and then channel A,
                // and the featured list holds A, only A remains after filtering and it is appended
                // after the related channels.
                List channels = CollectionsKt___CollectionsKt.plus(related, CollectionsKt___CollectionsKt.take(distinct, 1));
                Screen screen = ((PlayerScreen) this.captured).from;
                MultiView multiView = new MultiView(channels, screen);
                ((MutableState) this.owner).setValue(multiView);
                return Unit.INSTANCE;
            }
            case 22: {
                String query = (String) obj;
                Intrinsics.checkNotNullParameter(query, "it");
                // Keeps the kind of the captured VOD screen and replaces only the query by pushing
                // a new screen into the owner state.
                VodScreen vodScreen = new VodScreen(((VodScreen) ((Screen) this.captured)).kind, query);
                ((MutableState) this.owner).setValue(vodScreen);
                return Unit.INSTANCE;
            }
            case 23: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // Returns a handle carrying the captured key and the list state for the effect's
                // dispose step; branch 25 does the same for a grid state.
                return new DisposeHandle((String) this.captured, 6, (LazyListState) this.owner);
            }
            case 24: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                // On focus, stores the key as the last one for this screen. If it equals the
                // screen's saved path, the memo is marked active so the restore target is known to
                // be focused.
                if (focusState.isFocused()) {
                    NavMemory navMemory = NavMemory.instance;
                    ScreenMemo screenMemo = (ScreenMemo) this.owner;
                    String key = (String) this.captured;
                    navMemory.rememberKey(screenMemo.screenId, key);
                    if (key.equals(screenMemo.getSavedPath())) {
                        screenMemo.active.setValue(Boolean.TRUE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new DisposeHandle((String) this.captured, 5, (LazyGridState) this.owner);
            }
            case 26: {
                List names = (List) obj;
                // Extends name search results with channels whose current programme title contains
                // the trimmed, lower-cased query. A blank query gives an empty list, and a list
                // already at 300 or more entries is returned unchanged.
                String query = (String) ((MutableState) this.captured).getValue();
                Intrinsics.checkNotNullParameter(query, "q");
                Intrinsics.checkNotNullParameter(names, "names");
                String needle = StringsKt__StringsKt.trim(query).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(needle, "toLowerCase(...)");
                if (needle.length() == 0) {
                    names = EmptyList.INSTANCE;
                } else if (names.size() < 300) {
                    // Results start with every existing match. The identity-based seen set stops
                    // those channels from being added twice, and the list is capped at 300, so 290
                    // existing matches leave room for at most 10 more.
                    ArrayList<Channel> results = new ArrayList<Channel>(names);
                    Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
                    seen.addAll(names);
                    Set hiddenGroups = (Set) AppState.hiddenGroups.getValue();
                    long nowMs = System.currentTimeMillis();
                    int scanned = 0;
                    for (Channel channel : (List<Channel>) AppState.allChannels.getValue()) {
                        if (results.size() >= 300) {
                            break;
                        }
                        scanned++;
                        // Check for cancellation every 256 channels.
                        if ((scanned & 0xff) == 0 && !CoroutineScopeKt.isActive((CoroutineScope) this.owner)) {
                            break;
                        }
                        // Skips channels in hidden groups and, just below, channels with no
                        // programme airing at the current time.
                        if (!seen.contains(channel) && (hiddenGroups.isEmpty() || !hiddenGroups.contains(channel.getGroupKey()))) {
                            Program program = (Program) AppState.findProgramAt(channel, nowMs).getSecond();
                            if (program == null) {
                                continue;
                            }
                            String title = program.title.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(title, "toLowerCase(...)");
                            if (StringsKt__StringsKt.contains(title, needle, false)) {
                                results.add(channel);
                            }
                        }
                    }
                    // A cancelled scope ends the scan early and returns whatever was collected up
                    // to that point.
                    return results;
                }
                return names;
            }
            case 27: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                IndexedKeyMapper keyOf = new IndexedKeyMapper(0);
                // Emits one lazy-column row per captured item, and each row's content is given the
                // owner focus requester.
                List items = (List) this.captured;
                int size = items.size();
                SwitchLambda key = new SwitchLambda(keyOf, 11, items);
                RowTypeProvider contentType = new RowTypeProvider(24, items);
                TeamItemContent content = new TeamItemContent(items, (FocusRequester) this.owner);
                lazyListScope.items(size, key, contentType, new ComposableLambdaImpl(-1091073711, true, content));
                return Unit.INSTANCE;
            }
            case 28: {
                Integer position = (Integer) obj;
                // Updates the folded state for the channel at the position, then passes the list
                // and position to the owner callback. An out-of-range position throws before the
                // callback runs.
                int index = position.intValue();
                List channels = (List) this.captured;
                PlaylistHelper.INSTANCE.updateFoldAlternatives((Channel) channels.get(index));
                ((Function2) this.owner).invoke(channels, position);
                return Unit.INSTANCE;
            }
            case 20: {
                // MainActivityKt's lifecycle effect: its observer class (DisposeEffects) is in no
                // version, so the root's lifecycle is mirrored by ForegroundObserver, which nothing
                // else registers; without this case the unlocked root content failed to compose.
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.captured;
                app.screens.ForegroundObserver observer = new app.screens.ForegroundObserver();
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeHandle(lifecycleOwner, 4, observer);
            }
            default: {
                Integer position = (Integer) obj;
                // Reads the owner state's current list when invoked, not when built, and passes it
                // with the position to the captured callback.
                List value = (List) ((MutableState) this.owner).getValue();
                ((Function2) this.captured).invoke(value, position);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the other constructor, with the arguments in a different order and captured
     * accepting any object.
     */
    public DispatchLambda(Object captured, int kind, Object owner) {
        this.kind = kind;
        this.captured = captured;
        this.owner = owner;
    }
}

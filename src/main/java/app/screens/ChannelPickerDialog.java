/*
 * Composes the body of a picker dialog for one multiview tile, and the CatalogEntry state decides
 * what it shows. Idle lists the saved playlists, Playing lists the chosen playlist's channel
 * groups with their sizes, and GroupTarget lists the channels in one group. Each branch renders a
 * title and an optional empty-list message, then hands a remembered content object to the same
 * list call with the same modifier and spacing. Derived lists and content objects are kept with
 * rememberedValue and rebuilt only when their inputs change or nothing is stored yet. An effect
 * built from the focus requester is then registered together with state.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.crash.DecodeException;
import app.dvr.FlowLambda;
import app.playlist.AppState;
import app.playlist.CatalogEntry;
import app.playlist.Channel;
import app.playlist.GroupTarget;
import app.playlist.Idle;
import app.playlist.Playing;
import app.playlist.Playlist;

import app.util.PrefsWriter;

import b4.Function2;

import c4.Intrinsics;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import N3.Pair;
import N3.Unit;

import O3.CollectionsKt;

import S.CoroutineScopeHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ChannelPickerDialog implements b4.f_2 {
    /**
     * Passed into every content object (FlowLambda, ChannelListContent, PlaylistListContent) and
     * never read directly here.
     */
    public final I.Z_2 act;
    /**
     * Tile being edited, which may be null; only its channel's playlistId is read, to preselect a
     * playlist in the Idle step, and the tile itself is passed on to PlaylistListContent.
     */
    public final MultiViewTile currentChannel;
    /**
     * dir and the three pending fields below are only forwarded to ChannelListContent in the
     * GroupTarget step; nothing in this class reads them.
     */
    public final CoroutineScopeHolder dir;
    public final I.d0_2 pendingCategory;
    public final I.d0_2 pendingChannel;
    public final I.d0_2 pendingTile;
    public final I.Z_2 playlists;
    public final CatalogEntry state;
    /**
     * Holds the index of the tile being edited despite its name; it is shown one-based in the Idle
     * title and passed to ChannelListContent.
     */
    public final int vertScrollState;

    public ChannelPickerDialog(CatalogEntry state, int vertScrollState, MultiViewTile multiViewTile, I.Z_2 playlists, I.Z_2 act, CoroutineScopeHolder dir, I.d0_2 pendingCategory, I.d0_2 pendingChannel, I.d0_2 pendingTile) {
        this.state = state;
        this.vertScrollState = vertScrollState;
        this.currentChannel = multiViewTile;
        this.playlists = playlists;
        this.act = act;
        this.dir = dir;
        this.pendingCategory = pendingCategory;
        this.pendingChannel = pendingChannel;
        this.pendingTile = pendingTile;
    }

    @Override
    public final Object g(Object receiver, Object composer, Object changedFlags) {
        u.s columnScope = (u.s) receiver;
        ComposerImpl impl = (ComposerImpl) composer;
        int changed = ((Number) changedFlags).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$OrbitDialog");
        // When the flags test passes and the composer reports skipping, nothing below runs and the
        // earlier output stays; otherwise the whole body is composed.
        if ((changed & 0x11) == 16 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            impl.U(-1288389646);
            CatalogEntry state = this.state;
            boolean stateChanged = impl.changed(state);
            Object remembered = impl.rememberedValue();
            I.T_2 empty = I.l_2.a;
            // A new focus requester is made whenever state changes or nothing is remembered yet,
            // so each step of the picker gets its own; the content objects and the final effect
            // are keyed on it.
            Z.o_2 focusRequester = (Z.o_2) (stateChanged || remembered == empty ? PrefsWriter.createRemembered(impl) : remembered);
            impl.q(false);
            // Idle means no playlist has been chosen yet, so the playlist list is shown; both
            // other states carry a playlist id.
            boolean pickingPlaylist = Intrinsics.areEqual(state, Idle.IDLE);
            I.Z_2 act = this.act;
            U.l_2 modifier = U.l_2.a;
            int tileIndex = this.vertScrollState;
            I.R0_2 playlists = this.playlists;
            if (!pickingPlaylist) {
                String fallbackName = "";
                if (state instanceof Playing) {
                    impl.U(-1283892583);
                    Playing playing = (Playing) state;
                    String playlistId = playing.playlistId;
                    impl.U(-1288342092);
                    // Channels are fetched once per playlist id, and recomposing with the same id
                    // reuses the remembered list.
                    boolean idChanged = impl.changed(playlistId);
                    Object channelsValue = impl.rememberedValue();
                    if (idChanged || channelsValue == empty) {
                        channelsValue = AppState.channelsForPlaylist(playlistId);
                        impl.updateRememberedValue(channelsValue);
                    }
                    List channels = (List) channelsValue;
                    impl.q(false);
                    impl.U(-1288338820);
                    boolean channelsChanged = impl.changed(channels);
                    Object categoriesValue = impl.rememberedValue();
                    if (channelsChanged || categoriesValue == empty) {
                        Intrinsics.checkNotNullParameter(channels, "channels");
                        // Number of channels per group, in first-seen order
                        LinkedHashMap counts = new LinkedHashMap<>();
                        // Groups are counted in the order first seen: groups News, Sports, News
                        // give News=2, Sports=1 and then the pairs (News, 2), (Sports, 1). An
                        // empty channel list gives an empty category list.
                        for (Channel channel : (List<Channel>) channels) {
                            String group = channel.group;
                            Integer count = (Integer) counts.get(group);
                            int next;
                            if (count != null) {
                                next = count;
                            } else {
                                next = 0;
                            }
                            next++;
                            counts.put(group, next);
                        }
                        Set entries = counts.entrySet();
                        Intrinsics.checkNotNullExpressionValue(entries, "<get-entries>(...)");
                        Iterable iterable = (Iterable) entries;
                        ArrayList pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        categoriesValue = pairs;
                        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                            pairs.add(new Pair(entry.getKey(), entry.getValue()));
                        }
                        impl.updateRememberedValue(categoriesValue);
                    }
                    List categories = (List) categoriesValue;
                    impl.q(false);
                    // Linear search for the first playlist whose id equals the playing id; if none
                    // matches, found ends as null and the title uses an empty name.
                    Iterator iterator = ((List) playlists.getValue()).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((Playlist) found).id, playlistId));
                    Playlist playlist = (Playlist) found;
                    String name;
                    if (playlist != null) {
                        name = playlist.name;
                    } else {
                        name = null;
                    }
                    if (name == null) {
                        name = "";
                    }
                    ThemeKt.OrbitText(name.concat(": pick a category"), 20, 0L, true, null, 0, impl, 3120, 52);
                    impl.U(-1288331141);
                    // The empty message is shown above the list, not instead of it, and the list
                    // is still composed with no items.
                    if (categories.isEmpty()) {
                        String emptyText = "No channels to show in ".concat(name);
                        ThemeKt.OrbitText(emptyText, 14, Orbit.mutedColor(), false, null, 0, impl, 48, 56);
                    }
                    impl.q(false);
                    U.o_2 listModifier = androidx.compose.foundation.layout.g.g(modifier, 0.0F, 380, 1);
                    u.f_2 spacing = u.i_2.g(3);
                    impl.U(-1288324320);
                    // The non-short-circuit | runs every changed check on every pass, so none of
                    // the four comparisons is skipped.
                    boolean contentChanged = impl.changedInstance(categories) | impl.changed(state) | impl.changed(focusRequester) | impl.changedInstance(channels);
                    Object content = impl.rememberedValue();
                    if (contentChanged || content == empty) {
                        impl.updateRememberedValue(content = new FlowLambda(categories, this.state, focusRequester, act, channels, 6));
                    }
                    b4.c_2 listContent = (b4.c_2) content;
                    impl.q(false);
                    l0.c_2.b(listModifier, null, null, false, spacing, null, null, false, listContent, impl, 24582, 238);
                    impl.q(false);
                } else {
                    // Any state other than Idle, Playing or GroupTarget ends here, and the U call
                    // is matched by q(false) before DecodeException is thrown.
                    if (!(state instanceof GroupTarget)) {
                        impl.U(-1288383872);
                        impl.q(false);
                        throw new DecodeException(0);
                    }
                    impl.U(-1282484780);
                    GroupTarget target = (GroupTarget) state;
                    impl.U(-1288296728);
                    boolean targetChanged = impl.changed(target);
                    Object groupValue = impl.rememberedValue();
                    // Keeps the playlist's channels whose group exactly equals target.group, in
                    // their original order, and recomputes only when target changes.
                    if (targetChanged || groupValue == empty) {
                        List all = AppState.channelsForPlaylist(target.playlistId);
                        String group = target.group;
                        Intrinsics.checkNotNullParameter(group, "group");
                        ArrayList inGroup = new ArrayList<>();
                        for (Object item : all) {
                            if (Intrinsics.areEqual(((Channel) item).group, group)) {
                                inGroup.add(item);
                            }
                        }
                        impl.updateRememberedValue(inGroup);
                        groupValue = inGroup;
                    }
                    List groupChannels = (List) groupValue;
                    impl.q(false);
                    Iterator iterator = ((List) playlists.getValue()).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((Playlist) found).id, target.playlistId));
                    Playlist playlist = (Playlist) found;
                    String name;
                    if (playlist != null) {
                        name = playlist.name;
                    } else {
                        name = null;
                    }
                    // The title passes the found playlist's name (or fallbackName when no playlist
                    // matches), a middle-dot separator and the group name to TextJoiner.join.
                    ThemeKt.OrbitText(ComposeUtils.concat(name != null ? name : fallbackName, " \u00b7 ", target.group), 20, 0L, true, null, 0, impl, 3120, 52);
                    impl.U(-1288287729);
                    if (groupChannels.isEmpty()) {
                        ThemeKt.OrbitText("No channels to show", 14, Orbit.mutedColor(), false, null, 0, impl, 54, 56);
                    }
                    impl.q(false);
                    U.o_2 listModifier = androidx.compose.foundation.layout.g.g(modifier, 0.0F, 380, 1);
                    u.f_2 spacing = u.i_2.g(3);
                    impl.U(-1288281139);
                    // tileIndex is compared because ChannelListContent receives it. The pending
                    // states, dir and act are not compared, so a change to them alone keeps the
                    // old content object.
                    boolean contentChanged = impl.changedInstance(groupChannels) | impl.changed(tileIndex) | impl.changed(focusRequester);
                    Object content = impl.rememberedValue();
                    if (contentChanged || content == empty) {
                        impl.updateRememberedValue(content = new ChannelListContent(groupChannels, this.vertScrollState, focusRequester, this.dir, this.pendingCategory, act, this.pendingChannel, this.pendingTile));
                    }
                    b4.c_2 listContent = (b4.c_2) content;
                    impl.q(false);
                    l0.c_2.b(listModifier, null, null, false, spacing, null, null, false, listContent, impl, 24582, 238);
                    impl.q(false);
                }
            } else {
                impl.U(-1285228993);
                // The playlists value is read once for this pass, and that one list drives the
                // preselection, the empty message and the content.
                List saved = (List) playlists.getValue();
                // Passes tileIndex + 1, so a zero-based index of 0 is shown as 1.
                ThemeKt.OrbitText(PrefsWriter.joinNumber(tileIndex + 1, "Tile ", ": pick a playlist"), 20, 0L, true, null, 0, impl, 3120, 52);
                ThemeKt.OrbitText("Only this tile changes. Your active playlist stays the same.", 12, Orbit.secondaryColor(), false, null, 0,
                        impl, 54, 56);
                // Preselect the tile's current playlist, else the first one
                Iterator iterator = saved.iterator();
                // selected counts the playlists passed over until one's id equals the tile
                // channel's playlistId. For example, saved A, B, C with a tile on B gives 1. If no
                // id matches, selected ends at -1 and is then clamped to 0.
                int selected = 0;
                MultiViewTile tile;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    tile = currentChannel;
                    if (!hasNext) {
                        selected = -1;
                        break;
                    }
                    String id = ((Playlist) iterator.next()).id;
                    Channel channel;
                    String tilePlaylistId;
                    if (tile != null && (channel = tile.baseChannel) != null) {
                        tilePlaylistId = channel.playlistId;
                    } else {
                        tilePlaylistId = null;
                    }
                    if (Intrinsics.areEqual(id, tilePlaylistId)) {
                        break;
                    }
                    selected++;
                }
                if (selected < 0) {
                    selected = 0;
                }
                impl.U(-1288374964);
                // An empty saved list still leaves selected at 0, even though no item exists at
                // that index.
                if (saved.isEmpty()) {
                    ThemeKt.OrbitText("No saved playlists", 14, Orbit.mutedColor(), false, null, 0, impl, 54, 56);
                }
                impl.q(false);
                U.o_2 listModifier = androidx.compose.foundation.layout.g.g(modifier, 0.0F, 380, 1);
                u.f_2 spacing = u.i_2.g(3);
                impl.U(-1288368639);
                // changedInstance(tile) rebuilds the content when a different tile object arrives,
                // even if selected is unchanged.
                boolean contentChanged = impl.changedInstance(saved) | impl.changed(selected) | impl.changed(focusRequester) | impl.changedInstance(tile);
                Object content = impl.rememberedValue();
                if (contentChanged || content == empty) {
                    ListBodyContent playlistContent = new ListBodyContent(saved, selected, focusRequester, act, currentChannel);
                    impl.updateRememberedValue(playlistContent);
                    content = playlistContent;
                }
                b4.c_2 listContent = (b4.c_2) content;
                impl.q(false);
                l0.c_2.b(listModifier, null, null, false, spacing, null, null, false, listContent, impl, 24582, 238);
                impl.q(false);
            }
            impl.U(-1288250273);
            // Every branch ends here: the effect object is rebuilt only when focusRequester
            // changes, and it is passed on together with state.
            boolean focusChanged = impl.changed(focusRequester);
            Object effect = impl.rememberedValue();
            if (focusChanged || effect == empty) {
                effect = new FocusRequestEffect(focusRequester, null);
                impl.updateRememberedValue(effect);
            }
            Function2 block = (Function2) effect;
            impl.q(false);
            I.d_2.e(impl, block, state);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws one list item per call. f receives a scope, an index, a ComposerImpl and an int of changed
 * bits, and reads the item from items at that index. It then switches on sceneIndex to build one
 * of several rows: a catch-up button, a game card, a recording row with action cards, a
 * favourite-list toggle, a channel source card, a group visibility row, a guide-source summary, a
 * section tab, a VOD source row, a resume card or a media card. Cases 6 and 8 are handed to
 * drawGuideSection and drawPlaylistRow. The fields extraOther, extra and state hold different
 * types in each scene and are cast inside each case, so the constructor a caller uses must put the
 * right object in each slot for the chosen sceneIndex. Every branch first uses the changed bits to
 * decide whether to skip, then builds the handlers it passes to cards, making new ones only when
 * their inputs are flagged.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.actions.ActionLambda;
import app.dvr.Recording;
import app.dvr.Check;
import app.dvr.RecordingStatus;
import app.player.SelectIndexAction;
import app.player.SettingsPageContent;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.FavList;
import app.playlist.FolderUtils;
import app.playlist.Game;
import app.playlist.GroupInfo;
import app.playlist.GroupVisibilityState;
import app.playlist.GuideData;
import app.playlist.GuideEntry;
import app.playlist.Playlist;
import app.playlist.PlaylistUtils;
import app.playlist.Resolution;
import app.playlist.ResumeEntry;
import app.playlist.SectionTab;
import app.playlist.TitleParser;
import app.playlist.VodCache;
import app.playlist.VodItem;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Item renderer for several lazy lists; {@link #sceneIndex} selects which list item is drawn.
 */
public final class GuideScreenContent extends c4.l_2 implements b4.g {
    /**
     * Chooses the branch in f. Scenes 0–5, 7 and 9 are drawn inline, and 6 and 8 go to private
     * methods. Any other value falls to the media-card default, including the 10 set by the
     * four-argument constructor.
     */
    public final int sceneIndex;
    /**
     * Read directly with the index argument of f, so callers must only pass indices below
     * items.size(). The element type depends on the scene: CatchUpRow, an N3.h_2 pair, Recording,
     * FavList, Channel, GroupInfo, Playlist, SectionTab, VodItem or ResumeEntry.
     */
    public final List items;
    /**
     * Holds a different value in each scene. It is the key-to-modifier function in scene 0, a
     * ScreenMemo in 1 and 7, and the play, select or open callback in 2, 4, 8, 9 and 10. In 3 it
     * is the channel being edited, in 5 the folder list, and in 6 the holder whose GuideStats value
     * gates the coverage text.
     */
    public final Object extraOther;
    /**
     * Holds a different value in each scene. It is a Z.o_2 applied to modifiers in scenes 0, 3, 4,
     * 5, 7, 8 and 9, and the b4.e callback given to GameAction in 1. It is the holder used by the
     * Delete ActionLambda in 2, the holder given to PlaylistClick in 6, and the Map checked with
     * containsKey in 10.
     */
    public final Object extra;
    /**
     * Holds a different value in each scene. It is the I.Z_2 given to ActionLambda in 0, and an
     * I.Z_2 holding a Set of keys in 1, a Map of Check in 2, or a Map of counts in 6. It
     * is a nullable Integer id in 3, the current Channel in 4, a GroupVisibilityState in 5, an
     * I.d0_2 selected index in 7, the current VodItem in 8, and a ScreenMemo in 9 and 10.
     */
    public final Object state;

    /**
     * Types state as I.Z_2 and stores extraOther, extra and state in the order given. The other
     * constructors differ only in which parameter position lands in which field, so callers pick
     * the overload whose order matches their values.
     */
    public GuideScreenContent(List items, Object extraOther, Object extra, I.Z_2 state, int sceneIndex) {
        super(4);
        this.sceneIndex = sceneIndex;
        this.items = items;
        this.extraOther = extraOther;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Renders scene 6: a Playlist row holding a weighted text column and a fixed "Guide sources"
     * card. The summary line is guideText + extraText + coverage. For example, a playlist with a
     * guide, two extra guides and counts (30, 120) under non-null guide data gives "Provider
     * guide", then the A.p_2.i text built from 2, then a coverage part ending in "(25%)".
     */
    private final Object drawGuideSection(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        v.c_2 scope = (v.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When changed has neither bit 2 nor bit 4 set, the scope goes through composer.g and adds
        // 4 if that returns true, else 2. Otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when neither the scope nor the index changed.
        if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            // Only the index is read from the arguments here; the scope takes part only in the
            // skip test above.
            Playlist playlist = (Playlist) items.get(index);
            composer.U(732715131);
            c4.k_2.e(playlist, "p");
            boolean noGuideUrl = k4.k_2.N0(playlist.epgUrl);
            String playlistId = playlist.id;
            int hasProviderGuide;
            // hasProviderGuide is 0 only when N0 holds for epgUrl and the epgUrlsByPlaylist entry for
            // this id is empty, or is null and so replaced by O3.w_2.j. Every other case counts as
            // having a provider guide.
            if (noGuideUrl) {
                Collection cached = (List) AppState.epgUrlsByPlaylist.get(playlistId);
                if ((cached == null ? O3.w_2.j : cached).isEmpty()) {
                    hasProviderGuide = 0;
                } else {
                    hasProviderGuide = 1;
                }
            } else {
                hasProviderGuide = 1;
            }
            U.f_2 centerVertically = U.b_2.t;
            u.f_2 spacing = u.i_2.g(10);
            U.l_2 modifier = U.l_2.a;
            // Row children are spaced 10 apart and centred vertically. The same emission sequence
            // is repeated below for the inner column, reusing nodeConstructor and the t0.g setters
            // read here.
            RowMeasurePolicy rowPolicy = u.M_2.b(spacing, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            I.k0_2 rowLocals = composer.n();
            U.o_2 rowModifier = U.a_2.d(modifier, composer);
            t0.f_2 nodeConstructor = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.h0();
            }
            t0.e setMeasurePolicy = t0.g.f;
            I.d_2.b0(composer, setMeasurePolicy, rowPolicy);
            t0.e setLocals = t0.g.e_2;
            I.d_2.b0(composer, setLocals, rowLocals);
            t0.e setKeyHash = t0.g.g;
            // The key hash is written when composer.O is true or when the value read back differs
            // from rowKeyHash; otherwise the earlier hash stays.
            if (composer.O || !c4.k_2.a(composer.L(), rowKeyHash)) {
                ComposeUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            t0.e setModifier = t0.g.d;
            I.d_2.b0(composer, setModifier, rowModifier);
            // Weight 1.0 lets the text column take the width left over beside the card.
            U.o_2 weighted = u.N_2.b(1.0F);
            ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
            int columnKeyHash = composer.P;
            I.k0_2 columnLocals = composer.n();
            U.o_2 columnModifier = U.a_2.d(weighted, composer);
            composer.Y();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, setMeasurePolicy, columnPolicy);
            I.d_2.b0(composer, setLocals, columnLocals);
            if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
                ComposeUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            I.d_2.b0(composer, setModifier, columnModifier);
            ThemeKt.SizedText(playlist.name, 15, 0L, true, null, 0, composer, 3120, 52);
            String guideText = hasProviderGuide > 0 ? "Provider guide" : "No provider guide";
            List extraGuides = playlist.extraEpg;
            boolean noExtraGuides = extraGuides.isEmpty();
            String coverage = "";
            // extraText stays empty when extraGuides is empty; otherwise it is built from the list
            // size between " + " and " of your own".
            String extraText = noExtraGuides ? "" : A.p_2.i(extraGuides.size(), " + ", " of your own");
            N3.h_2 counts = (N3.h_2) ((Map) ((I.Z_2) state).getValue()).get(playlistId);
            // A playlist with no entry in the counts map gets (0, 0). That keeps total at 0, so
            // coverage stays empty.
            if (counts == null) {
                Integer noneWithGuide = 0;
                Integer noneTotal = 0;
                counts = new N3.h_2(noneWithGuide, noneTotal);
            }
            int withGuide = ((Number) counts.j).intValue();
            int total = ((Number) counts.k).intValue();
            // Coverage appears only when total is positive, so the division never divides by zero,
            // and only when the GuideStats value in extraOther is non-null. Integer division
            // truncates: 37 of 120 gives 3700 / 120 = 30, shown as "(30%)".
            if (total > 0 && (app.playlist.GuideStats) ((I.Z_2) extraOther).getValue() != null) {
                int percent = withGuide * 100 / total;
                coverage = A.p_2.l(u.e.a("  \u00b7  ", withGuide, " of ", total, " channels have a guide ("), percent, "%)");
            }
            String summary = guideText + extraText + coverage;
            ThemeKt.SizedText(summary, 12, Orbit.textColor(), false, null, 0, composer, 48, 56);
            composer.q(true);
            composer.U(1709291380);
            // A new PlaylistClick in mode 1, carrying the holder from extra, is made only when
            // composer.i flags the playlist or the value read back is the empty slot. It is then
            // passed to composer.e0; otherwise the earlier instance is reused.
            boolean playlistChanged = composer.i(playlist);
            Object onClickValue = composer.L();
            if (playlistChanged || onClickValue == I.l_2.a) {
                onClickValue = new PlaylistClick(playlist, (I.Z_2) this.extra, 1);
                composer.e0(onClickValue);
            }
            b4.a_2 onClick = (b4.a_2) onClickValue;
            composer.q(false);
            // The card label is fixed text; the playlist reaches it only through onClick.
            ThemeKt.ThemedCard("Guide sources", onClick, null, false, false, null, null, composer, 6, 124);
            composer.q(true);
            composer.q(false);
        }
        return N3.p_2.a;
    }

    /**
     * Renders scene 8: one VodItem source card with two lines. The first line is marker, source,
     * resolution label and "(best)", and the second is the item name. For example, the current
     * item at index 0 from playlist Home with label L reads "● Home  ·  L  (best)". The card is
     * drawn selected when its cacheKey matches that of the current VodItem in state.
     */
    private final Object drawPlaylistRow(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        v.c_2 scope = (v.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            VodItem item = (VodItem) items.get(index);
            composer.U(1854724005);
            Resolution resolution = TitleParser.parseResolution(item.name);
            String cacheKey = item.cacheKey();
            VodItem current = (VodItem) this.state;
            // The marker and the selected flag below both compare cacheKey values through
            // c4.k_2.a. Two distinct VodItem objects with the same cacheKey are therefore both
            // treated as current.
            String marker = c4.k_2.a(cacheKey, current.cacheKey()) ? "\u25cf " : "";
            String playlistName = VodCache.playlistName(item.playlistId);
            // Falls back to "Playlist" when N0 holds for the name VodCache returns for the item's
            // playlistId.
            String source = k4.k_2.N0(playlistName) ? "Playlist" : playlistName;
            String label = resolution.label;
            String labelText = label.length() > 0 ? "  \u00b7  ".concat(label) : "";
            // "(best)" is added only at index 0 and only with a non-empty resolution label, so
            // whichever item sits first in items receives it.
            String best = index == 0 && label.length() > 0 ? "  (best)" : "";
            String text = marker + source + labelText + best + "\n" + item.name;
            composer.U(-494349676);
            b4.c_2 onSelect = (b4.c_2) this.extraOther;
            // A new VodItemClick in mode 0 is made when composer.g flags either the callback or
            // the item, or when the slot holds the empty value.
            boolean invalid = composer.g(onSelect) | composer.g(item);
            Object onClickValue = composer.L();
            if (invalid || onClickValue == I.l_2.a) {
                onClickValue = new VodItemClick(onSelect, item, 0);
                composer.e0(onClickValue);
            }
            b4.a_2 onClick = (b4.a_2) onClickValue;
            composer.q(false);
            U.o_2 modifier = U.l_2.a;
            // Only index 0 has extra applied to its modifier through focus a_2.b; every card's
            // modifier is then passed with 1.0F to layout.g.c.
            ThemeKt.ThemedCard(text, onClick,
                    androidx.compose.foundation.layout.g.c(index == 0
                    ? androidx.compose.ui.focus.a_2.b(modifier, (Z.o_2) this.extra) : modifier, 1.0F),
                    c4.k_2.a(item.cacheKey(), current.cacheKey()), false,
                    null, null, composer, 0, 112);
            composer.q(false);
        }
        return N3.p_2.a;
    }

    /**
     * Copies the fields into locals once; each case then casts scopeArg, indexArg, composerArg and
     * changedArg itself. Cases 9 and default expect a w.k_2 scope while the rest expect v.c_2, so
     * a caller passing the wrong kind fails with ClassCastException at the cast.
     */
    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        String blank = "";
        U.o_2 modifier = U.l_2.a;
        N3.p_2 unit = N3.p_2.a;
        Object state = this.state;
        I.T_2 emptySlot = I.l_2.a;
        Object extraOther = this.extraOther;
        Object extra = this.extra;
        List items = this.items;
        // indexSameBit is the 16 added when composer.e(index) is false; it is written by name only
        // in case 7 and the default case.
        int indexSameBit = 16;
        switch (this.sceneIndex) {
            case 0:
                {
                    int indexChangedBit = 32;
                    v.c_2 scope = (v.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.g(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // The same skip test as in the private methods, with the ternary reversed: a
                    // false composer.e(index) adds 16 and a true one adds 32.
                    if ((((changed & 0x30) == 0 ? dirty | (!composer.e(index) ? 16 : indexChangedBit) : dirty) & 0x93) == 146 && composer.C()) {
                        composer.P();
                    } else {
                        // Scene 0: a CatchUpRow becomes a themed button whose content lambda is
                        // SettingsPageContent in mode 1 over the row.
                        CatchUpRow row = (CatchUpRow) items.get(index);
                        composer.U(1493887797);
                        composer.U(1295115696);
                        boolean rowChanged = composer.i(row);
                        Object onClickValue = composer.L();
                        // ActionLambda mode 1 wraps the row and the state holder. It is rebuilt
                        // only when composer.i flags the row or the slot holds emptySlot.
                        if (rowChanged || onClickValue == emptySlot) {
                            onClickValue = new ActionLambda(row, 1, (I.Z_2) state);
                            composer.e0(onClickValue);
                        }
                        b4.a_2 onClick = (b4.a_2) onClickValue;
                        composer.q(false);
                        // The "ch:" key is built from the channel's url key, so two rows for the
                        // same channel hand the same key to extraOther.
                        String key = ComposeUtils.concat("ch:", row.channel.getUrlKey());
                        // The modifier is built in order: the result of extraOther.b(key), then
                        // withFocusHandler with extra, then layout.g.c with 1.0F, then platform
                        // a_2.a with "cu-" plus the index.
                        ThemeKt.ThemedButton(onClick,
                                androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.g.c(CommonKt.withFocusHandler((U.o_2) ((b4.c_2) extraOther)
                                .b(key), (Z.o_2) extra), 1.0F), "cu-" + index), null, false, 0.0F, 1.01F, null,
                                Q.b_2.c(404040442, new SettingsPageContent(1, row), composer), composer, 12779520, 92);
                        composer.q(false);
                    }
                    return unit;
                }
            case 1:
                {
                    int indexChangedBit = 32;
                    v.c_2 scope = (v.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.g(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (!composer.e(index) ? 16 : indexChangedBit) : dirty) & 0x93) == 146 && composer.C()) {
                        composer.P();
                    } else {
                        // Scene 1: each item is a pair whose j is the Game and whose k is the
                        // Channel, which may be null.
                        N3.h_2 pair = (N3.h_2) items.get(index);
                        composer.U(1641975948);
                        Game game = (Game) pair.j;
                        Channel channel = (Channel) pair.k;
                        // A focus restorer keyed "d:big:" plus the gameId is added only when both
                        // the channel and the ScreenMemo are non-null; otherwise the plain
                        // modifier is passed on.
                        if (channel != null) {
                            ScreenMemo memo = (ScreenMemo) extraOther;
                            if (memo != null) {
                                modifier = NavMemoryKt.focusRestorer(modifier, memo, "d:big:" + game.gameId);
                            }
                        }
                        // matched is true when any key in the Set held by state satisfies
                        // game.matchesTeamKey, and the scan stops at the first match. An empty
                        // Collection skips the loop and gives false, as does running out of keys
                        // without a match.
                        Iterable selectedKeys = (Iterable) (Set) ((I.Z_2) state).getValue();
                        boolean matched;
                        search: {
                            notFound: {
                                if (!(selectedKeys instanceof Collection) || !((Collection) selectedKeys).isEmpty()) {
                                    Iterator iterator = selectedKeys.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                    } while (!game.matchesTeamKey((String) iterator.next()));
                                    matched = true;
                                    break search;
                                }
                            }
                            matched = false;
                        }
                        composer.U(1161353466);
                        boolean channelChanged = composer.i(channel);
                        b4.e onOpen = (b4.e) extra;
                        // GameAction mode 0 is rebuilt when the channel, the callback from extra
                        // or the game is flagged as changed.
                        boolean invalid = channelChanged | composer.g(onOpen) | composer.i(game);
                        Object actionValue = composer.L();
                        if (invalid || actionValue == emptySlot) {
                            actionValue = new GameAction(channel, onOpen, game, 0);
                            composer.e0(actionValue);
                        }
                        b4.a_2 action = (b4.a_2) actionValue;
                        composer.q(false);
                        DiscoverKt.GameCard(game, channel, matched, modifier, action, composer, 0);
                        composer.q(false);
                    }
                    return unit;
                }
            case 2:
                {
                    int indexChangedBit = 32;
                    v.c_2 scope = (v.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.g(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (!composer.e(index) ? 16 : indexChangedBit) : dirty) & 0x93) == 146 && composer.C()) {
                        composer.P();
                    } else {
                        // Scene 2: a Recording row with a coloured, clipped and padded container,
                        // an optional live indicator, a weighted text column and action cards
                        // chosen by status.
                        Recording recording = (Recording) items.get(index);
                        composer.U(943423242);
                        // The gap of 10 serves as the corner clip size, the inner padding and the
                        // row spacing.
                        U.o_2 fillWidth = androidx.compose.foundation.layout.g.c(modifier, 1.0F);
                        float gap = 10;
                        U.o_2 clipped = e4.a_2.o(fillWidth, z.e.b(gap));
                        U.o_2 padded = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(clipped,
                                Orbit.secondaryTextColor(), b0.J_2.a), gap);
                        U.f_2 centerVertically = U.b_2.t;
                        RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g(gap), centerVertically, composer, 54);
                        int rowKeyHash = composer.P;
                        I.k0_2 rowLocals = composer.n();
                        U.o_2 rowModifier = U.a_2.d(padded, composer);
                        t0.f_2 nodeConstructor = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        t0.e setMeasurePolicy = t0.g.f;
                        I.d_2.b0(composer, setMeasurePolicy, rowPolicy);
                        t0.e setLocals = t0.g.e_2;
                        I.d_2.b0(composer, setLocals, rowLocals);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), rowKeyHash)) {
                            ComposeUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        t0.e setModifier = t0.g.d;
                        I.d_2.b0(composer, setModifier, rowModifier);
                        // Every composer.U in this branch is followed by a composer.q even when
                        // the if body between them is skipped, so the calls stay paired on every
                        // path.
                        composer.U(-1984088434);
                        RecordingStatus indicatorStatus = recording.state;
                        RecordingStatus recordingStatus = RecordingStatus.RECORDING;
                        // The indicator is drawn only while the status is RECORDING.
                        if (indicatorStatus == recordingStatus) {
                            ScreenActions.RecordingIndicator(null, 0, composer, 0, 3);
                        }
                        composer.q(false);
                        U.o_2 weighted = u.N_2.b(1.0F);
                        ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
                        int columnKeyHash = composer.P;
                        I.k0_2 columnLocals = composer.n();
                        U.o_2 columnModifier = U.a_2.d(weighted, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, setMeasurePolicy, columnPolicy);
                        I.d_2.b0(composer, setLocals, columnLocals);
                        if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
                            ComposeUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, setModifier, columnModifier);
                        ThemeKt.SizedText(recording.title, 16, 0L, true, null, 1, composer, 199728, 20);
                        String timeRange = ThemeKt.formatTimeRange(recording.padStart, recording.padStop);
                        long bytes = recording.bytes;
                        RecordingStatus status = recording.state;
                        // The size part is appended only while RECORDING or once isComplete
                        // returns true, giving channel · range · formatBytes(bytes); other states
                        // show just the channel and range.
                        String sizeText = status == recordingStatus || status.isComplete() ? " \u00b7 ".concat(ScreenActions.formatBytes(bytes)) : "";
                        ThemeKt.SizedText(recording.channelName + " \u00b7 " + timeRange + sizeText, 12, Orbit.textColor(), false, null, 1, composer, 196656, 24);
                        composer.U(-515341361);
                        // PARTIAL and INTERRUPTED both show the same "Partial recording" line in
                        // the accent colour.
                        if (status == RecordingStatus.PARTIAL || status == RecordingStatus.INTERRUPTED) {
                            ThemeKt.SizedText("Partial recording", 11, Orbit.accentColor(), false, null, 0, composer, 54, 56);
                        }
                        composer.q(false);
                        composer.U(-515336970);
                        String error = recording.error;
                        // The error line appears only when N0 is false for recording.error, and
                        // the text is passed through b_2.g0 first.
                        if (!k4.k_2.N0(error)) {
                            ThemeKt.SizedText(android.support.v4.media.session.b_2.g0(error), 11, Orbit.textColor(), false, null, 2, composer,
                                    196656, 24);
                        }
                        composer.q(false);
                        I.R0_2 checksState = (I.Z_2) state;
                        Map checks = (Map) checksState.getValue();
                        String recordingId = recording.id;
                        // check comes from the Map held by state, keyed by recording id. With no
                        // entry, neither the missing line nor the on-disk line is drawn.
                        Check check = (Check) checks.get(recordingId);
                        composer.U(-515332667);
                        if (check != null) {
                            // A missing file shows a code string in the accent colour. Otherwise
                            // the size and length shown come from the check, not from the
                            // Recording.
                            if (check.missing) {
                                composer.U(1390181152);
                                ThemeKt.SizedText(android.support.v4.media.session.b_2.g0("E-REC-14"), 11, Orbit.accentColor(), false,
                                        null, 2, composer, 196656, 24);
                                composer.q(false);
                            } else {
                                composer.U(1390185415);
                                // Minutes are whole numbers: durationMs / 60000 with integer
                                // division, so 150000 ms gives 2. The result goes through b_2.w
                                // with 1L before " min" is appended.
                                ThemeKt.SizedText("On disk: " + ScreenActions.formatBytes(check.bytes) + " \u00b7 "
                                        + android.support.v4.media.session.b_2.w(check.durationMs / 60000, 1L) + " min", 11,
                                        Orbit.textColor(), false, null, 0, composer, 48, 56);
                                composer.q(false);
                            }
                        }
                        composer.q(false);
                        composer.q(true);
                        // Buttons follow the status ordinal, so reordering the RecordingStatus
                        // constants changes which buttons a state gets. Ordinal 0 shows Cancel,
                        // ordinal 1 shows Watch and Stop, and any other shows Play and Delete.
                        int ordinal = status.ordinal();
                        if (ordinal != 0) {
                            b4.c_2 onPlay = (b4.c_2) extraOther;
                            if (ordinal != 1) {
                                composer.U(-1375511823);
                                composer.U(-1984033111);
                                // The check is read again from the same map. Play is left out only
                                // when a check exists and reports the file missing, while Delete
                                // is always drawn in this branch.
                                Check currentCheck = (Check) ((Map) checksState.getValue()).get(recordingId);
                                if (currentCheck == null || !currentCheck.missing) {
                                    composer.U(-1984031408);
                                    boolean invalid = composer.g(onPlay) | composer.g(recording);
                                    Object playValue = composer.L();
                                    if (invalid || playValue == emptySlot) {
                                        // RecordingCallback mode 1 here and mode 0 for Watch take
                                        // the same onPlay callback and recording and differ only
                                        // in the mode number.
                                        playValue = new RecordingCallback(onPlay, recording, 1);
                                        composer.e0(playValue);
                                    }
                                    b4.a_2 play = (b4.a_2) playValue;
                                    composer.q(false);
                                    composer.U(-1984030291);
                                    boolean recordingChanged = composer.g(recording);
                                    Object semanticsValue = composer.L();
                                    if (recordingChanged || semanticsValue == emptySlot) {
                                        // Each card gets its own ActionDescription mode, applied
                                        // through A0.j_2.a to the card modifier: 4 for Play, 0 for
                                        // Delete, 1 for Watch, 2 for Stop and 3 for Cancel.
                                        semanticsValue = new ActionDescription(recording, 4);
                                        composer.e0(semanticsValue);
                                    }
                                    b4.c_2 semantics = (b4.c_2) semanticsValue;
                                    composer.q(false);
                                    ThemeKt.ThemedCard("\u25b6 Play", play, A0.j_2.a(modifier, semantics), false, false, null, null, composer, 6,
                                            120);
                                }
                                composer.q(false);
                                composer.U(-1984027182);
                                boolean recordingChanged = composer.g(recording);
                                Object deleteValue = composer.L();
                                if (recordingChanged || deleteValue == emptySlot) {
                                    // Delete uses ActionLambda mode 2 with the holder from extra,
                                    // and it is rebuilt only when the recording is flagged, not
                                    // when extra changes.
                                    deleteValue = new ActionLambda(recording, 2, (I.Z_2) extra);
                                    composer.e0(deleteValue);
                                }
                                b4.a_2 delete = (b4.a_2) deleteValue;
                                composer.q(false);
                                composer.U(-1984026001);
                                boolean recordingChanged2 = composer.g(recording);
                                Object semanticsValue = composer.L();
                                if (recordingChanged2 || semanticsValue == emptySlot) {
                                    semanticsValue = new ActionDescription(recording, 0);
                                    composer.e0(semanticsValue);
                                }
                                b4.c_2 semantics = (b4.c_2) semanticsValue;
                                composer.q(false);
                                ThemeKt.ThemedCard("Delete", delete, A0.j_2.a(modifier, semantics), false, false, null, null, composer, 6, 120);
                                composer.q(false);
                            } else {
                                composer.U(-1376049983);
                                composer.U(-1984049840);
                                boolean invalid = composer.g(onPlay) | composer.g(recording);
                                Object watchValue = composer.L();
                                if (invalid || watchValue == emptySlot) {
                                    watchValue = new RecordingCallback(onPlay, recording, 0);
                                    composer.e0(watchValue);
                                }
                                b4.a_2 watch = (b4.a_2) watchValue;
                                composer.q(false);
                                composer.U(-1984048722);
                                boolean recordingChanged = composer.g(recording);
                                Object watchSemanticsValue = composer.L();
                                if (recordingChanged || watchSemanticsValue == emptySlot) {
                                    watchSemanticsValue = new ActionDescription(recording, 1);
                                    composer.e0(watchSemanticsValue);
                                }
                                b4.c_2 watchSemantics = (b4.c_2) watchSemanticsValue;
                                composer.q(false);
                                ThemeKt.ThemedCard("\u25b6 Watch", watch, A0.j_2.a(modifier, watchSemantics), false, false, null, null, composer, 6, 120);
                                composer.U(-1984045579);
                                boolean recordingChanged2 = composer.g(recording);
                                Object stopValue = composer.L();
                                if (recordingChanged2 || stopValue == emptySlot) {
                                    // Stop and Cancel both use DispatchAction2, in modes 0 and 1
                                    // respectively, carrying only the recording.
                                    stopValue = new DispatchAction2(recording, 0);
                                    composer.e0(stopValue);
                                }
                                b4.a_2 stop = (b4.a_2) stopValue;
                                composer.q(false);
                                composer.U(-1984044291);
                                boolean recordingChanged3 = composer.g(recording);
                                Object stopSemanticsValue = composer.L();
                                if (recordingChanged3 || stopSemanticsValue == emptySlot) {
                                    stopSemanticsValue = new ActionDescription(recording, 2);
                                    composer.e0(stopSemanticsValue);
                                }
                                b4.c_2 stopSemantics = (b4.c_2) stopSemanticsValue;
                                composer.q(false);
                                ThemeKt.ThemedCard("\u25a0 Stop", stop, A0.j_2.a(modifier, stopSemantics), false, false, null, null, composer, 6, 120);
                                composer.q(false);
                            }
                        } else {
                            composer.U(-1984039733);
                            composer.U(-1984039137);
                            boolean recordingChanged = composer.g(recording);
                            Object cancelValue = composer.L();
                            if (recordingChanged || cancelValue == emptySlot) {
                                cancelValue = new DispatchAction2(recording, 1);
                                composer.e0(cancelValue);
                            }
                            b4.a_2 cancel = (b4.a_2) cancelValue;
                            composer.q(false);
                            composer.U(-1984037533);
                            boolean recordingChanged2 = composer.g(recording);
                            Object semanticsValue = composer.L();
                            if (recordingChanged2 || semanticsValue == emptySlot) {
                                semanticsValue = new ActionDescription(recording, 3);
                                composer.e0(semanticsValue);
                            }
                            b4.c_2 semantics = (b4.c_2) semanticsValue;
                            composer.q(false);
                            ThemeKt.ThemedCard("Cancel", cancel, A0.j_2.a(modifier, semantics), false, false, null, null, composer, 6, 120);
                            composer.q(false);
                        }
                        composer.q(true);
                        composer.q(false);
                    }
                    return unit;
                }
            case 3:
                {
                    int indexChangedBit = 32;
                    v.c_2 scope = (v.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (!composer.e(index) ? 16 : indexChangedBit) : dirty) & 0x93) == 146 && composer.C()) {
                        composer.P();
                    } else {
                        // Scene 3: one FavList shown as a checkbox-style card for the channel held
                        // in extraOther.
                        FavList favList = (FavList) items.get(index);
                        composer.U(-1560300144);
                        List keys = favList.keys;
                        Channel channel = (Channel) extraOther;
                        // Membership is tested by the channel's url key, so any Channel with the
                        // same key counts as already in the list.
                        boolean contains = keys.contains(channel.getUrlKey());
                        String label = u.e.b(contains ? "\u2611" : "\u2610", "  ").append(favList.name).toString();
                        composer.U(1889333046);
                        // contains is captured inside the FavoriteToggler, so it is one of the
                        // inputs whose change forces a new instance rather than reusing a toggler
                        // that holds the old membership.
                        boolean invalid = composer.i(favList) | composer.i(channel) | composer.h(contains);
                        Object toggleValue = composer.L();
                        if (invalid || toggleValue == emptySlot) {
                            toggleValue = new FavoriteToggler(favList, channel, contains);
                            composer.e0(toggleValue);
                        }
                        b4.a_2 toggle = (b4.a_2) toggleValue;
                        composer.q(false);
                        Integer focusId = (Integer) state;
                        // A null state leaves every card without extra; otherwise only the list
                        // whose id equals the Integer gets it.
                        if (focusId != null) {
                            int focusIdValue = focusId;
                            if (favList.id == focusIdValue) {
                                modifier = androidx.compose.ui.focus.a_2.b(modifier, (Z.o_2) extra);
                            }
                        }
                        // contains also drives the card's selected flag, matching the ☑ or ☐
                        // prefix in the label.
                        ThemeKt.ThemedCard(label, toggle, modifier, contains, false, null, null, composer, 0, 112);
                        composer.q(false);
                    }
                    return unit;
                }
            case 4:
                {
                    int indexChangedBit = 32;
                    v.c_2 scope = (v.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.g(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // Scene 4 writes the skip test inverted: it draws when the masked value
                    // differs from 146 or composer.C() is false, and falls through to composer.P()
                    // otherwise.
                    if ((((changed & 0x30) == 0 ? dirty | (!composer.e(index) ? 16 : indexChangedBit) : dirty) & 0x93) != 146 || !composer.C()) {
                        Channel channel = (Channel) items.get(index);
                        composer.U(-1988379394);
                        // A linear search over the playlists held in AppState.playlists finds
                        // the first one whose id matches the channel's playlistId; found ends as
                        // null when none matches.
                        Iterator iterator = ((Iterable) ((o4.P_2) AppState.playlists).getValue()).iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!c4.k_2.a(((Playlist) found).id, channel.playlistId));
                        Playlist playlist = (Playlist) found;
                        String playlistName;
                        // playlistName becomes "Playlist" when no playlist is found, when its name
                        // is null, or when N0 holds for that name.
                        if (playlist != null) {
                            playlistName = playlist.name;
                            if (playlistName != null) {
                                if (k4.k_2.N0(playlistName)) {
                                    playlistName = null;
                                }
                                if (playlistName == null) {
                                    playlistName = "Playlist";
                                }
                            } else {
                                playlistName = "Playlist";
                            }
                        } else {
                            playlistName = "Playlist";
                        }
                        String urlKey = channel.getUrlKey();
                        Channel current = (Channel) state;
                        // The marker and the selected flag both compare url keys with the current
                        // Channel in state.
                        String marker = c4.k_2.a(urlKey, current.getUrlKey()) ? "\u25cf " : "";
                        String title = PlaylistUtils.cleanTitle(channel.name);
                        String group = channel.group;
                        // For example, the current channel with playlist Home, title T and group G
                        // gives "● Home  ·  T" and a second line with cleanName(G). When N0 holds
                        // for the group, no second line is added.
                        String label = marker + playlistName + "  \u00b7  " + title + (!k4.k_2.N0(group) ? ComposeUtils.concat("\n", PlaylistUtils.cleanName(group)) : blank);
                        composer.U(-202677792);
                        b4.c_2 onSelect = (b4.c_2) extraOther;
                        boolean invalid = composer.g(onSelect) | composer.i(channel);
                        Object onClickValue = composer.L();
                        if (invalid || onClickValue == emptySlot) {
                            // ActionLambda mode 5 carries the select callback and this channel.
                            onClickValue = new ActionLambda(onSelect, 5, channel);
                            composer.e0(onClickValue);
                        }
                        b4.a_2 onClick = (b4.a_2) onClickValue;
                        composer.q(false);
                        // As in drawPlaylistRow, only the first card gets extra on its modifier.
                        ThemeKt.ThemedCard(label, onClick,
                                androidx.compose.foundation.layout.g.c(index == 0
                                ? androidx.compose.ui.focus.a_2.b(modifier, (Z.o_2) extra) : modifier, 1.0F), c4.k_2.a(channel.getUrlKey(), current.getUrlKey()),
                                false, null, null, composer, 0, 112);
                        composer.q(false);
                        return unit;
                    }
                    composer.P();
                    return unit;
                }
            case 5:
                {
                    int indexChangedBit = 32;
                    v.c_2 scope = (v.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.g(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (!composer.e(index) ? 16 : indexChangedBit) : dirty) & 0x93) == 146 && composer.C()) {
                        composer.P();
                    } else {
                        // Scene 5: a group visibility row for one GroupInfo.
                        GroupInfo info = (GroupInfo) items.get(index);
                        composer.U(-1515013733);
                        // The folder is looked up in the list held by extraOther. When none
                        // contains the key, folderName stays null and no "IN:" tag is made.
                        GuideEntry folder = FolderUtils.findFolderContaining(info.key, (List) extraOther);
                        String folderName;
                        if (folder != null) {
                            folderName = folder.name;
                        } else {
                            folderName = null;
                        }
                        GroupVisibilityState visibility = (GroupVisibilityState) state;
                        String key = info.key;
                        c4.k_2.e(key, "key");
                        // The row's first flag comes from the hidden-group set of the visibility
                        // state. info.hidden separately adds the "HIDDEN" tag, so the two are read
                        // from different sources.
                        boolean contains = visibility.getHiddenGroups().contains(key);
                        int count = info.count;
                        // A negative count shows blank text, while zero shows "0".
                        String countText = count >= 0 ? String.valueOf(count) : blank;
                        // The tag array holds null for each absent flag and goes to O3.p_2.R; the
                        // folder tag wraps n1(14, folderName) after "IN: ".
                        ArrayList tags = O3.p_2.R(new String[]{info.hidden ? "HIDDEN" : null, info.favorite ? "\u2605" : null,
                                folderName != null ? "IN: ".concat(k4.k_2.n1(14, folderName)) : null});
                        U.o_2 rowModifier = index == 0 ? androidx.compose.ui.focus.a_2.b(modifier, (Z.o_2) extra) : modifier;
                        composer.U(-1295785868);
                        boolean infoChanged = composer.g(info);
                        Object toggleValue = composer.L();
                        // ActionLambda mode 8 holds the visibility state and the info, but it is
                        // rebuilt only when composer.g flags info or the slot is empty.
                        if (infoChanged || toggleValue == emptySlot) {
                            toggleValue = new ActionLambda(visibility, 8, info);
                            composer.e0(toggleValue);
                        }
                        b4.a_2 toggle = (b4.a_2) toggleValue;
                        composer.q(false);
                        ScreenActions.GroupRow(contains, info.name, countText, tags, rowModifier, toggle, composer, 0);
                        composer.q(false);
                    }
                    return unit;
                }
            case 6:
                return drawGuideSection(scopeArg, indexArg, composerArg, changedArg);
            case 7:
                {
                    v.c_2 scope = (v.c_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.g(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // The same skip logic written as separate steps. The final dirty is kept
                    // because the handler check below reads its index bits.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.e(index) ? 32 : indexSameBit;
                    }
                    if ((dirty & 0x93) == 146 && composer.C()) {
                        composer.P();
                    } else {
                        SectionTab tab = (SectionTab) items.get(index);
                        composer.U(351015571);
                        I.d0_2 selectedIndex = (I.d0_2) state;
                        // selected compares the index with selectedIndex.j(), which is read again
                        // each of the three times it is used in this branch.
                        boolean selected = index == selectedIndex.j();
                        String key = ComposeUtils.concat("s:", index);
                        // The modifier gets a focus restorer keyed "s:" plus the index through the
                        // ScreenMemo, followed by extra only for the selected tab.
                        U.o_2 tabModifier = NavMemoryKt.focusRestorer(modifier, (ScreenMemo) extraOther, key)
                                .e(index == selectedIndex.j() ? androidx.compose.ui.focus.a_2.b(modifier, (Z.o_2) extra) : modifier);
                        float height = 50;
                        long borderColor;
                        // The selected tab uses dividerColor for its border, and the others use
                        // surfaceColor.
                        if (index == selectedIndex.j()) {
                            borderColor = Orbit.dividerColor();
                        } else {
                            borderColor = Orbit.surfaceColor();
                        }
                        composer.U(1258249248);
                        boolean selectionChanged = composer.g(selectedIndex);
                        // invalid is true when selectedIndex is flagged, when the index bits of
                        // dirty are 32, or when (dirty & 0x70) ^ 0x30 exceeds 32 and
                        // composer.e(index) is true. For example, bits 32 give 32 ^ 48 = 16, so
                        // the first test fails but (dirty & 0x30) == 32 holds; bits 16 give 16 ^
                        // 48 = 32, and both fail.
                        boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.e(index) || (dirty & 0x30) == 32) | selectionChanged;
                        Object onClickValue = composer.L();
                        if (invalid || onClickValue == emptySlot) {
                            // SelectIndexAction captures this tab's index and the selected-index
                            // holder.
                            onClickValue = new SelectIndexAction(index, selectedIndex);
                            composer.e0(onClickValue);
                        }
                        b4.a_2 onClick = (b4.a_2) onClickValue;
                        composer.q(false);
                        // Passes height 50 and 1.06F, with the border colour wrapped in b0.t_2.
                        // InstallError is the content lambda and receives the tab, its index and
                        // the holder.
                        ThemeKt.ThemedButton(onClick, tabModifier, null, selected, height, 1.06F, new b0.t_2(borderColor),
                                Q.b_2.c(-1582281641, new InstallError(tab, index, selectedIndex), composer), composer, 12804096, 4);
                        composer.q(false);
                    }
                    return unit;
                }
            case 8:
                return drawPlaylistRow(scopeArg, indexArg, composerArg, changedArg);
            case 9:
                {
                    w.k_2 scope = (w.k_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.g(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.C()) {
                        composer.P();
                    } else {
                        // Scene 9: a resume entry card in a grid whose column count comes from
                        // MediaScreens.gridColumns.
                        ResumeEntry entry = (ResumeEntry) items.get(index);
                        composer.U(-1299664979);
                        // columns must be non-zero, because it is the divisor in index % columns
                        // below.
                        int columns = MediaScreens.gridColumns(composer);
                        composer.U(-1288848616);
                        b4.c_2 onOpen = (b4.c_2) extraOther;
                        boolean invalid = composer.g(onOpen) | composer.g(entry);
                        Object onClickValue = composer.L();
                        if (invalid || onClickValue == emptySlot) {
                            // ActionLambda mode 16 opens the entry and ProfileRemoveAction mode 1
                            // removes it; the latter is rebuilt only when the entry is flagged.
                            onClickValue = new ActionLambda(onOpen, 16, entry);
                            composer.e0(onClickValue);
                        }
                        b4.a_2 onClick = (b4.a_2) onClickValue;
                        composer.q(false);
                        composer.U(-1288847210);
                        boolean entryChanged = composer.g(entry);
                        Object removeValue = composer.L();
                        if (entryChanged || removeValue == emptySlot) {
                            removeValue = new ProfileRemoveAction(1, entry);
                            composer.e0(removeValue);
                        }
                        b4.a_2 onRemove = (b4.a_2) removeValue;
                        composer.q(false);
                        // The key joins entry.key and the index with "#", so the same entry at two
                        // positions gets distinct keys; key K at index 3 gives "c:K#3".
                        String key = "c:" + entry.key + "#" + index;
                        U.o_2 cardModifier = NavMemoryKt.focusRestorer(modifier, (ScreenMemo) state, key);
                        // Only the first card of each grid row takes the focus requester.
                        MediaScreens.HistoryCard(entry, onClick, onRemove, index % columns == 0 ? CommonKt.withFocusHandler(cardModifier, (Z.o_2) extra) : cardModifier, composer, 0);
                        composer.q(false);
                    }
                    return unit;
                }
            default:
                {
                    w.k_2 scope = (w.k_2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.g(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((((changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : indexSameBit) : dirty) & 0x93) == 146 && composer.C()) {
                        composer.P();
                    } else {
                        // Default scene, reached by 10 from the four-argument constructor or by
                        // any unlisted sceneIndex: a VodItem media card.
                        VodItem item = (VodItem) items.get(index);
                        composer.U(-1444712660);
                        String cacheKey = item.cacheKey();
                        // containsKey tests the item's cacheKey against the Map in extra and is
                        // passed to MediaCard as its second argument.
                        boolean containsKey = ((Map) extra).containsKey(cacheKey);
                        composer.U(1338870923);
                        b4.c_2 onOpen = (b4.c_2) extraOther;
                        boolean invalid = composer.g(onOpen) | composer.g(item);
                        Object onClickValue = composer.L();
                        if (invalid || onClickValue == emptySlot) {
                            // VodItemClick mode 1 here, against mode 0 in drawPlaylistRow.
                            // RefreshAction mode 1 carries only the item and is rebuilt only when
                            // the item is flagged.
                            onClickValue = new VodItemClick(onOpen, item, 1);
                            composer.e0(onClickValue);
                        }
                        b4.a_2 onClick = (b4.a_2) onClickValue;
                        composer.q(false);
                        composer.U(1338871739);
                        boolean itemChanged = composer.g(item);
                        Object refreshValue = composer.L();
                        if (itemChanged || refreshValue == emptySlot) {
                            refreshValue = new RefreshAction(item, 1);
                            composer.e0(refreshValue);
                        }
                        b4.a_2 onRefresh = (b4.a_2) refreshValue;
                        composer.q(false);
                        // The key joins "sr:", the cacheKey and the index, e.g. "sr:K#2", so
                        // duplicates at different positions stay distinct.
                        String key = "sr:" + item.cacheKey() + "#" + index;
                        MediaScreens.MediaCard(item, containsKey, onClick, onRefresh, NavMemoryKt.focusRestorer(modifier, (ScreenMemo) state, key), composer, 0);
                        composer.q(false);
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores the same fields with state before extra. sceneIndex is never checked against the
     * stored types, so a wrong pairing shows up only as a cast failure inside f.
     */
    public GuideScreenContent(List items, Object extraOther, Object state, Object extra, int sceneIndex) {
        super(4);
        this.sceneIndex = sceneIndex;
        this.items = items;
        this.extraOther = extraOther;
        this.state = state;
        this.extra = extra;
    }

    // The boolean only selects this argument order.
    public GuideScreenContent(List items, Object state, Object extraOther, Object extra, int sceneIndex, boolean stateFirst) {
        super(4);
        this.sceneIndex = sceneIndex;
        this.items = items;
        this.state = state;
        this.extraOther = extraOther;
        this.extra = extra;
    }

    /**
     * Fixes sceneIndex to 10, which f draws in its default branch. map is the Map checked with
     * containsKey, onOpen builds the VodItemClick, and memo feeds the focus restorer.
     */
    public GuideScreenContent(List items, Map extra, b4.c_2 onOpen, ScreenMemo memo) {
        super(4);
        this.sceneIndex = 10;
        this.items = items;
        this.extra = extra;
        this.extraOther = onOpen;
        this.state = memo;
    }
}

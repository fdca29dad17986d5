/*
 * Renders one of twelve user-interface sections, chosen by kind, each time h is called: the
 * what's-new row, the big channel row, the profile and playlist-switch rail cards, the Home rail
 * item, a playlist card row, the follow-teams dialog, the game-alert dialog, the profile header,
 * the per-channel allow toggle, the player settings buttons and the playlist add and refresh
 * buttons. Each constructor stores up to four captured values in the generic slots primary to
 * quaternary and fixes kind. h later casts those slots back to the types that kind expects. Every
 * branch reads its scope, composer and change flags from h's three arguments and returns the
 * shared unit value.
 */
package app.guide;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;

import app.epg.ActiveProfile;
import app.epg.Channel;
import app.epg.ChannelEntry;
import app.epg.ChannelRepository;
import app.epg.Game;
import app.epg.GameAlert;
import app.epg.Playlist;
import app.epg.PlaylistParser;
import app.epg.SettingsStore;
import app.epg.TeamScore;
import app.player.ActionTask;
import app.player.ChannelRowContent;
import app.player.DeferredAction;
import app.player.DeleteAction;
import app.player.FlagSetter;

import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Composable content lambdas for home screen, dialog and settings sections; {@code kind} selects the body.
 */
public final class HomeScreenSections implements X3.f_2 {
    /**
     * Selects the branch in h. Constructors fix it to 1, 2, 3 or 8; the five-argument constructor
     * takes any value, and any value that matches no case falls through to the playlist add and
     * refresh branch.
     */
    public final int kind;
    /**
     * Primary to quaternary are untyped slots. Their meaning depends on kind, and h casts each one
     * to the type its branch expects, so storing the wrong type here fails only when that branch
     * runs.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Builds the big-row section (kind 1). The first state goes to quaternary and is read as the
     * row list; the second goes to primary and is passed to the row content builder.
     */
    public HomeScreenSections(I.Z_2 mutableState, I.Z_2 mutableState2, X3.e composeLambda, ScreenMemo screenMemo) {
        this.kind = 1;
        this.tertiary = screenMemo;
        this.quaternary = mutableState;
        this.primary = mutableState2;
        this.secondary = composeLambda;
    }

    /**
     * Builds the profile rail card (kind 2). The two functions become the click target and the
     * modifier source; the two states feed the card's inner content.
     */
    public HomeScreenSections(X3.c_2 action1, X3.c_2 action12, I.Z_2 mutableState, I.Z_2 mutableState2) {
        this.kind = 2;
        this.primary = action1;
        this.secondary = action12;
        this.quaternary = mutableState;
        this.tertiary = mutableState2;
    }

    /**
     * Builds the playlist-switch rail item (kind 3). Quaternary holds the playlist list, secondary
     * the active profile state and tertiary the state handed to the click action.
     */
    public HomeScreenSections(X3.c_2 action1, I.Z_2 mutableState, I.Z_2 mutableState2, I.Z_2 mutableState3) {
        this.kind = 3;
        this.primary = action1;
        this.quaternary = mutableState;
        this.secondary = mutableState2;
        this.tertiary = mutableState3;
    }

    /**
     * Builds the profile header (kind 8). Primary is the profile, secondary the allowed-set state,
     * tertiary the focus requester for "Allow none" and quaternary the full channel list whose
     * size is shown.
     */
    public HomeScreenSections(ActiveProfile activeProfile, I.Z_2 mutableState, Z.p_2 requester, List list) {
        this.kind = 8;
        this.primary = activeProfile;
        this.secondary = mutableState;
        this.tertiary = requester;
        this.quaternary = list;
    }

    /**
     * General constructor for every other kind. Its argument order differs from the field order:
     * the first argument lands in quaternary and the next three in primary, secondary and
     * tertiary. A caller passing values in field order would put them in the wrong slots.
     */
    public HomeScreenSections(Object obj, Object obj2, Object obj3, Object obj4, int kind) {
        this.kind = kind;
        this.quaternary = obj;
        this.primary = obj2;
        this.secondary = obj3;
        this.tertiary = obj4;
    }

    /**
     * type is the receiver scope, location the ComposerImpl and instance the change flags as a
     * Number. Each branch checks the scope argument with a name string before using it, and all
     * branches return unit.
     */
    @Override
    public final Object h(Object type, Object location, Object instance) {
        // The base modifier, the empty-slot marker and the unit result are read once so every
        // branch can share them.
        U.l_2 companion = U.l_2.a;
        I.T_2 empty = I.l_2.a;
        K3.o_2 unit = K3.o_2.a;
        Object secondary = this.secondary;
        Object tertiary = this.tertiary;
        Object quaternary = this.quaternary;
        Object primary = this.primary;
        // Cases 0 to 10 each match one kind value. The default branch also catches any kind above
        // 10 or below 0 that the general constructor may have been given.
        switch (this.kind) {
            case 0: {
                v.c_2 itemScope = (v.c_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                // The body is skipped only when the two low flag bits mask to exactly 16 and the
                // composer check also passes. For example, changed = 0x12 masks to 0x10 = 16 and
                // can skip, while 0x11 or 0x01 always draw.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    List items = (List) quaternary;
                    // A non-empty item list draws the what's-new row with both callbacks and the
                    // memo. An empty list instead draws a placeholder box 330 tall that holds a
                    // "Loading" text. The two paths open groups with different keys, so they never
                    // share remembered slots.
                    if (!items.isEmpty()) {
                        composer.U(1781881582);
                        X3.c_2 onSecond = (X3.c_2) secondary;
                        ScreenMemo memo = (ScreenMemo) tertiary;
                        DiscoverKt.WhatsNewRow(items, (X3.c_2) primary, onSecond, memo, composer, 0);
                        composer.p(false);
                    } else {
                        composer.U(1781883540);
                        U.l_2 base = U.l_2.a;
                        // The box fills the full width (fraction 1.0) and has a height of 330
                        // before it is laid out.
                        U.o_2 boxModifier = androidx.compose.foundation.layout.g.d(
                                androidx.compose.foundation.layout.g.c(base, 1.0F), 330);
                        r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.m, false);
                        int keyHash = composer.P;
                        I.k0_2 locals = composer.m();
                        U.o_2 materialized = U.a_2.d(boxModifier, composer);
                        t0.k_2 constructor = t0.f_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(t0.f_2.e_2, composer, boxPolicy);
                        I.d_2.b0(t0.f_2.d, composer, locals);
                        t0.e setHash = t0.f_2.f;
                        // The key hash is written again only when the composer is in its O state
                        // or the value read back differs from keyHash. This avoids rewriting it on
                        // every pass.
                        if (composer.O || !Y3.l_2.a(composer.K(), keyHash)) {
                            Y3.j_2.o(keyHash, composer, keyHash, setHash);
                        }
                        I.d_2.b0(t0.f_2.c, composer, materialized);
                        ThemeKt.OrbitText("Loading what's new\u2026", 15, Orbit.palette().textSecondary, false,
                                androidx.compose.foundation.layout.a_2.l(base, 28, 0.0F, 0.0F, 0.0F, 14), 0, composer,
                                24630, 40);
                        composer.p(true);
                        composer.p(false);
                    }
                }
                return unit;
            }
            case 1: {
                v.c_2 itemScope = (v.c_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(1781893099);
                    // Quaternary holds a state whose value is the list of rows. Its size is passed
                    // when looking up the saved row state.
                    I.Z_2 rows = (I.Z_2) quaternary;
                    ScreenMemo memo = (ScreenMemo) tertiary;
                    LazyListState remembered;
                    // With no memo, no saved scroll position exists, so a fresh list state
                    // starting at item 0 is used instead.
                    if (memo == null) {
                        remembered = null;
                    } else {
                        remembered = NavMemoryKt.rememberRowState(memo, "row:big", ((List) rows.getValue()).size(),
                                composer, 48);
                    }
                    composer.p(false);
                    composer.U(1781892973);
                    // The remembered state from the memo wins when present. Otherwise a new one is
                    // created, so the row keeps its position when the memo can supply it.
                    LazyListState listState = remembered == null ? v.v_2.a(0, composer, 0, 3) : remembered;
                    composer.p(false);
                    u.v_2 contentPadding = androidx.compose.foundation.layout.a_2.a(28, 0.0F, 2);
                    u.e spacing = A.p_2.m(14, composer, 1781900475);
                    boolean changedRows = composer.f(rows);
                    I.Z_2 selected = (I.Z_2) primary;
                    // The row content is rebuilt when the rows state, selection state, memo or
                    // open callback differs from the previous pass. Dropping any of these from the
                    // check would leave the builder holding stale captured values.
                    boolean invalid = changedRows | composer.f(selected) | composer.f(memo);
                    X3.e onOpen = (X3.e) secondary;
                    boolean invalidAll = invalid | composer.f(onOpen);
                    Object content = composer.K();
                    // The empty marker means nothing has been stored yet. On the first pass the
                    // builder is therefore created even though no input reports a change.
                    if (invalidAll || content == empty) {
                        content = new LazyContentBuilder(rows, selected, onOpen, memo);
                        composer.e0(content);
                    }
                    X3.c_2 rowContent = (X3.c_2) content;
                    composer.p(false);
                    // The lazy row receives the chosen list state, the padding, a 14 spacing and
                    // the cached content builder.
                    y4.l_2.g(null, listState, contentPadding, false, spacing, null, null, false, rowContent, composer,
                            24960, 233);
                }
                return unit;
            }
            case 2: {
                v.c_2 itemScope = (v.c_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(2091592517);
                    X3.c_2 onNavigate = (X3.c_2) primary;
                    // Only the navigate callback is compared, so the click action is rebuilt just
                    // when a different callback is passed.
                    boolean changedNavigate = composer.f(onNavigate);
                    Object onClick = composer.K();
                    if (changedNavigate || onClick == empty) {
                        onClick = new NavigationAction(5, onNavigate);
                        composer.e0(onClick);
                    }
                    X3.a_2 click = (X3.a_2) onClick;
                    composer.p(false);
                    // The card's modifier comes from calling the secondary function with
                    // "rail:profile", then it is widened to the full fraction 1.0. Its inner
                    // content is a PlaylistBarContent over the quaternary and tertiary states.
                    ThemeKt.FocusCard(click,
                            androidx.compose.foundation.layout.g.c((U.o_2) ((X3.c_2) secondary).b("rail:profile"), 1.0F),
                            null, false, 0.0F, 1.02F, null,
                            Q.b_2.c(1424558331, new PlaylistBarContent((I.Z_2) quaternary, (I.Z_2) tertiary, 0), composer),
                            composer, 12779520, 92);
                }
                return unit;
            }
            case 3: {
                v.c_2 itemScope = (v.c_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                if ((changed & 0x11) != 16 || !composer.B()) {
                    // Find the playlist the profile currently has selected
                    Iterator iterator = ((List) ((I.Z_2) quaternary).getValue()).iterator();
                    Object match;
                    // The do-while checks hasNext first, so an empty list leaves match as null
                    // without reading any element. When no id is equal, the loop also runs out and
                    // match ends as null.
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!Y3.l_2.a(((Playlist) match).id,
                            ((ActiveProfile) ((I.Z_2) secondary).getValue()).playlistId));
                    Playlist playlist = (Playlist) match;
                    String label;
                    // The label falls back to "All playlists" both when no playlist matched and
                    // when the matched playlist has a null name. For example, the profile
                    // playlistId "p2" with playlists p1 and p2 (named "Sports") gives "Sports".
                    if (playlist == null || (label = playlist.name) == null) {
                        label = "All playlists";
                    }
                    long accent = Orbit.accent();
                    U.o_2 switchModifier = (U.o_2) ((X3.c_2) primary).b("rail:switch");
                    composer.U(2091619924);
                    // No input is compared here, so the FlagSetter is built only when nothing is
                    // stored yet. It is then reused, keeping the tertiary state captured on that
                    // first pass.
                    Object onClick = composer.K();
                    if (onClick == empty) {
                        onClick = new FlagSetter((I.Z_2) tertiary, 20);
                        composer.e0(onClick);
                    }
                    X3.a_2 click = (X3.a_2) onClick;
                    composer.p(false);
                    HomeScreenKt.RailItem(label, "\u21c4", false, null, accent, null, switchModifier, click, composer,
                            12583344, 40);
                    return unit;
                }
                composer.P();
                return unit;
            }
            case 4: {
                v.c_2 itemScope = (v.c_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The Home item is marked active only when quaternary is exactly the
                    // "__home__" string.
                    boolean onHome = Y3.l_2.a((String) quaternary, "__home__");
                    // The item's modifier joins two modifiers: the primary function applied to
                    // "__home__" and the secondary function applied to "rail:home". Their results
                    // are chained in that order.
                    U.o_2 homeModifier = ((U.o_2) ((X3.c_2) primary).b("__home__"))
                            .e((U.o_2) ((X3.c_2) secondary).b("rail:home"));
                    composer.U(2091625239);
                    X3.c_2 onNavigate = (X3.c_2) tertiary;
                    boolean changedNavigate = composer.f(onNavigate);
                    Object onClick = composer.K();
                    if (changedNavigate || onClick == empty) {
                        onClick = new NavigationAction(8, onNavigate);
                        composer.e0(onClick);
                    }
                    X3.a_2 click = (X3.a_2) onClick;
                    composer.p(false);
                    HomeScreenKt.RailItem("Home", "\u2302", onHome, null, 0L, null, homeModifier, click, composer, 54,
                            56);
                }
                return unit;
            }
            case 5: {
                u.m_2 cardScope = (u.m_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(cardScope, "$this$FocusCard");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    // The same 12 gap is used for the row's padding and for the spacer between the
                    // marker and the name.
                    float gap = 12;
                    U.o_2 rowModifier = androidx.compose.foundation.layout.a_2.h(companion, gap);
                    U.f_2 centerVertically = U.b_2.t;
                    RowMeasurePolicy rowPolicy = u.z_2.a(u.h_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.m();
                    U.o_2 materialized = U.a_2.d(rowModifier, composer);
                    t0.k_2 constructor = t0.f_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composer, rowPolicy);
                    I.d_2.b0(t0.f_2.d, composer, locals);
                    t0.e setHash = t0.f_2.f;
                    if (composer.O || !Y3.l_2.a(composer.K(), keyHash)) {
                        Y3.j_2.o(keyHash, composer, keyHash, setHash);
                    }
                    I.d_2.b0(t0.f_2.c, composer, materialized);
                    String playlistId = (String) quaternary;
                    String selectedId = (String) primary;
                    // A filled circle marks the playlist whose id equals the selected id, and a
                    // hollow circle marks every other playlist. The same comparison is passed to
                    // the name text as isSelected.
                    String marker = Y3.l_2.a(playlistId, selectedId) ? "\u25cf" : "\u25cb";
                    ThemeKt.OrbitText(marker, 15, Orbit.accent(), false, null, 0, composer, 48, 56);
                    u.a_2.b(androidx.compose.foundation.layout.g.k(companion, gap), composer);
                    boolean isSelected = Y3.l_2.a(playlistId, selectedId);
                    U.o_2 weighted = u.A_2.d();
                    ThemeKt.OrbitText((String) secondary, 16, 0L, isSelected, weighted, 0, composer, 48, 36);
                    // The channel count is looked up in the tertiary state's map by playlist id. A
                    // playlist missing from the map gets null, and its count text is left out.
                    Number count = (Integer) ((Map) ((I.Z_2) tertiary).getValue()).get(playlistId);
                    composer.U(-1917963278);
                    // For example, a map entry of 42 for this playlist shows "42 ch". A missing
                    // entry draws nothing, while the group around it is still opened and closed so
                    // the slot layout stays the same.
                    if (count != null) {
                        ThemeKt.OrbitText(count.intValue() + " ch", 12, Orbit.palette().textSecondary, false, null, 0,
                                composer, 48, 56);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
            case 6: {
                u.r_2 dialogScope = (u.r_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(dialogScope, "$this$OrbitDialog");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    FollowDialogState state = (FollowDialogState) quaternary;
                    ChannelEntry entry = state.entry;
                    ThemeKt.OrbitText(PlaylistParser.displayName(entry.channel.name), 20, 0L, true, null, 0, composer,
                            3120, 52);
                    Game game = state.game;
                    // Team follow buttons appear only when a game is matched to the channel.
                    // Otherwise a single explanatory text points to Settings instead.
                    if (game != null) {
                        composer.U(1868271560);
                        // The hint's ending depends on the "gameAlerts" preference. The preference
                        // defaults to false when unset, and false gives the shorter sentence
                        // ending in a period.
                        String hint = "Follow a team: their games go first in Live Sports"
                                .concat(((SharedPreferences) ChannelRepository.requireStore().prefs)
                                        .getBoolean("gameAlerts", false)
                                        ? " and you get a heads-up when they start." : ".");
                        ThemeKt.OrbitText(hint, 13, Orbit.palette().textSecondary, false, null, 2, composer, 196656,
                                24);
                        // Teams are visited away first, then home, so the away team's button is
                        // always drawn above the home team's.
                        for (TeamScore team : (List<TeamScore>) L3.o_2.v0(
                                new TeamScore[]{game.awayTeam, game.homeTeam})) {
                            // The follow key combines the game's league id and the team's id with
                            // a "|" between them. It is used both to look up the follow state and
                            // to build the action.
                            String followKey = A.p_2.r(game.league.id, "|", team.id);
                            I.Z_2 followed = (I.Z_2) secondary;
                            String prefix = ((Map) followed.getValue()).containsKey(followKey) ? "\u2605 Unfollow "
                                    : "\u2606 Follow ";
                            String teamName = team.name;
                            // When the check on the full team name holds, the short name is shown
                            // instead.
                            if (g4.l_2.s0(teamName)) {
                                teamName = team.shortName;
                            }
                            String label = prefix + teamName;
                            composer.U(851192516);
                            // The follow action is rebuilt when the key, team or game changes. The
                            // followed state itself is captured but not compared.
                            boolean invalid = composer.f(followKey) | composer.f(team) | composer.h(game);
                            Object onClick = composer.K();
                            if (invalid || onClick == empty) {
                                onClick = new DeferredAction(followKey, team, game, followed, 3);
                                composer.e0(onClick);
                            }
                            X3.a_2 click = (X3.a_2) onClick;
                            composer.p(false);
                            ThemeKt.OrbitButton(label, click,
                                    androidx.compose.foundation.layout.a_2.j(
                                            androidx.compose.foundation.layout.g.c(companion, 1.0F), 0.0F, 3, 1),
                                    false, composer, 384, 8);
                        }
                        composer.p(false);
                    } else {
                        composer.U(1722856922);
                        ThemeKt.OrbitText("No game matched to this channel right now, so there are no teams to follow here. Pick teams in Settings \u203a Favorite teams.",
                                13, Orbit.palette().textSecondary, false, null, 3, composer, 196662, 24);
                        composer.p(false);
                    }
                    Channel channel = entry.channel;
                    // The favorites label is chosen by whether the favorite-key set holds this
                    // channel's favoriteKey. It reads the set's current value on every pass.
                    String favoriteLabel = ((Set) ((I.Z_2) tertiary).getValue()).contains(channel.favoriteKey())
                            ? "\u2605 Remove channel from Favorites" : "\u2606 Add channel to Favorites";
                    composer.U(1722866582);
                    // Only the channel is compared, so the favorite toggle is rebuilt just when
                    // the dialog shows a different channel.
                    boolean changedChannel = composer.h(channel);
                    Object onToggle = composer.K();
                    if (changedChannel || onToggle == empty) {
                        onToggle = new DeleteAction(channel, 1);
                        composer.e0(onToggle);
                    }
                    X3.a_2 toggle = (X3.a_2) onToggle;
                    composer.p(false);
                    ThemeKt.OrbitButton(favoriteLabel, toggle,
                            androidx.compose.foundation.layout.a_2.j(
                                    androidx.compose.foundation.layout.g.c(companion, 1.0F), 0.0F, 3, 1),
                            false, composer, 384, 8);
                    U.o_2 closeModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.g.c(companion, 1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
                    // Close uses the primary action directly without caching, since that action is
                    // already a stable value passed in from outside.
                    ThemeKt.OrbitButton("Close", (X3.a_2) primary, closeModifier, false, composer, 390, 8);
                }
                return unit;
            }
            case 7: {
                u.r_2 dialogScope = (u.r_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(dialogScope, "$this$OrbitDialog");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    GameAlert alert = (GameAlert) quaternary;
                    // The clock is read on each pass, so the heading can switch from "soon" to
                    // "now" the next time this body runs after the start time.
                    long now = System.currentTimeMillis();
                    long startsAt = alert.startsAt;
                    // A start time still ahead of now gives "Starting soon". A start time equal to
                    // now, or in the past, gives "Starting now".
                    String heading = startsAt > now ? "\ud83d\udd14 Starting soon" : "\ud83d\udd14 Starting now";
                    ThemeKt.OrbitText(heading, 14, Orbit.accent(), true, null, 0, composer, 3120, 48);
                    ThemeKt.OrbitText(alert.title, 22, 0L, true, null, 2, composer, 199728, 20);
                    String time = ThemeKt.formatTime(startsAt);
                    ThemeKt.OrbitText(alert.subtitle + " \u00b7 " + time, 14, Orbit.palette().textSecondary, false,
                            null, 0, composer, 48, 56);
                    composer.U(1039601965);
                    Object remembered = composer.K();
                    // A focus requester is created only when no stored value exists. Later passes
                    // reuse it, so the delayed focus request targets the same requester that is
                    // attached to a button.
                    Z.p_2 focusRequester = (Z.p_2) (remembered == empty ? A.p_2.e(composer) : remembered);
                    composer.p(false);
                    RowMeasurePolicy rowPolicy = u.z_2.a(new u.e(10), U.b_2.s, composer, 6);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.m();
                    U.o_2 materialized = U.a_2.d(companion, composer);
                    t0.k_2 constructor = t0.f_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composer, rowPolicy);
                    I.d_2.b0(t0.f_2.d, composer, locals);
                    t0.e setHash = t0.f_2.f;
                    if (composer.O || !Y3.l_2.a(composer.K(), keyHash)) {
                        Y3.j_2.o(keyHash, composer, keyHash, setHash);
                    }
                    I.d_2.b0(t0.f_2.c, composer, materialized);
                    I.R0_2 channelState = (I.Z_2) primary;
                    Channel channel = (Channel) channelState.getValue();
                    composer.U(-1493673222);
                    I.Z_2 dismissed = (I.Z_2) secondary;
                    // The Watch button exists only when the channel state holds a channel. A null
                    // channel leaves only Dismiss.
                    if (channel != null) {
                        composer.U(1466929767);
                        // The watch action captures the alert, the dismissed state, the channel
                        // and the tertiary state. It is rebuilt when the alert or the channel
                        // changes.
                        boolean invalid = composer.f(alert) | composer.h(channel);
                        Object onWatch = composer.K();
                        if (invalid || onWatch == empty) {
                            onWatch = new DeferredAction(alert, dismissed, channel, (I.Z_2) tertiary, 4);
                            composer.e0(onWatch);
                        }
                        X3.a_2 watch = (X3.a_2) onWatch;
                        composer.p(false);
                        ThemeKt.OrbitButton("\u25b6 Watch", watch, androidx.compose.ui.focus.a_2.b(companion, focusRequester),
                                true, composer, 3078, 0);
                    }
                    composer.p(false);
                    composer.U(-1493665590);
                    boolean changedAlert = composer.f(alert);
                    Object onDismiss = composer.K();
                    if (changedAlert || onDismiss == empty) {
                        onDismiss = new ClearSelectionAction(alert, dismissed, 1);
                        composer.e0(onDismiss);
                    }
                    X3.a_2 dismiss = (X3.a_2) onDismiss;
                    composer.p(false);
                    // Without a Watch button, focus goes to Dismiss
                    ThemeKt.OrbitButton("Dismiss", dismiss,
                            (Channel) channelState.getValue() == null
                                    ? androidx.compose.ui.focus.a_2.b(companion, focusRequester) : companion,
                            false, composer, 6, 8);
                    // The effect block is created once and keyed on unit, a constant. It is not
                    // restarted by later passes, and it requests focus on the shared requester.
                    Object effect = A.p_2.f(1039618995, composer, true);
                    if (effect == empty) {
                        effect = new Delay80Callback(focusRequester, null);
                        composer.e0(effect);
                    }
                    X3.e effectBlock = (X3.e) effect;
                    composer.p(false);
                    I.d_2.e(effectBlock, composer, unit);
                }
                return unit;
            }
            case 8: {
                v.c_2 itemScope = (v.c_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    U.f_2 centerVertically = U.b_2.t;
                    RowMeasurePolicy rowPolicy = u.z_2.a(u.h_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.m();
                    U.o_2 materialized = U.a_2.d(companion, composer);
                    t0.k_2 constructor = t0.f_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    t0.e setPolicy = t0.f_2.e_2;
                    I.d_2.b0(setPolicy, composer, rowPolicy);
                    t0.e setLocals = t0.f_2.d;
                    I.d_2.b0(setLocals, composer, locals);
                    t0.e setHash = t0.f_2.f;
                    if (composer.O || !Y3.l_2.a(composer.K(), keyHash)) {
                        Y3.j_2.o(keyHash, composer, keyHash, setHash);
                    }
                    t0.e setModifier = t0.f_2.c;
                    I.d_2.b0(setModifier, composer, materialized);
                    ActiveProfile profile = (ActiveProfile) primary;
                    ProfileScreens.ProfileAvatar(profile, 0, composer, 0, 2);
                    u.a_2.b(androidx.compose.foundation.layout.g.k(companion, 12), composer);
                    U.o_2 weighted = u.A_2.d();
                    ColumnMeasurePolicy columnPolicy = u.p_2.a(u.h_2.b, U.b_2.v, composer, 0);
                    int columnKeyHash = composer.P;
                    I.k0_2 columnLocals = composer.m();
                    U.o_2 columnModifier = U.a_2.d(weighted, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(setPolicy, composer, columnPolicy);
                    I.d_2.b0(setLocals, composer, columnLocals);
                    if (composer.O || !Y3.l_2.a(composer.K(), columnKeyHash)) {
                        Y3.j_2.o(columnKeyHash, composer, columnKeyHash, setHash);
                    }
                    I.d_2.b0(setModifier, composer, columnModifier);
                    ThemeKt.OrbitText(Y3.j_2.i(new StringBuilder("What can "), profile.name, " watch?"), 26, 0L, true,
                            null, 0, composer, 3120, 52);
                    I.R0_2 allowedState = (I.Z_2) secondary;
                    // For example, an allowed set of 3 keys and a channel list of 10 gives "3 of
                    // 10 allowed". The first number is the set's size, not a count of matches
                    // against the list.
                    String summary = ((Set) allowedState.getValue()).size() + " of " + ((List) quaternary).size()
                            + " allowed";
                    ThemeKt.OrbitText(summary, 13, Orbit.palette().textSecondary, false, null, 0, composer, 48, 56);
                    composer.p(true);
                    composer.U(1983720926);
                    // The "Allow none" action is rebuilt when the allowed state or the profile
                    // changes, so it always writes to the current profile's set.
                    boolean invalid = composer.f(allowedState) | composer.h(profile);
                    Object onClick = composer.K();
                    if (invalid || onClick == empty) {
                        onClick = new ActionTask(profile, 16, allowedState);
                        composer.e0(onClick);
                    }
                    X3.a_2 click = (X3.a_2) onClick;
                    composer.p(false);
                    // The tertiary focus requester is attached to "Allow none", which lets a
                    // caller move focus to this button.
                    ThemeKt.OrbitButton("Allow none", click, androidx.compose.ui.focus.a_2.b(companion, (Z.p_2) tertiary),
                            false, composer, 6, 8);
                    composer.p(true);
                }
                return unit;
            }
            case 9: {
                v.c_2 itemScope = (v.c_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    I.Z_2 allowed = (I.Z_2) primary;
                    Set allowedSet = (Set) allowed.getValue();
                    String channelKey = (String) quaternary;
                    // Membership is computed on this pass and is both shown in the row content and
                    // captured in the toggle action.
                    boolean contains = allowedSet.contains(channelKey);
                    composer.U(1983735836);
                    boolean changedAllowed = composer.f(allowed);
                    ActiveProfile profile = (ActiveProfile) secondary;
                    // The contains flag is part of the change check because the ToggleAction
                    // captures it. Without it, after a flip the old action would keep applying the
                    // previous direction.
                    boolean invalid = changedAllowed | composer.h(profile) | composer.g(contains)
                            | composer.f(channelKey);
                    Object onClick = composer.K();
                    if (invalid || onClick == empty) {
                        // For example, a channel key not yet in the set gives contains false. The
                        // action built here then carries false until the next pass rebuilds it
                        // with true.
                        onClick = new ToggleAction(contains, channelKey, allowed, profile, 1);
                        composer.e0(onClick);
                    }
                    X3.a_2 click = (X3.a_2) onClick;
                    composer.p(false);
                    ThemeKt.FocusCard(click, androidx.compose.foundation.layout.g.c(companion, 1.0F), null, true, 0.0F,
                            1.01F, null,
                            Q.b_2.c(-925039187, new ChannelRowContent(1, (String) tertiary, contains), composer),
                            composer, 12782640, 84);
                }
                return unit;
            }
            case 10: {
                v.c_2 itemScope = (v.c_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    RowMeasurePolicy rowPolicy = u.z_2.a(new u.e(10), U.b_2.s, composer, 6);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.m();
                    U.o_2 materialized = U.a_2.d(companion, composer);
                    t0.k_2 constructor = t0.f_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composer, rowPolicy);
                    I.d_2.b0(t0.f_2.d, composer, locals);
                    t0.e setHash = t0.f_2.f;
                    if (composer.O || !Y3.l_2.a(composer.K(), keyHash)) {
                        Y3.j_2.o(keyHash, composer, keyHash, setHash);
                    }
                    I.d_2.b0(t0.f_2.c, composer, materialized);
                    I.d0_2 bufferState = (I.d0_2) primary;
                    // The label shows the number read from the buffer state followed by " s", for
                    // example "Buffer: 5 s".
                    String bufferLabel = "Buffer: " + bufferState.j() + " s";
                    composer.U(161980942);
                    SettingsStore settings = (SettingsStore) quaternary;
                    boolean changedSettings = composer.h(settings);
                    Object onBuffer = composer.K();
                    // Each of the three settings actions is rebuilt only when the settings store
                    // changes. The state objects are captured at build time and not compared.
                    if (changedSettings || onBuffer == empty) {
                        onBuffer = new BufferAction(settings, bufferState, 1);
                        composer.e0(onBuffer);
                    }
                    X3.a_2 bufferClick = (X3.a_2) onBuffer;
                    composer.p(false);
                    ThemeKt.OrbitButton(bufferLabel, bufferClick, null, false, composer, 0, 12);
                    I.Z_2 autoPlay = (I.Z_2) secondary;
                    boolean autoPlayOn = (Boolean) autoPlay.getValue();
                    String off = "Off";
                    // The label reads the auto-play state's current boolean, so it shows "On" or
                    // "Off" without rebuilding the action.
                    String autoPlayLabel = "Play last channel when TYTV opens: ".concat(autoPlayOn ? "On" : "Off");
                    composer.U(161988476);
                    boolean changedSettings2 = composer.h(settings);
                    Object onAutoPlay = composer.K();
                    if (changedSettings2 || onAutoPlay == empty) {
                        onAutoPlay = new SettingsAction(settings, autoPlay, 2);
                        composer.e0(onAutoPlay);
                    }
                    X3.a_2 autoPlayClick = (X3.a_2) onAutoPlay;
                    composer.p(false);
                    ThemeKt.OrbitButton(autoPlayLabel, autoPlayClick, null, false, composer, 0, 12);
                    I.Z_2 invert = (I.Z_2) tertiary;
                    // The invert label works the same way and reuses the "Off" string kept above.
                    String invertLabel = "Invert up/down: ".concat(((Boolean) invert.getValue()).booleanValue() ? "On" : off);
                    composer.U(161992787);
                    boolean changedSettings3 = composer.h(settings);
                    Object onInvert = composer.K();
                    if (changedSettings3 || onInvert == empty) {
                        onInvert = new SettingsAction(settings, invert, 3);
                        composer.e0(onInvert);
                    }
                    X3.a_2 invertClick = (X3.a_2) onInvert;
                    composer.p(false);
                    ThemeKt.OrbitButton(invertLabel, invertClick, null, false, composer, 0, 12);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                v.c_2 itemScope = (v.c_2) type;
                ComposerImpl composer = (ComposerImpl) location;
                int changed = ((Number) instance).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.P();
                } else {
                    RowMeasurePolicy rowPolicy = u.z_2.a(new u.e(10), U.b_2.s, composer, 6);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.m();
                    U.o_2 materialized = U.a_2.d(companion, composer);
                    t0.k_2 constructor = t0.f_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composer, rowPolicy);
                    I.d_2.b0(t0.f_2.d, composer, locals);
                    t0.e setHash = t0.f_2.f;
                    if (composer.O || !Y3.l_2.a(composer.K(), keyHash)) {
                        Y3.j_2.o(keyHash, composer, keyHash, setHash);
                    }
                    I.d_2.b0(t0.f_2.c, composer, materialized);
                    // The primary focus requester is attached to "Add playlist", which lets a
                    // caller move focus to it, and quaternary supplies its click action unchanged.
                    U.o_2 addModifier = androidx.compose.ui.focus.a_2.b(companion, (Z.p_2) primary);
                    ThemeKt.OrbitButton("Add playlist", (X3.a_2) quaternary, addModifier, true, composer, 3078, 0);
                    // While the tertiary state is true, the refresh button reads "Refreshing…"
                    // instead of "Refresh all".
                    String refreshLabel = ((Boolean) ((I.Z_2) tertiary).getValue()).booleanValue() ? "Refreshing\u2026"
                            : "Refresh all";
                    composer.U(161860689);
                    m4.c_2 scope = (m4.c_2) secondary;
                    boolean changedScope = composer.h(scope);
                    Object onRefresh = composer.K();
                    // The refresh action is rebuilt only when a different coroutine scope is
                    // passed, so the refresh runs in the scope the caller currently supplies.
                    if (changedScope || onRefresh == empty) {
                        onRefresh = new RefreshAction(scope, 0);
                        composer.e0(onRefresh);
                    }
                    X3.a_2 refreshClick = (X3.a_2) onRefresh;
                    composer.p(false);
                    ThemeKt.OrbitButton(refreshLabel, refreshClick, null, false, composer, 0, 12);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}

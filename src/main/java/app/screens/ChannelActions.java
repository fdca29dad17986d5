/*
 * File-level helpers of the channel screens: the index steps their actions take; the heading of a
 * programme on air; the licence gate's sign-in step.
 */
package app.screens;

public final class ChannelActions {
    /**
     * The licence gate's sign-in step (ScreenActions.LockedScreen): by method, the emailed code with Verify (Otp),
     * or the email with a promo code and Redeem (PromoCode), or the email with Send code (Email), then the switch
     * between the promo and the emailed code, and the phone unlock while it is offered (phoneOffered). The step's
     * first field takes focusRequester. The gate hands no onMethod (null): the switch between promo and email is onPromo.
     */
    public static final void ActionContent(AuthMethod method, String email, String promoCode, String code, Z.o_2 focusRequester,
            boolean enabled, boolean phoneOffered, b4.Function1 onEmail, b4.Function1 onPromoCode, b4.Function1 onCode,
            b4.Function0 onSend, b4.Function1 onMethod, b4.Function0 onRedeem, b4.Function0 onVerify, b4.Function0 onPromo,
            b4.Function0 onPhone, U.o_2 modifier, androidx.compose.runtime.ComposerImpl composer, int changed, int changed1) {
        composer.W(-1747116311);
        U.o_2 first = androidx.compose.ui.focus.a_2.b(modifier, focusRequester);
        if (method == AuthMethod.Otp) {
            gateField("Code from the email", code, onCode, first, enabled, composer);
            gateButton("Verify", onVerify, enabled, composer);
        } else {
            gateField("Email", email, onEmail, first, enabled, composer);
            if (method == AuthMethod.PromoCode) {
                gateField("Promo code", promoCode, onPromoCode, modifier, enabled, composer);
                gateButton("Redeem", onRedeem, enabled, composer);
            } else {
                gateButton("Send code", onSend, enabled, composer);
            }
            gateButton(method == AuthMethod.PromoCode ? "Use a code from email" : "Have a promo?", onPromo, enabled, composer);
        }
        if (phoneOffered) {
            gateButton("Unlock with your phone", onPhone, enabled, composer);
        }
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ContentRecomposer(method, email, promoCode, code, focusRequester, enabled, phoneOffered, onEmail, onPromoCode,
                    onCode, onSend, onMethod, onRedeem, onVerify, onPromo, onPhone, modifier, changed, changed1);
        }
    }

    /** A labelled text field of the gate whose edits go to onChange. */
    private static void gateField(String label, String value, b4.Function1 onChange, U.o_2 modifier, boolean enabled,
            androidx.compose.runtime.ComposerImpl composer) {
        androidx.tv.material3.TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        F.p_2.a(value, onChange, modifier, enabled, false, null, null, null, null, null, null, null,
                null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0);
    }

    /** A button of the gate: a clickable Surface with its label (LockedScreenParts as the content). */
    private static void gateButton(String label, b4.Function0 onClick, boolean enabled, androidx.compose.runtime.ComposerImpl composer) {
        androidx.tv.material3.SurfaceKt.a(onClick, U.l_2.a, null, enabled, 0.0f, null, null, null, null, null, null,
                new Q.a_2(label.hashCode(), new LockedScreenParts(null, label, 0), true), composer, 0, 0, 0);
    }

    /** Set when a multi-view tile's effect is disposed. */
    public static volatile boolean disposed;

    private ChannelActions() {
    }

    /** The search screen's voice start that DelayedRefreshTask runs when it opened by voice: MediaScreens.startVoiceSearch. */
    public static final void runRefresh(boolean available, I.Z_2 note, d.i_2 launcher) {
        MediaScreens.startVoiceSearch(available, note, launcher);
    }

    /** The title a channel tile shows for the programme on now. */
    public static final String programTitle(app.playlist.Channel channel, app.playlist.Program program) {
        return program.title == null ? "" : program.title.trim();
    }

    /** The heading of a programme on air in its dialog: the title its channel tile shows. */
    public static final String labelFor(app.playlist.Channel channel, app.playlist.Program programme) {
        return programTitle(channel, programme);
    }

    /** Moves the index that state holds by delta (-1 steps back). */
    public static final void shiftIndex(int delta, I.d0_2 state) {
        state.k(state.j() + delta);
    }

    /** The multiview tile that is selected. */
    public static final void setSelectedIndex(int index, I.d0_2 selected) {
        selected.k(index);
    }

    /** The multiview tile whose menu shows; -1 for none. */
    public static final void publish(int index, I.d0_2 menu) {
        menu.k(index);
    }

    /** The multiview tile that gets the keys back when no dialog shows; -1 for none. */
    public static final void setFocusIndex(int index, I.d0_2 focused) {
        focused.k(index);
    }

    /**
     * The picture height a multi-view tile asks for (MultiViewTile's height): 720 while one tile
     * shows, 540 for two, 360 for a grid of three or more (count tiles).
     */
    public static final int tileSlot(I.d0_2 count, I.d0_2 active, int index) {
        int shown = Math.max(1, count.j());
        return shown == 1 ? 720 : shown == 2 ? 540 : 360;
    }

    /**
     * After the tile list or the selected tile changed: the tile count follows the list (at least 1),
     * the selection stays on a tile, and only the selected tile is heard.
     */
    public static final void clampTiles(java.util.List tiles, I.d0_2 count, I.d0_2 selected) {
        count.k(Math.max(1, Math.min(count.j(), tiles.size())));
        selected.k(Math.max(0, Math.min(selected.j(), tiles.size() - 1)));
        for (int i = 0; i < tiles.size(); i++) {
            ((MultiViewTile) tiles.get(i)).exoPlayer.g0(i == selected.j() ? 1.0f : 0.0f);
        }
    }

    /**
     * A card or caption label for a text drawn in at most maxLines lines (its callers pass their Text's maxLines, 3): the
     * text itself, trimmed, when it has no more lines than that; otherwise its first maxLines lines, the last one ending
     * in an ellipsis.
     */
    public static final String abbreviate(int maxLines, String text) {
        String[] lines = text.trim().split("\n");
        if (lines.length <= maxLines) return text.trim();
        return String.join("\n", java.util.Arrays.copyOf(lines, maxLines)).trim() + "\u2026";
    }

    /**
     * The settings' DVR section (under its heading while the licence carries the DVR): where recordings are kept (OK
     * moves to the next of this TV's storage volumes, ChannelCycler, which saves it as dvr_volume for the next
     * recording) and how long a channel without a guide is recorded (SettingsAction3: 30, 60, 90 or 120 minutes).
     */
    public static final void channelsSection(int changed, androidx.compose.runtime.ComposerImpl composer) {
        composer.W(-1290463515);
        android.content.Context context = (android.content.Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        java.util.List volumes = (java.util.List) U.Ui.remember(composer, -1290463516, () -> dvrVolumes(context));
        I.d0_2 volume = (I.d0_2) U.Ui.remember(composer, -1290463517, () -> {
            String saved = app.playlist.AppState.getStore().getDvrString("volume", "");
            int index = 0;
            for (int i = 0; i < volumes.size(); i++) {
                if (((app.dvr.DvrVolume) volumes.get(i)).root.getPath().equals(saved)) index = i;
            }
            return I.d_2.N(index);
        });
        I.d0_2 minutes = (I.d0_2) U.Ui.remember(composer, -1290463518, () -> I.d_2.N(app.playlist.AppState.getStore().getDvrInt(60, "noepg_min")));
        if (!volumes.isEmpty()) {
            app.dvr.DvrVolume shown = (app.dvr.DvrVolume) volumes.get(Math.min(volume.j(), volumes.size() - 1));
            com.alsavia.tytv.ui.ThemeKt.ThemedCard("Record to: " + shown.label, (b4.a_2) U.Ui.remember(composer, -1290463519,
                    () -> new ChannelCycler(1, volume, volumes)), null, true, false, null, null, composer, 0, 100);
        }
        com.alsavia.tytv.ui.ThemeKt.ThemedCard("Without a guide, record " + minutes.j() + " min", (b4.a_2) U.Ui.remember(composer,
                -1290463520, () -> new SettingsAction3(1, minutes)), null, true, false, null, null, composer, 0, 100);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                channelsSection(I.d_2.f0(changed | 1), (androidx.compose.runtime.ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** This TV's storage for recordings: the app's folder on each volume, the built-in one first, removable ones after. */
    static java.util.List dvrVolumes(android.content.Context context) {
        java.util.List out = new java.util.ArrayList();
        int usb = 0;
        for (java.io.File dir : context.getExternalFilesDirs("recordings")) {
            if (dir == null) continue;
            boolean removable = android.os.Environment.isExternalStorageRemovable(dir);
            out.add(new app.dvr.DvrVolume(dir, out.isEmpty() && !removable ? "This TV" : "USB storage " + (++usb), removable));
        }
        return out;
    }

    /** One key of the PIN keypad (KeypadContent): a card with its label; OK on it runs onClick. */
    public static final void keypadKey(String label, U.o_2 modifier, long textColor, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        composer.W(-1290463514);
        com.alsavia.tytv.ui.ThemeKt.ThemedCard(label, onClick, modifier, true, false, null, null, composer, 0, 96);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                keypadKey(label, modifier, textColor, onClick, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A playlist in the picker: whether it is in the set, its name, its kind and its badges; a click toggles it. */
    public static final void playlistRow(boolean selected, String name, String kind, java.util.List badges, U.o_2 modifier,
            b4.a_2 onClick, androidx.compose.runtime.ComposerImpl composer, int changed) {
        composer.W(-1290463513);
        StringBuilder text = new StringBuilder(selected ? "\u2611 " : "\u2610 ").append(name).append(" \u00b7 ").append(kind);
        for (Object badge : badges) {
            if (badge != null) text.append(" \u00b7 ").append(badge);
        }
        U.Ui.leaf(composer, "Row", androidx.compose.foundation.a_2.e(modifier, null, onClick, null), text.toString());
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                playlistRow(selected, name, kind, badges, modifier, onClick, (androidx.compose.runtime.ComposerImpl) c,
                        I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A multi-view tile: the channel the player shows, marked when it is the selected one. Defaults: bit 2 modifier. */
    public static final void ChannelTile(app.player.LivePlayer player, app.playlist.Channel channel, U.o_2 modifier,
            app.playlist.Channel selected, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        composer.W(1730717349);
        U.o_2 tile = (defaults & 4) != 0 || modifier == null ? U.l_2.a : modifier;
        if (channel.equals(selected)) {
            tile = U.Handler.add(tile, "selected", node -> node.semantics.add("selected"));
        }
        U.Ui.leaf(composer, "Tile", tile, channel.name);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                ChannelTile(player, channel, modifier, selected, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The record card of a programme's details on channel: OK runs onClick. Defaults: bit 1
     * modifier, bit 3 enabled (true), bit 4 onClick: records the channel now (programme, or with bit 2
     * none, as the remote's record key); a disabled card takes no click.
     */
    public static final void channelButton(app.playlist.Channel channel, U.o_2 modifier, app.playlist.Program programme,
            boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        composer.W(-1478500804);
        U.o_2 base = (defaults & 2) != 0 || modifier == null ? U.l_2.a : modifier;
        boolean on = (defaults & 8) != 0 || enabled;
        android.content.Context context = (android.content.Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        kotlin.jvm.functions.Function0 click = (defaults & 16) == 0 ? onClick : () -> {
            RecordingActions.recordNowDefault(context, channel, programme, defaults);
            return kotlin.Unit.INSTANCE;
        };
        U.Ui.leaf(composer, "Card", on ? androidx.compose.foundation.a_2.e(base, null, click, null) : base, "\u25cf Record");
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new SurfaceRecomposer(channel, modifier, programme, enabled, onClick, changed, defaults, 0);
        }
    }

    /** The QR code of text as a size x size bitmap, as ScreenActions.loadThumbnail makes it. */
    public static final b0.f_2 resolveTitle(int size, String text) {
        return ScreenActions.loadThumbnail(size, text);
    }

    /** The row of a group's key among the favourite lists' keys; null when it is none of them. */
    public static final Integer indexOfGroup(String key, java.util.List keys) {
        int index = keys.indexOf(key);
        return index < 0 ? null : index;
    }

    /**
     * The live and coming games of the favourite teams, each paired with the channel that shows it
     * (BigGamesLoader2): a card each (DiscoverKt.GameCard). OK on a game plays its channel among the
     * channels of the games (onPlay) or, with no channel, hands the pair to onItem. Then the entry that
     * opens the favourite teams (onTeams). The first card takes focus.
     */
    public static final void gamesRail(long time, b4.e onPlay, java.util.List games, b4.c_2 onItem, b4.a_2 onTeams,
            com.alsavia.tytv.ui.ScreenMemo memo, Z.o_2 focus, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        composer.W(-1561430861);
        java.util.ArrayList<app.playlist.Channel> channels = new java.util.ArrayList<>();
        for (Object o : games) {
            app.playlist.Channel channel = (app.playlist.Channel) ((N3.h_2) o).k;
            if (channel != null) channels.add(channel);
        }
        U.Ui.leaf(composer, "Text", null, games.isEmpty() ? "No live games of your teams" : "Live games");
        composer.startNode("Row", U.a_2.d(U.l_2.a, composer));
        for (int i = 0; i < games.size(); i++) {
            N3.h_2 pair = (N3.h_2) games.get(i);
            app.playlist.Game game = (app.playlist.Game) pair.j;
            app.playlist.Channel channel = (app.playlist.Channel) pair.k;
            composer.startGroup(-1561430862, game.gameId);
            U.o_2 modifier = i == 0 && focus != null ? androidx.compose.ui.focus.a_2.b(U.l_2.a, focus) : U.l_2.a;
            // A game on a channel is kept in the memo (the big games' key), so BACK from its player focuses it again.
            if (channel != null && memo != null) modifier = com.alsavia.tytv.ui.NavMemoryKt.focusRestorer(modifier, memo, "d:big:" + game.gameId);
            com.alsavia.tytv.ui.DiscoverKt.GameCard(game, channel, true, modifier,
                    () -> channel != null ? onPlay.invoke(channels, channels.indexOf(channel)) : onItem.b(pair), composer, 0);
            composer.t();
        }
        composer.endNode();
        com.alsavia.tytv.ui.HomeScreenKt.navItem("Favourite teams", "\u2605", false, null, 0L, null, U.l_2.a, onTeams, composer, 0, 56);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                gamesRail(time, onPlay, games, onItem, onTeams, memo, focus, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1),
                        defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The sports tab: the live games of the favourite teams (gamesRail), then the sports rows that the guide
     * fills: SportsRowsLoader builds them from the sports index (AppState.sportsIndex), the feed's games and the
     * favourite teams, and sportsIndexScreen lists them. A long press on a row opens its channel's dialog.
     */
    public static final void sportsRow(long time, kotlin.jvm.functions.Function2 onPlay, java.util.List games, kotlin.jvm.functions.Function1 onItem,
            kotlin.jvm.functions.Function0 onTeams, com.alsavia.tytv.ui.ScreenMemo memo, Z.o_2 focus, androidx.compose.runtime.ComposerImpl composer,
            int changed, int defaults) {
        composer.W(-1561430866);
        gamesRail(time, b4.e.of(onPlay), games, b4.c_2.of(onItem), b4.a_2.of(onTeams), memo, focus, composer, 0, 0);
        I.Z_2 index = I.d_2.w(app.playlist.AppState.sportsIndex, composer);
        I.Z_2 feed = I.d_2.w(app.playlist.GameRepository.gamesState, composer);
        I.Z_2 teams = I.d_2.X(app.playlist.AppState.prefs().getFavTeams().keySet(), composer);
        I.Z_2 rows = I.d_2.T(java.util.Collections.emptyList(), index.getValue(), feed.getValue(), teams.getValue(),
                new SportsRowsState((java.util.List) feed.getValue(), index, teams), composer, 0);
        app.playlist.SportsIndex shown = (app.playlist.SportsIndex) index.getValue();
        sportsIndexScreen(shown, (java.util.List) rows.getValue(), time, "Sports in the guide", new N3.h_2(shown.live, shown.upcoming),
                onPlay, row -> {
                    RowSection.channelDialog.setValue(((SportRow) row).entry.channel);
                    return kotlin.Unit.INSTANCE;
                }, () -> {
                    app.playlist.AppState.recompute();
                    return kotlin.Unit.INSTANCE;
                }, memo, key -> memo == null ? U.l_2.a : com.alsavia.tytv.ui.NavMemoryKt.focusRestorer(U.l_2.a, memo, (String) key), null,
                composer, 0, 0);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenComposable(time, onPlay, games, onItem, onTeams, memo, (androidx.compose.ui.focus.FocusRequester) focus, changed,
                    defaults);
        }
    }

    /**
     * The sports rows: a title with the live and coming counts (counts), then each group of rows (a league) under
     * its header with a row each (LiveGuideBuilder). OK on a row plays its channel among the group's (onPlay), a
     * long press hands the row to onSelect; keyModifier gives each row its focus memory. With no rows, a line
     * saying why and an entry that builds them again (onRetry).
     */
    public static final void sportsIndexScreen(app.playlist.SportsIndex index, java.util.List rows, long now, String title, N3.h_2 counts,
            kotlin.jvm.functions.Function2 onPlay, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onRetry,
            com.alsavia.tytv.ui.ScreenMemo memo, kotlin.jvm.functions.Function1 keyModifier, Z.o_2 focus,
            androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        composer.W(-1561430867);
        U.Ui.leaf(composer, "Text", null, title + "  \u00b7  " + counts.j + " live \u00b7 " + counts.k + " coming up");
        if (rows.isEmpty()) {
            composer.U(-1561430868);
            U.Ui.leaf(composer, "Text", null, index.guideLoaded ? "No sports in the guide now or in the next hours" : "Waiting for the guide");
            com.alsavia.tytv.ui.HomeScreenKt.navItem("Refresh", "\u21bb", false, null, 0L, null, U.l_2.a, onRetry, composer, 0, 56);
            composer.q(false);
        } else {
            composer.U(-1561430870);
            l0.c_2.b(U.l_2.a, v.v_2.a(0, composer, 0, 3), null, false, null, null, null, false,
                    new LiveGuideBuilder(rows, now, b4.c_2.of(keyModifier), focus, b4.c_2.of(onSelect), b4.e.of(onPlay)), composer, 0, 0);
            composer.q(false);
        }
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new DelegatingComposableInvoke(index, rows, now, title, counts, onPlay, onSelect, onRetry, memo, keyModifier, focus,
                    changed, defaults);
        }
    }

    /**
     * One sports row: LIVE or its start time, the programme, the channel, the feed's score when a game goes
     * with it (a star when a favourite team plays) and the playlist note. OK runs onClick, a long press onLongClick.
     */
    public static final void SportRowCard(SportRow row, long now, U.o_2 modifier, b4.a_2 onLongClick, b4.a_2 onClick,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        composer.W(-1561430869);
        app.playlist.SportsEntry e = row.entry;
        app.playlist.Game g = row.game;
        String text = (row.favorite ? "\u2605 " : "") + (e.state == app.playlist.ContentKind.LIVE ? "LIVE" : e.eventTime) + "  " + e.event
                + "  \u00b7  " + e.channel.name
                + (g == null || "pre".equals(g.state) ? "" : "  " + g.away.abbr + " " + g.away.score + " \u2013 " + g.home.score + " " + g.home.abbr)
                + (e.matchNote == null ? "" : "  (" + e.matchNote + ")");
        U.Ui.leaf(composer, "SportRow", androidx.compose.foundation.a_2.e(modifier, null, onClick, onLongClick), text);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                SportRowCard(row, now, modifier, onLongClick, onClick, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The catch-up tab: each channel that keeps an archive (AppState.channelsForGroup("__catchup__")) with its
     * programmes that ended before time, newest first, a row each (ListContentBuilder 0, the first takes focus);
     * OK on one lists its programmes beside it (ChannelListBuilder, the newest takes focus, or back from a programme's
     * player that programme), and OK on a programme with an archive address hands the channel and the programme to
     * onCatchup. With none, a line saying so and an entry that opens the tab again (onOpen).
     */
    public static final void catchupRow(long time, b4.e onCatchup, b4.a_2 onOpen, Z.o_2 focus,
            androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        composer.W(-1561430863);
        java.util.ArrayList<CatchUpRow> rows = new java.util.ArrayList<>();
        for (app.playlist.Channel channel : app.playlist.AppState.channelsForGroup("__catchup__")) {
            java.util.ArrayList<app.playlist.Program> past = new java.util.ArrayList<>();
            for (app.playlist.Program program : app.playlist.AppState.programmesFor(channel)) {
                if (program.stop <= time) past.add(0, program);
            }
            if (!past.isEmpty()) rows.add(new CatchUpRow(channel, past));
        }
        I.Z_2 chosen = (I.Z_2) U.Ui.remember(composer, -1561430864, () -> I.d_2.P(null, I.T_2.o));
        // The programme played last and the navigation depth then (NavMemoryKt.memoSaver, raised as its player closes): back from
        // it, the programme list is made anew with it selected (ChannelRowContent's focusTracker), so it has the focus again.
        Object[] played = (Object[]) U.Ui.remember(composer, -1561430867, () -> new Object[] {null, null, null});
        int depth = ((Number) composer.l(com.alsavia.tytv.ui.NavMemoryKt.memoSaver)).intValue();
        if (played[0] != null && !Integer.valueOf(depth).equals(played[1])) {
            played[2] = played[0];
            played[0] = null;
        }
        b4.e play = (channel, program) -> {
            played[0] = program;
            played[1] = depth;
            return onCatchup.invoke(channel, program);
        };
        composer.U(-1561430865);
        if (rows.isEmpty()) {
            U.Ui.leaf(composer, "Text", null, "No channel keeps past programmes to watch again");
            com.alsavia.tytv.ui.HomeScreenKt.navItem("Catch Up", "\u21ba", false, null, 0L, null, U.l_2.a, onOpen, composer, 0, 56);
        } else {
            composer.startNode("Row", U.a_2.d(U.l_2.a, composer));
            // The first row takes the content's focus; no memo, so the others add nothing, and no requester for LEFT.
            String firstKey = "ch:" + rows.get(0).channel.getUrlKey();
            b4.c_2 keyModifier = key -> focus != null && firstKey.equals(key) ? androidx.compose.ui.focus.a_2.b(U.l_2.a, focus) : U.l_2.a;
            l0.c_2.b(U.l_2.a, null, null, false, null, null, null, false, new ListContentBuilder(rows, keyModifier, null, chosen, 0),
                    composer, 0, 0);
            CatchUpRow row = (CatchUpRow) chosen.getValue();
            if (row != null) {
                composer.startGroup(-1561430868, depth);
                l0.c_2.b(U.l_2.a, null, null, false, null, null, null, false, new ChannelListBuilder(row, Math.max(0, row.programs.indexOf(played[2])),
                        play), composer, 0, 0);
                composer.t();
            }
            composer.endNode();
        }
        composer.q(false);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ContentWrapper(time, onCatchup, onOpen, focus, changed, defaults);
        }
    }

    /**
     * The guide's channel dialog (RootOverlays.ChannelDialog with a play action): its first row, Play, hands the channel
     * to onEvent and closes through onBack. ScreenUpdateLambda is its restart.
     */
    public static final void channelPanel(app.playlist.Channel channel, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function1 onEvent,
            androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        composer.W(346647802);
        RootOverlays.ChannelDialog(channel, onBack, () -> {
            onEvent.invoke(channel);
            return onBack.invoke();
        }, composer, 0);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenUpdateLambda(channel, onBack, onEvent, changed, defaults, 0);
        }
    }

    /**
     * The add-playlist form's source (ScreenActions.AddPlaylistContent): the M3U / Xtream Codes choice (onM3u, onXtream),
     * the source's fields (an M3U address, or the Xtream server and login, whose focus requesters the form's step moves
     * to), the guide URL, for M3U the service end date, and the form's message when it has one. onCancel is kept for
     * the restart, ComposableRebinder.
     */
    public static final void GuideSourceFormContent(GuideSourceForm form, boolean isXtream, boolean hasMessage, Z.o_2 serverFocus,
            Z.o_2 passwordFocus, b4.a_2 onM3u, b4.a_2 onXtream, b4.a_2 onCancel, androidx.compose.runtime.ComposerImpl composer, int changed) {
        composer.W(1626454072);
        ScreenActions.line((isXtream ? "" : "\u2713 ") + "M3U / M3U8 URL", onM3u, composer);
        ScreenActions.line((isXtream ? "\u2713 " : "") + "Xtream Codes", onXtream, composer);
        if (isXtream) {
            ScreenActions.field("Server (http://host:port)", form.server, new InputChangeHandler(form, 1), androidx.compose.ui.focus.a_2.b(U.l_2.a, serverFocus), composer);
            ScreenActions.field("Username", form.username, new InputChangeHandler(form, 2), U.l_2.a, composer);
            ScreenActions.field("Password", form.password, new InputChangeHandler(form, 3), androidx.compose.ui.focus.a_2.b(U.l_2.a, passwordFocus), composer);
        } else {
            ScreenActions.field("Playlist URL (http://\u2026/playlist.m3u)", form.playlistUrl, new InputChangeHandler(form, 0), U.l_2.a, composer);
        }
        ScreenActions.field("EPG / XMLTV URL for this playlist (optional)", form.epgUrl, new InputChangeHandler(form, 5), U.l_2.a, composer);
        if (!isXtream) {
            ScreenActions.field("Service end date (YYYY-MM-DD, optional)", form.expiryText, new InputChangeHandler(form, 6), U.l_2.a, composer);
        }
        if (hasMessage) {
            ScreenActions.line((String) form.message.getValue(), null, composer);
        }
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRebinder(form, isXtream, hasMessage, serverFocus, passwordFocus, onM3u, onXtream, onCancel, changed);
        }
    }
}

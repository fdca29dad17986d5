/*
 * File-level helpers of the channel screens: the index steps their actions take; the heading of a
 * programme on air.
 */
package app.screens;

public final class ChannelActions {
    /** Set when a multi-view tile's effect is disposed. */
    public static volatile boolean disposed;

    private ChannelActions() {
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
     * modifier, bit 3 enabled (true); a disabled card takes no click.
     */
    public static final void channelButton(app.playlist.Channel channel, U.o_2 modifier, app.playlist.Program programme,
            boolean enabled, b4.a_2 onClick, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        composer.W(-1478500804);
        U.o_2 base = (defaults & 2) != 0 || modifier == null ? U.l_2.a : modifier;
        boolean on = (defaults & 8) != 0 || enabled;
        U.Ui.leaf(composer, "Card", on ? androidx.compose.foundation.a_2.e(base, null, onClick, null) : base, "\u25cf Record");
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                channelButton(channel, modifier, programme, enabled, onClick, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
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
    public static final void sportsRow(long time, b4.e onPlay, java.util.List games, b4.c_2 onItem, b4.a_2 onTeams,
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
            com.alsavia.tytv.ui.DiscoverKt.GameCard(game, channel, true, modifier,
                    () -> channel != null ? onPlay.invoke(channels, channels.indexOf(channel)) : onItem.b(pair), composer, 0);
            composer.t();
        }
        composer.endNode();
        com.alsavia.tytv.ui.HomeScreenKt.navItem("Favourite teams", "\u2605", false, null, 0L, null, U.l_2.a, onTeams, composer, 0, 56);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                sportsRow(time, onPlay, games, onItem, onTeams, memo, focus, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1),
                        defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The catch-up tab: each channel that keeps an archive (AppState.channelsForGroup("__catchup__")) with its
     * programmes that ended before time, newest first, a row each (ListContentBuilder 0, the first takes focus);
     * OK on one lists its programmes beside it (ChannelListBuilder, the newest takes focus), and OK on a programme
     * with an archive address hands the channel and the programme to onCatchup. With none, a line saying so and an
     * entry that opens the tab again (onOpen).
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
                l0.c_2.b(U.l_2.a, null, null, false, null, null, null, false, new ChannelListBuilder(row, 0, onCatchup), composer, 0, 0);
            }
            composer.endNode();
        }
        composer.q(false);
        androidx.compose.runtime.RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (c, ch) -> {
                catchupRow(time, onCatchup, onOpen, focus, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}

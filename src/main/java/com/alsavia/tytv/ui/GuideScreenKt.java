/*
 * Builds a TV programme guide screen in Jetpack Compose from the app's shared state. GuideScreen
 * collects the guide data, channels, settings, favourites and groups, and works out a load status,
 * the visible channels, an archive depth and the earliest time the guide may scroll to. It passes
 * these, together with shared mutable state for the scroll time, selected row, focused programme
 * and the two dialogs, to ChannelInfoPanel, ChannelPreview, StatusMessage, ChannelList and the
 * grid content. ProgrammeTimeline lays out one channel's programmes as ProgrammeItem cards scaled
 * by minutes. Each composable finishes by registering a restart object that holds its own
 * arguments.
 */
package com.alsavia.tytv.ui;

import app.playlist.AppState;
import app.playlist.ArchiveUrls;
import playlist.CategoryRowsLambda;
import app.playlist.Channel;
import app.playlist.DateFormatter;
import playlist.EntryFocusLambda;
import app.playlist.Program;
import app.playlist.EpgSource;
import app.playlist.FavoriteLists;
import playlist.FocusChangeLambda;
import app.playlist.ListState;
import app.playlist.PlaylistUtils;
import app.playlist.ScreenState;

import I.R0_2;
import I.T_2;
import I.Z_2;
import I.d0_2;
import I.d_2;
import I.e0_2;
import I.k0_2;
import I.l_2;
import I.p0_2;

import app.dvr.GuideGroupAction;
import app.dvr.DvrRefreshMode;

import player.EntryAction;
import player.GuideScreenRestart;
import player.InitialValueLambda;
import player.ListPanelRestart;
import app.player.LivePlayer;
import player.TomorrowEveningAction;

import screens.ChannelListLambda;
import app.screens.ComposeUtils;
import app.screens.DailyRefreshTask;
import screens.FocusFlagLambda;
import app.screens.GridScreenContent;
import app.screens.GuideDayAction;
import app.screens.GuideDayShift;
import app.screens.GuideIncrementAction;
import app.screens.GuideItemContent;
import app.screens.GuideScreenContent2;
import app.screens.GuideScreenWrapper;
import app.screens.GuideStatusEffect;
import screens.LiveBadgeRestart;
import app.screens.PickedItemHandler;
import app.screens.PlayerDefaults;
import screens.ProgrammeItemRestart;
import screens.ReadOnlyState2;
import app.screens.RemoteKeyHandler;
import app.screens.RootOverlays;
import app.screens.ScreenActions;
import app.screens.ScrollToMatchingItem;
import app.screens.SeekKeyHandler;
import app.screens.DialogAction;
import app.screens.SignInCardContent;
import app.screens.ThemeColors;
import screens.VisibleChannelsProducer;

import O0.e;

import O3.p_2;
import O3.w_2;

import U.o_2;

import android.content.res.Configuration;
import android.view.KeyEvent;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.g;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b0.J_2;
import b0.t_2;

import b4.c_2;

import c4.k_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import k4.r_2;

import r0.F_2;

import t0.f_2;

import u.I_2;
import u.M_2;
import u.N_2;
import u.O_2;
import u.i_2;
import u.q_2;

import v.v_2;

/**
 * Top-level container for the guide composables and helpers; it is abstract and only holds static
 * members.
 */
public abstract class GuideScreenKt {

    public static final float ListWidthDp = 250;

    public static final float ItemHeightDp = 66;

    /** The height of a guide row, and the width of one minute of programme cells, in dp. */
    public static final float rowHeight = ItemHeightDp;

    public static final float cellWidth = 4;

    /**
     * Draws one programme card through ThemeKt.FocusCard, with the card content supplied by
     * SignInCardContent. A live programme gets the accent colour at 0.22 alpha as its background;
     * any other programme gets the light card colour in the light theme or the theme card colour
     * otherwise. Title, time, progress, width, marked and dimmed go to the content, and the click
     * and long-click lambdas go to the card. marked, dimmed and onLongClick are optional: their
     * defaults are chosen by bits in defaults, not by the values the caller passes.
     */
    public static final void ProgrammeItem(String title, String time, boolean isLive, float progress, float width,
            o_2 modifier, boolean marked, boolean dimmed, b4.a_2 onLongClick, b4.a_2 onClick, ComposerImpl composer,
            int changed, int defaults) {
        composer.W(-1954406873);
        int dirty;
        // Each parameter owns a two-bit slot in dirty, in declaration order: 0x6, 0x30, 0x180 and
        // so on. The composer is asked about a parameter only when the caller left its slot at
        // zero in changed. The result then sets the higher value of the slot (4, 32, 256…) for
        // true and the lower value (2, 16, 128…) for false.
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(time) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(isLive) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.d(progress) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(width) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(modifier) ? 131072 : 65536;
        }
        // Defaulted parameters mark their whole slot (here 0x180000) without asking the composer,
        // because the value the caller passed will be replaced inside the body anyway.
        int markedDefault = defaults & 0x40;
        if (markedDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.h(marked) ? 1048576 : 524288;
        }
        int dimmedDefault = defaults & 0x80;
        if (dimmedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(dimmed) ? 8388608 : 4194304;
        }
        int longClickDefault = defaults & 0x100;
        b4.a_2 longClick;
        if (longClickDefault != 0) {
            dirty |= 0x6000000;
            longClick = onLongClick;
        } else if ((0x6000000 & changed) == 0) {
            longClick = onLongClick;
            dirty |= composer.i(onLongClick) ? 67108864 : 33554432;
        } else {
            longClick = onLongClick;
        }
        // onClick takes the last slot, 0x30000000, so this expression gives the complete mask that
        // the skip test and the FocusCard flags are built from.
        int allDirty = (changed & 0x30000000) == 0 ? dirty | (composer.i(onClick) ? 536870912 : 268435456) : dirty;
        // The body is skipped and composer.P() is called only when the combined mask matches the
        // fixed pattern and composer.C() agrees. Any other result runs the full body.
        if ((allDirty & 0x12492493) == 306783378 && composer.C()) {
            composer.P();
        } else {
            // Defaults are applied only here, inside the body. For example, ProgrammeTimeline's
            // placeholder card passes defaults 320 (0x140), so marked becomes false and longClick
            // becomes null, while its dimmed value is kept. Real entries pass 128 (0x80), so only
            // dimmed is forced to false.
            if (markedDefault != 0) {
                marked = false;
            }
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            if (longClickDefault != 0) {
                longClick = null;
            }
            // at least 8dp wide, filling the row height
            o_2 cardModifier = androidx.compose.foundation.layout.a_2.m(g.m(modifier,
                    ((e) android.support.v4.media.session.b_2.x(new e(width), new e(8))).j).e(g.b), 0.0F, 0.0F, 3, 0.0F,
                    11);
            float cornerRadius = 6;
            // The background is a packed colour value handed to FocusCard, and isLive decides it
            // before the theme does.
            long background = isLive ? t_2.c(0.22F, Orbit.accent())
                    : Orbit.isLight() ? ThemeColors.lightCard : Orbit.colors().card;
            // The corner radius is 6 and the fourth FocusCard argument is true on every call. The
            // flag argument is put together from shifted parts of allDirty, so changing the
            // parameter order here also changes which bits FocusCard receives.
            ThemeKt.FocusCard(onClick, cardModifier, longClick, true, cornerRadius, 1.0F, new t_2(background),
                    Q.b_2.c(840790374, new SignInCardContent(marked, title, width, isLive, dimmed, progress, time),
                            composer),
                    composer, allDirty >> 27 & 0xe | 0xc36c00 | allDirty >> 18 & 0x380, 0);
        }
        // The restart object gets the resolved longClick together with the caller's changed and
        // defaults, so a re-run goes through the same default handling again.
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ProgrammeItemRestart(title, time, isLive, progress, width, modifier, marked, dimmed, longClick,
                    onClick, changed, defaults);
        }
    }

    /**
     * Shows the header for the channel at selectedIndex. It contains an optional LIVE badge with
     * the channel name and time range, a title line, and either a description or a hint about the
     * empty guide. The programme shown is the focused entry while it still appears in the
     * channel's programmes; otherwise it is the one AppState.nowAndNext reports as current at now.
     * When there is no programme, the title falls back to a message chosen from status and whether
     * the channel has a guide id.
     */
    public static final void ChannelInfoPanel(List channels, d0_2 selectedIndex, Z_2 focusedEntry, long now, Map epg,
            ListState status, ComposerImpl composer, int changed) {
        composer.W(-1366910861);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(channels) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(focusedEntry) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(now) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(epg) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(status) ? 131072 : 65536;
        }
        if ((0x12493 & dirty) == 74898 && composer.C()) {
            composer.P();
        } else {
            int playerMode = PlayerDefaults.INITIAL_VALUE;
            // selectedIndex can point outside the list; GuideScreen starts it at -1. When the
            // lookup gives no channel, the panel registers its restart with mode 0 and returns
            // before starting any layout, so the panel is simply empty until a row is selected.
            Channel channel = (Channel) O3.o_2.p0(((Number) selectedIndex.getValue()).intValue(), channels);
            if (channel == null) {
                p0_2 earlyScope = composer.u();
                if (earlyScope != null) {
                    earlyScope.d = new app.screens.GuideContentWrapper(channels, selectedIndex, focusedEntry, now, epg, status,
                            changed, 0);
                }
                return;
            }
            Program focused = (Program) focusedEntry.getValue();
            Object remembered = focused;
            // The checked focus entry is cached and worked out again only when the channel, the
            // focused entry or the epg map changes. The check compares start times only, so a
            // programme that has been replaced by one with the same start still counts as listed.
            composer.U(-1063966749);
            boolean invalid = composer.g(channel) | composer.g(remembered) | composer.g(epg);
            Object cached = composer.L();
            T_2 empty = l_2.a;
            if (!invalid && cached != empty) {
                remembered = cached;
            } else {
                // keep the focused programme only while it is still in the channel's guide
                if (remembered != null) {
                    AppState appState = AppState.INSTANCE;
                    boolean listed = false;
                    for (Object item : AppState.programmesFor(channel)) {
                        if (((Program) item).start == focused.start) {
                            listed = true;
                            break;
                        }
                    }
                    if (!listed) {
                        remembered = null;
                    }
                }
                composer.e0(remembered);
            }
            Program shown = (Program) remembered;
            composer.q(false);
            composer.U(-1063966669);
            // Falls back to the programme that is airing now. This cached value is rebuilt when
            // the channel, the epg map or the now slot of dirty changes, so a ticking clock moves
            // the header on to the next programme. If nowAndNext has no current programme, shown
            // stays null.
            if (shown == null) {
                composer.U(-1063962329);
                boolean nowInvalid = composer.g(channel) | (dirty & 0x1c00) == 2048 | composer.g(epg);
                Object current = composer.L();
                if (nowInvalid || current == empty) {
                    AppState appState = AppState.INSTANCE;
                    current = (Program) AppState.nowAndNext(channel, now).current;
                    composer.e0(current);
                }
                shown = (Program) current;
                composer.q(false);
            }
            composer.q(false);
            U.l_2 companion = U.l_2.a;
            o_2 panelModifier = g.e(androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 6, 12, 0.0F, 9), 84);
            ColumnMeasurePolicy columnPolicy = q_2.a(i_2.b, U.b_2.v, composer, 0);
            int columnHash = composer.P;
            k0_2 columnLocals = composer.n();
            o_2 columnModifier = U.a_2.d(panelModifier, composer);
            f_2 factory = t0.g.b;
            // Every layout node here follows the same order: start it, create it through factory
            // when composer.O is set or take the h0 path otherwise, then set policy, locals, the
            // key hash (only when the node is new or the stored hash differs) and finally the
            // modifier. The node is closed later by composer.q(true).
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            t0.e setPolicy = t0.g.f;
            d_2.b0(composer, setPolicy, columnPolicy);
            t0.e setLocals = t0.g.e_2;
            d_2.b0(composer, setLocals, columnLocals);
            t0.e setHash = t0.g.g;
            if (composer.O || !k_2.a(composer.L(), columnHash)) {
                ComposeUtils.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            t0.e setModifier = t0.g.d;
            d_2.b0(composer, setModifier, columnModifier);
            U.f_2 centerVertically = U.b_2.t;
            // A horizontal row, centred vertically, for the badge and the header text.
            RowMeasurePolicy rowPolicy = M_2.b(i_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            k0_2 rowLocals = composer.n();
            o_2 rowModifier = U.a_2.d(companion, composer);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            d_2.b0(composer, setPolicy, rowPolicy);
            d_2.b0(composer, setLocals, rowLocals);
            if (composer.O || !k_2.a(composer.L(), rowHash)) {
                ComposeUtils.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            d_2.b0(composer, setModifier, rowModifier);
            composer.U(-76302255);
            // The badge and its 8-wide spacer appear only while shown is airing at now. A future
            // programme that was focused shows its time range without a badge.
            if (shown != null && shown.isAiring(now)) {
                LiveBadge(0, composer);
                u.a_2.c(g.m(companion, 8), composer);
            }
            composer.q(false);
            String channelName = PlaylistUtils.cleanName(channel.name);
            String timeSuffix;
            // The suffix is two spaces, a middle dot, two spaces and the text from
            // ThemeKt.timeRange. With no programme the suffix is empty and the header is just the
            // display name.
            if (shown == null || (timeSuffix = ComposeUtils.concat("  \u00b7  ",
                    ThemeKt.timeRange(shown.start, shown.stop))) == null) {
                timeSuffix = "";
            }
            String header = channelName.concat(timeSuffix);
            ThemeKt.Label(header, 13, Orbit.primaryText(), true, null, 0, composer, 3120, 48);
            composer.q(true);
            composer.U(-1244639457);
            // Whether the channel has a guide id is cached per channel and epg map, so
            // AppState.epgIdFor is not called on every recomposition.
            boolean epgInvalid = composer.g(channel) | composer.g(epg);
            Object matched = composer.L();
            if (epgInvalid || matched == empty) {
                AppState appState = AppState.INSTANCE;
                matched = AppState.epgIdFor(channel) != null;
                composer.e0(matched);
            }
            boolean hasEpg = (Boolean) matched;
            composer.q(false);
            ScreenState hint = PlaylistUtils.screenStateFor(status, hasEpg);
            String title;
            if (shown != null) {
                // A programme airing now gets the text from ScreenActions.liveTitle; a past or
                // future programme shows its plain title. Without a programme, the message for
                // hint is shown instead.
                if (shown.isAiring(now)) {
                    title = ScreenActions.liveTitle(channel, shown);
                } else {
                    title = shown.title;
                }
            } else {
                title = PlaylistUtils.messageFor(hint);
            }
            // Long titles are drawn one size smaller: a 61-character title uses size 16, while a
            // 60-character one stays at 18.
            ThemeKt.Label(title, title.length() > 60 ? 16 : 18, 0L, true, null, 2, composer, 199680, 20);
            String description;
            // The description line is drawn when a programme exists and k4.k_2.N0 returns false
            // for its description. Otherwise the code looks at whether an empty-guide hint
            // applies.
            if (shown != null && !k4.k_2.N0(description = shown.desc)) {
                composer.U(-1244629653);
                ThemeKt.Label(description, 12, Orbit.secondaryText(), false, null, 1, composer, 196656, 24);
                composer.q(false);
            } else {
                // The hint appears only with no programme and a CHANNEL_EMPTY or MATCHED_EMPTY
                // state. Its text from ScreenActions.emptyGuideHint is cached per channel and epg
                // map, and the instruction about holding OK is added after it.
                if (shown == null && (hint == ScreenState.CHANNEL_EMPTY || hint == ScreenState.MATCHED_EMPTY)) {
                    composer.U(-1244626090);
                    composer.U(-1244625992);
                    boolean hintInvalid = composer.g(channel) | composer.g(epg);
                    Object cachedHint = composer.L();
                    if (hintInvalid || cachedHint == empty) {
                        cachedHint = ScreenActions.emptyGuideHint(channel);
                        composer.e0(cachedHint);
                    }
                    String emptyHint = (String) cachedHint;
                    composer.q(false);
                    ThemeKt.Label(emptyHint + " \u00b7 hold OK on the channel to fix it", 16, Orbit.hint(), false,
                            null, 0, composer, 48, 56);
                } else {
                    // The other branch opens an empty group, so both branches are closed by the
                    // same composer.q(false) that follows.
                    composer.U(71408352);
                }
                composer.q(false);
            }
            composer.q(true);
        }
        // Mode 1 marks a restart after a full run, as opposed to the early return, which passes
        // mode 0.
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.screens.GuideContentWrapper(channels, selectedIndex, focusedEntry, now, epg, status, changed, 1);
        }
    }

    /**
     * Draws a small "LIVE" label at size 10 inside a box with the live colour as background,
     * clipped to a radius-4 shape and padded by 5 and 1. The body is skipped only when changed is
     * zero and composer.C() agrees.
     */
    public static final void LiveBadge(int changed, ComposerImpl composer) {
        composer.W(-1492492806);
        if (changed == 0 && composer.C()) {
            composer.P();
        } else {
            o_2 clipped = e4.a_2.o(U.l_2.a, z.e.b(4));
            o_2 badgeModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.b(clipped, Orbit.live(), J_2.a), 5, 1);
            F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int boxHash = composer.P;
            k0_2 boxLocals = composer.n();
            o_2 boxModifier = U.a_2.d(badgeModifier, composer);
            f_2 factory = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            d_2.b0(composer, t0.g.f, boxPolicy);
            d_2.b0(composer, t0.g.e_2, boxLocals);
            t0.e setHash = t0.g.g;
            if (composer.O || !k_2.a(composer.L(), boxHash)) {
                ComposeUtils.updateKeyHash(boxHash, composer, boxHash, setHash);
            }
            d_2.b0(composer, t0.g.d, boxModifier);
            ThemeKt.Label("LIVE", 10, t_2.c, true, null, 0, composer, 3510, 48);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new LiveBadgeRestart(changed, 3);
        }
    }

    /**
     * Shows the live preview for the selected row. The selected channel is looked up the same way
     * as in ChannelInfoPanel and may be null. ScreenActions.previewChannel works out which channel
     * is actually previewed and is called even without a player. A spacer of 24 in compact
     * layouts, or 32 otherwise, comes before the PreviewPane, which is drawn only when a player
     * exists.
     */
    public static final void ChannelPreview(List channels, d0_2 selectedIndex, LivePlayer player,
            ComposerImpl composer, int changed) {
        composer.W(-932231996);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(channels) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selectedIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(player) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.P();
        } else {
            int playerMode = PlayerDefaults.INITIAL_VALUE;
            Channel selected = (Channel) O3.o_2.p0(((Number) selectedIndex.getValue()).intValue(), channels);
            // This moves the player's slot down to the first slot position for the callee. A
            // player slot of 256 (0x100) becomes 4, and 128 becomes 2.
            int playerDirty = dirty >> 6 & 0xe;
            Channel previewed = ScreenActions.previewChannel(player, selected, composer, playerDirty);
            u.a_2.c(g.m(U.l_2.a, ThemeKt.isCompact(composer) ? (float) 24 : 32), composer);
            if (player != null) {
                ScreenActions.PreviewPane(player, previewed, null, selected, composer, playerDirty, 4);
            }
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ListPanelRestart(channels, selectedIndex, player, changed, 5);
        }
    }

    /**
     * Draws one channel's row across the guide window as programme cards and gaps. Each card is
     * sized at minuteWidth per minute, inside a box as wide as 120 minutes, with a line marking
     * the current time. Entries are trimmed to the window, finished programmes inside the catch-up
     * period are labelled as replayable, and the card matching a marked key is flagged. Focus,
     * key, click and long-press lambdas are cached per entry. With nothing visible, one
     * placeholder card fills the row and shows the status message.
     */
    public static final void ProgrammeTimeline(Channel channel, List entries, long windowStart, long windowEnd,
            long now, long earliestStart, boolean catchupEnabled, int rowIndex, ListState status, boolean hasEpg,
            ScreenMemo memo, String keyPrefix, float minuteWidth, Set markedKeys, c_2 onFocused, c_2 onMoveRow,
            c_2 onLongPress, c_2 onClick, ComposerImpl composer, int changed, int changed1) {
        composer.W(-921586147);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(channel) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(entries) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(windowStart) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(windowEnd) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(now) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(earliestStart) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(catchupEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(status) ? 67108864 : 33554432;
        }
        // There are more parameters than one int can hold in two-bit slots, so memo and everything
        // after it are tracked in a second mask built from changed1.
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.h(hasEpg) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(memo) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.g(keyPrefix) ? 16 : 32;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.d(minuteWidth) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.i(markedKeys) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.i(onFocused) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.i(onMoveRow) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.i(onLongPress) ? 1048576 : 524288;
        }
        int dirtyAll1 = (changed1 & 0xc00000) == 0 ? dirty1 | (composer.i(onClick) ? 8388608 : 4194304) : dirty1;
        // The row is skipped only when both masks match their patterns and composer.C() agrees; a
        // change in any tracked argument draws it again.
        if ((dirtyAll & 0x12092493) == 302589074 && (dirtyAll1 & 0x492493) == 4793490 && composer.C()) {
            composer.P();
        } else {
            T_2 empty = l_2.a;
            int playerMode = PlayerDefaults.INITIAL_VALUE;
            composer.U(1764280666);
            // The filtered list is cached and rebuilt when entries changes or the windowStart slot
            // reads 256.
            boolean entriesChanged = composer.g(entries);
            int startDirty = dirtyAll & 0x380;
            boolean visibleInvalid = entriesChanged | startDirty == 256;
            Object cachedVisible = composer.L();
            if (visibleInvalid || cachedVisible == empty) {
                // entries inside the window, skipping any that overlap the previous one
                ArrayList filtered = new ArrayList<>();
                cachedVisible = filtered;
                // For example, with a 20:00–22:00 window and entries 19:30–20:30, 20:15–21:00,
                // 20:30–21:30 and 22:00–23:00, the first is kept and the second is dropped because
                // it starts before 20:30. The third is kept, and the fourth is dropped because its
                // start is not before windowEnd. Each entry is compared only with the last one
                // kept.
                for (Program entry : (List<Program>) entries) {
                    if (entry.stop > windowStart) {
                        long entryStart = entry.start;
                        if (entryStart < windowEnd && (filtered.isEmpty()
                                || entryStart >= ((Program) O3.o_2.t0(filtered)).stop)) {
                            filtered.add(entry);
                        }
                    }
                }
                composer.e0(cachedVisible);
            }
            ArrayList visible = (ArrayList) cachedVisible;
            composer.q(false);
            // The row always spans 120 minutes; with minuteWidth 4 it is 480 wide, whatever the
            // entries cover.
            float twoHoursWidth = minuteWidth * 120;
            U.l_2 companion = U.l_2.a;
            o_2 timelineModifier = g.m(companion, twoHoursWidth).e(g.b);
            F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int boxHash = composer.P;
            k0_2 boxLocals = composer.n();
            o_2 boxModifier = U.a_2.d(timelineModifier, composer);
            f_2 factory = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            t0.e setPolicy = t0.g.f;
            d_2.b0(composer, setPolicy, boxPolicy);
            t0.e setLocals = t0.g.e_2;
            d_2.b0(composer, setLocals, boxLocals);
            t0.e setHash = t0.g.g;
            if (composer.O || !k_2.a(composer.L(), boxHash)) {
                ComposeUtils.updateKeyHash(boxHash, composer, boxHash, setHash);
            }
            t0.e setModifier = t0.g.d;
            d_2.b0(composer, setModifier, boxModifier);
            FillElement fillSize = g.c;
            RowMeasurePolicy rowPolicy = M_2.b(i_2.a, U.b_2.s, composer, 0);
            int rowHash = composer.P;
            k0_2 rowLocals = composer.n();
            o_2 rowModifier = U.a_2.d(fillSize, composer);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            d_2.b0(composer, setPolicy, rowPolicy);
            d_2.b0(composer, setLocals, rowLocals);
            if (composer.O || !k_2.a(composer.L(), rowHash)) {
                ComposeUtils.updateKeyHash(rowHash, composer, rowHash, setHash);
            }
            d_2.b0(composer, setModifier, rowModifier);
            composer.U(-1398339253);
            composer.U(2033100948);
            // The placeholder card has an empty time, no progress and the full row width. It is
            // dimmed while the status hint is LOADING or NO_GUIDE. Its focus key ends in "@none",
            // so the screen memo can still return focus to an empty row.
            if (visible.isEmpty()) {
                ScreenState hint = PlaylistUtils.screenStateFor(status, hasEpg);
                String message = PlaylistUtils.messageFor(hint);
                boolean busy = hint == ScreenState.LOADING || hint == ScreenState.NO_GUIDE;
                composer.U(2033110460);
                int focusInvalid = (dirtyAll1 & 0xe000) == 16384 ? 1 : 0;
                Object cachedFocus = composer.L();
                if (focusInvalid != 0 || cachedFocus == empty) {
                    cachedFocus = new FocusChangeLambda(1, onFocused);
                    composer.e0(cachedFocus);
                }
                c_2 focusCallback = (c_2) cachedFocus;
                composer.q(false);
                o_2 focusModifier = NavMemoryKt.focusRestorer(
                        androidx.compose.ui.focus.a_2.c(companion, focusCallback), memo, keyPrefix + "@none");
                composer.U(2033113295);
                // SeekKeyHandler is rebuilt when the windowStart slot, the earliestStart slot
                // (0x70000 in the first mask) or the onMoveRow slot (0x70000 in the second mask)
                // reports a change.
                int keyInvalid = (startDirty == 256 ? 1 : 0) | ((dirtyAll & 0x70000) == 131072 ? 1 : 0)
                        | ((dirtyAll1 & 0x70000) == 131072 ? 1 : 0);
                Object cachedKeys = composer.L();
                if (keyInvalid != 0 || cachedKeys == empty) {
                    SeekKeyHandler handler = new SeekKeyHandler(windowStart, earliestStart, onMoveRow);
                    composer.e0(handler);
                    cachedKeys = handler;
                }
                c_2 keyCallback = (c_2) cachedKeys;
                composer.q(false);
                o_2 keyModifier = androidx.compose.ui.input.key.a_2.b(focusModifier, keyCallback);
                composer.U(2033115144);
                // The click lambda wraps onClick and is rebuilt only when the onClick slot of the
                // second mask changes.
                int clickInvalid = (dirtyAll1 & 0x1c00000) == 8388608 ? 1 : 0;
                Object cachedClick = composer.L();
                if (clickInvalid != 0 || cachedClick == empty) {
                    cachedClick = new EntryAction(onClick, null, 6);
                    composer.e0(cachedClick);
                }
                b4.a_2 clickAction = (b4.a_2) cachedClick;
                composer.q(false);
                ProgrammeItem(message, "", false, 0.0F, twoHoursWidth, keyModifier, false, busy, null, clickAction,
                        composer, 3504, 320);
                composer.q(false);
                composer.q(false);
            } else {
                composer.q(false);
                composer.U(2033119345);
                Iterator iterator = visible.iterator();
                // previousEnd starts at windowStart, so a gap before the first programme also
                // becomes a spacer. For example, with minuteWidth 4 and a 20:00 window start, a
                // programme from 20:10 to 21:00 gets a 40-wide spacer and then a 200-wide card.
                long previousEnd = windowStart;
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        p_2.X();
                        throw null;
                    }
                    Program entry = (Program) next;
                    // Cards are clipped to the window, so a programme from 19:30 to 20:30 in a
                    // window starting at 20:00 is drawn 30 minutes wide, starting at the left
                    // edge.
                    long shownStart = Math.max(entry.start, windowStart);
                    long end = entry.stop;
                    long shownEnd = Math.min(end, windowEnd);
                    composer.U(2033121505);
                    if (shownStart > previousEnd) {
                        u.a_2.c(g.m(companion, (shownStart - previousEnd) / 60000.0F * minuteWidth), composer);
                    }
                    composer.q(false);
                    float itemWidth = (shownEnd - shownStart) / 60000.0F * minuteWidth;
                    long start = entry.start;
                    // Each entry's work sits between composer.Q, which receives the entry's start,
                    // and the composer.q(false) after its ProgrammeItem. Cached lambdas therefore
                    // follow the programme's start time rather than its position in the list.
                    composer.Q(-1095262377, 0, start, null);
                    // finished programmes within the channel's catch-up period can be replayed
                    boolean replayable;
                    // A catchupDays of zero or less means 7 days. For example, with now at Monday
                    // 20:00 and 7 days, a programme that ended before now and started at or after
                    // the previous Monday 20:00 is replayable; one that started a minute earlier
                    // is not. The catch-up check runs before the live check, but an entry that has
                    // ended cannot be airing, so the two never both apply.
                    if (catchupEnabled && end <= now) {
                        int days = channel.catchupDays;
                        if (days <= 0) {
                            days = 7;
                        }
                        replayable = start >= now - days * 86400000L;
                    } else {
                        replayable = false;
                    }
                    boolean live = entry.isAiring(now);
                    String entryTitle = entry.title;
                    // Replayable programmes get a "↺ " prefix, live ones the text from
                    // ScreenActions.liveTitle, and all others their plain title.
                    String label = replayable ? "\u21ba ".concat(entryTitle)
                            : live ? ScreenActions.liveTitle(channel, entry) : entryTitle;
                    // For a live programme shown narrower than 50 minutes, the time text is the
                    // remaining minutes, from (end - now) / 60000 passed through b_2.w with 1,
                    // followed by "m left". A wider live card shows the full range, and any other
                    // card shows only its start time.
                    String timeText = live
                            ? Float.compare(itemWidth, 50.0F * minuteWidth) < 0
                            ? android.support.v4.media.session.b_2.w((end - now) / 60000L, 1L) + "m left"
                            : ThemeKt.timeRange(start, end) : ThemeKt.timeFormatter.format(start);
                    float progress = live ? entry.progressAt(now) : 0.0F;
                    composer.U(-1095242152);
                    // Focus lambdas are cached per entry. The focus key ends in "@" plus the start
                    // time, so the screen memo can bring focus back to the same programme after
                    // the row is rebuilt.
                    boolean focusInvalid = (dirtyAll1 & 0xe000) == 16384 | composer.i(entry);
                    Object cachedFocus = composer.L();
                    if (focusInvalid || cachedFocus == empty) {
                        cachedFocus = new EntryFocusLambda(onFocused, 16, entry);
                        composer.e0(cachedFocus);
                    }
                    c_2 focusCallback = (c_2) cachedFocus;
                    composer.q(false);
                    o_2 focusModifier = NavMemoryKt.focusRestorer(
                            androidx.compose.ui.focus.a_2.c(companion, focusCallback), memo, keyPrefix + "@" + start);
                    composer.U(-1095239132);
                    // RemoteKeyHandler needs the index, the visible list and the window bounds to
                    // move between neighbouring cards and rows. It is rebuilt when the windowEnd
                    // slot, the index, the list, the entry, windowStart, earliestStart or
                    // onMoveRow changes.
                    boolean keyInvalid = (dirtyAll & 0x1c00) == 2048
                            | (composer.e(index) | composer.i(visible) | composer.i(entry)) | startDirty == 256
                            | (dirtyAll & 0x70000) == 131072 | (dirtyAll1 & 0x70000) == 131072;
                    Object cachedKeys = composer.L();
                    if (keyInvalid || cachedKeys == empty) {
                        app.screens.KeyHandler2 handler = new app.screens.KeyHandler2(index, visible, entry, windowEnd, windowStart,
                                earliestStart, onMoveRow);
                        composer.e0(handler);
                        cachedKeys = handler;
                    }
                    c_2 keyCallback = (c_2) cachedKeys;
                    composer.q(false);
                    o_2 keyModifier = androidx.compose.ui.input.key.a_2.b(focusModifier, keyCallback);
                    // A card is marked when markedKeys holds the channel key, a "|" and the start
                    // time, for example the key followed by "|1700000000000".
                    boolean marked = markedKeys.contains(channel.key() + "|" + start);
                    composer.U(-1095232958);
                    boolean longPressChanged = (dirtyAll1 & 0x380000) == 1048576;
                    boolean longPressInvalid = composer.i(entry) | longPressChanged;
                    Object cachedLongPress = composer.L();
                    if (longPressInvalid || cachedLongPress == empty) {
                        // Both actions use EntryAction around the same entry; mode 1 wraps
                        // onLongPress and mode 2 wraps onClick. Each is rebuilt when its callback
                        // slot or the entry changes.
                        cachedLongPress = new EntryAction(onLongPress, entry, 1);
                        composer.e0(cachedLongPress);
                    }
                    b4.a_2 longPressAction = (b4.a_2) cachedLongPress;
                    composer.q(false);
                    composer.U(-1095232476);
                    boolean clickInvalid = (dirtyAll1 & 0x1c00000) == 8388608 | composer.i(entry);
                    Object cachedClick = composer.L();
                    if (clickInvalid || cachedClick == empty) {
                        cachedClick = new EntryAction(onClick, entry, 2);
                        composer.e0(cachedClick);
                    }
                    b4.a_2 clickAction = (b4.a_2) cachedClick;
                    composer.q(false);
                    ProgrammeItem(label, timeText, live, progress, itemWidth, keyModifier, marked, false,
                            longPressAction, clickAction, composer, 0, 128);
                    composer.q(false);
                    index = nextIndex;
                    // The next gap is measured from the clipped end of this card, so overlapping
                    // cards never give a negative spacer.
                    previousEnd = shownEnd;
                }
                composer.q(false);
                composer.q(false);
            }
            composer.q(true);
            composer.U(-2044938887);
            // line marking the current time
            if (windowStart <= now && now < windowEnd) {
                // The line is offset by the minutes since windowStart times minuteWidth and is 3
                // wide, in the live colour at 0.85 alpha. For example, at 20:45 with a 20:00
                // window and minuteWidth 4 it sits 180 in. When now is outside the window, no line
                // is drawn.
                o_2 lineModifier = g.m(androidx.compose.foundation.layout.a_2.g(
                        (now - windowStart) / 60000.0F * minuteWidth), 3).e(g.b);
                androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.b(lineModifier,
                        t_2.c(0.85F, Orbit.live()), J_2.a), composer, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new GuideScreenContent2(channel, entries, windowStart, windowEnd, now, earliestStart,
                    catchupEnabled, rowIndex, status, hasEpg, memo, keyPrefix, minuteWidth, markedKeys, onFocused,
                    onMoveRow, onLongPress, onClick, changed, changed1);
        }
    }

    /**
     * Composes the whole guide: a header with title, summary and time navigation buttons, a
     * category list, the channel info panel and optional preview, status messages, the grid of
     * channels, and the channel and programme dialogs. State shared between these parts is created
     * here and passed down: the scroll time, selected row, focused entry, key row, jump counter,
     * focus positions and the two dialog states.
     */
    public static final void GuideScreen(String groupKey, b4.e onPlay, b4.a_2 onBack, b4.e onSelectChannel,
            LivePlayer player, ComposerImpl composer, int changed) {
        composer.W(1971989920);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(groupKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onPlay) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onSelectChannel) ? 2048 : 1024;
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirty | (composer.i(player) ? 16384 : 8192) : dirty;
        if ((dirtyAll & 0x2413) != 9234 || !composer.C()) {
            T_2 empty = l_2.a;
            AppState appState = AppState.INSTANCE;
            // Each AppState source is collected into a state here, so a change in any of them
            // recomposes the screen.
            Z_2 epgState = C4.l_2.p(AppState.epg(), composer);
            R0_2 channelsState = C4.l_2.p(AppState.channels(), composer);
            R0_2 settingsState = C4.l_2.p(AppState.filterEnabled, composer);
            R0_2 mappingsState = C4.l_2.p(AppState.mappings, composer);
            R0_2 hiddenState = C4.l_2.p(AppState.hidden, composer);
            R0_2 customGroupsState = C4.l_2.p(AppState.customGroups, composer);
            Z_2 favoritesState = C4.l_2.p(AppState.favorites(), composer);
            Z_2 favoriteListsState = C4.l_2.p(AppState.favoriteLists, composer);
            R0_2 guideReadyState = C4.l_2.p(AppState.guideReady, composer);
            Map epgMap = (Map) epgState.getValue();
            composer.U(346527772);
            boolean epgChanged = composer.g(epgMap);
            Object cachedCount = composer.L();
            // programmeCount adds up the sizes of all programme lists in the epg map and is
            // recounted only when the map changes. For example, two channels with 30 and 45
            // programmes give 75.
            if (epgChanged || cachedCount == empty) {
                int total = 0;
                for (List programmes : (Collection<List>) ((Map) epgState.getValue()).values()) {
                    total = programmes.size() + total;
                }
                cachedCount = total;
                composer.e0(cachedCount);
            }
            int programmeCount = ((Number) cachedCount).intValue();
            composer.t();
            Map epgMapForSources = (Map) epgState.getValue();
            boolean guideReadyValue = (Boolean) guideReadyState.getValue();
            composer.U(346529934);
            boolean sourcesInvalid = composer.g(epgMapForSources) | composer.h(guideReadyValue);
            Object cachedSources = composer.L();
            // Only whether any EPG source exists is kept; the list of URLs is built only to test
            // whether it is empty. The result is worked out again when the epg map or guideReady
            // changes.
            if (sourcesInvalid || cachedSources == empty) {
                AppState sourcesOwner = AppState.INSTANCE;
                Iterable sources = AppState.epgSources();
                int capacity = O3.q_2.Y(sources, 10);
                ArrayList sourceUrls = new ArrayList<>(capacity);
                for (EpgSource source : (Iterable<EpgSource>) sources) {
                    sourceUrls.add(source.url);
                }
                cachedSources = !sourceUrls.isEmpty();
                composer.e0(cachedSources);
            }
            boolean hasSources = (Boolean) cachedSources;
            composer.t();
            boolean guideReady = (Boolean) guideReadyState.getValue();
            AppState statusOwner = AppState.INSTANCE;
            long lastUpdated = AppState.guideStore().lastUpdated();
            ListState status;
            // For example, guideReady false gives LOADING; guideReady true with sources but
            // lastUpdated 0 also gives LOADING; guideReady true with no sources and no programmes
            // gives NO_GUIDE. Any programme at all gives DATA.
            if (programmeCount > 0) {
                status = ListState.DATA;
            } else {
                ListState loading = ListState.LOADING;
                status = !guideReady || hasSources && lastUpdated <= 0L ? loading : ListState.NO_GUIDE;
            }
            w_2 noItems = w_2.j;
            // groupsState is produced from noItems with these five values as inputs and
            // ReadOnlyState2 as the producer. The producer is cached and rebuilt when
            // favoriteListsState changes.
            Object[] groupKeys = {(List) channelsState.getValue(), (Map) mappingsState.getValue(),
                    (Set) hiddenState.getValue(), (List) customGroupsState.getValue(),
                    (List) favoriteListsState.getValue()};
            composer.U(346546043);
            boolean favoriteListsChanged = composer.g(favoriteListsState);
            Object cachedGroupProducer = composer.L();
            if (favoriteListsChanged || cachedGroupProducer == empty) {
                cachedGroupProducer = new ReadOnlyState2(favoriteListsState, null);
                composer.e0(cachedGroupProducer);
            }
            b4.e groupProducer = (b4.e) cachedGroupProducer;
            composer.t();
            Z_2 groupsState = d_2.U(noItems, groupKeys, groupProducer, composer);
            Object[] noInputs = new Object[0];
            composer.U(346574389);
            int groupKeyChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object cachedInitialGroup = composer.L();
            if (groupKeyChanged != 0 || cachedInitialGroup == empty) {
                // The selected group starts from groupKey through GuideGroupAction. The
                // initializer is rebuilt only when the groupKey slot changes.
                cachedInitialGroup = new GuideGroupAction(1, groupKey);
                composer.e0(cachedInitialGroup);
            }
            b4.a_2 initialGroup = (b4.a_2) cachedInitialGroup;
            composer.t();
            Z_2 selectedGroup = (Z_2) android.support.v4.media.session.b_2.b0(noInputs, null, initialGroup, composer,
                    0, 6);
            List groups = (List) groupsState.getValue();
            composer.U(346581908);
            boolean syncInvalid = composer.g(groupsState) | composer.g(selectedGroup);
            Object cachedSync = composer.L();
            if (syncInvalid || cachedSync == empty) {
                // ChannelFilterAction gets both the groups state and the selected group, and runs
                // against the current groups value.
                cachedSync = new app.screens.ChannelFilterAction(groupsState, selectedGroup, null);
                composer.e0(cachedSync);
            }
            b4.e syncEffect = (b4.e) cachedSync;
            composer.t();
            d_2.e(composer, syncEffect, groups);
            // The visible channels depend on the selected group, all channels, the filter
            // settings, favourites, hidden channels and favourite lists, and are produced by
            // VisibleChannelsProducer.
            Object[] channelKeys = {(String) selectedGroup.getValue(), (List) channelsState.getValue(),
                    (Boolean) settingsState.getValue(), (Set) favoritesState.getValue(),
                    (Set) hiddenState.getValue(), (List) favoriteListsState.getValue()};
            composer.U(346590175);
            boolean channelsInvalid = composer.g(selectedGroup) | composer.g(favoritesState);
            Object cachedChannelProducer = composer.L();
            if (channelsInvalid || cachedChannelProducer == empty) {
                cachedChannelProducer = new VisibleChannelsProducer(selectedGroup, favoritesState, null);
                composer.e0(cachedChannelProducer);
            }
            b4.e channelProducer = (b4.e) cachedChannelProducer;
            composer.t();
            Z_2 visibleState = d_2.U(noItems, channelKeys, channelProducer, composer);
            long now = HomeScreenKt.rememberNowMillis(0L, composer, 0, 1);
            // now rounded down to the whole minute; 20:45:37.5 becomes 20:45:00.0.
            long nowMinute = 60000L * (now / 60000L);
            Z_2 nowState = d_2.X(now, composer);
            int liveIndex = ScreenActions.liveRowIndex(visibleChannels(visibleState), now, composer, 0);
            List visibleList = visibleChannels(visibleState);
            composer.U(346615993);
            boolean visibleChanged = composer.g(visibleList);
            Object cachedDays = composer.L();
            if (visibleChanged || cachedDays == empty) {
                // longest catch-up period among the visible archive channels, at most 7 days
                Iterable candidates = visibleChannels(visibleState);
                ArrayList archived = new ArrayList<>();
                for (Object item : candidates) {
                    Channel candidate = (Channel) item;
                    k4.h_2 pattern = ArchiveUrls.liveUrlPattern;
                    if (ArchiveUrls.hasSource(candidate)) {
                        archived.add(item);
                    }
                }
                Iterator archivedIterator = archived.iterator();
                Integer maxDays;
                if (!archivedIterator.hasNext()) {
                    maxDays = null;
                } else {
                    Channel first = (Channel) archivedIterator.next();
                    // A channel with archiveDays of zero or less counts as 7. For example, 3, 0
                    // and 14 give 3, 7 and 14, so the maximum is 14, which is then capped to 7.
                    // With no archive channels at all, archiveDays is 0.
                    maxDays = first.archiveDays() > 0 ? first.archiveDays() : 7;
                    while (archivedIterator.hasNext()) {
                        Channel other = (Channel) archivedIterator.next();
                        Integer otherDays = other.archiveDays() > 0 ? other.archiveDays() : 7;
                        if (maxDays.compareTo(otherDays) < 0) {
                            maxDays = otherDays;
                        }
                    }
                }
                int limitedDays;
                if (maxDays != null) {
                    int maxValue = maxDays;
                    limitedDays = maxValue > 7 ? 7 : maxValue;
                } else {
                    limitedDays = 0;
                }
                cachedDays = limitedDays;
                composer.e0(cachedDays);
            }
            int archiveDays = ((Number) cachedDays).intValue();
            composer.t();
            composer.U(346621060);
            boolean daysChanged = composer.e(archiveDays);
            Object cachedEarliest = composer.L();
            if (daysChanged || cachedEarliest == empty) {
                // This value is taken from System.currentTimeMillis() rounded down to the half
                // hour, minus the larger of two hours and archiveDays days. It is computed again
                // only when archiveDays changes. For example, with archiveDays 0 the guide reaches
                // back two hours; with 3, it reaches back three days.
                cachedEarliest = System.currentTimeMillis() / 1800000L * 1800000L
                        - Math.max(7200000L, archiveDays * 86400000L);
                composer.e0(cachedEarliest);
            }
            long earliestStart = ((Number) cachedEarliest).longValue();
            composer.t();
            Object[] noTimeInputs = new Object[0];
            composer.U(346628662);
            Object cachedTimeFactory = composer.L();
            if (cachedTimeFactory == empty) {
                // The scroll time is created by InitialValueLambda with no inputs, so it keeps its
                // value for as long as it is held.
                cachedTimeFactory = new InitialValueLambda(11);
                composer.e0(cachedTimeFactory);
            }
            b4.a_2 initialTime = (b4.a_2) cachedTimeFactory;
            composer.t();
            e0_2 scrollPosition = (e0_2) android.support.v4.media.session.b_2.b0(noTimeInputs, null, initialTime,
                    composer, 3072, 6);
            ScreenMemo memo = NavMemoryKt.rememberScreenMemo("guide", composer, 6);
            N3.p_2 unit = N3.p_2.a;
            composer.U(346635594);
            Object cachedTask = composer.L();
            // DailyRefreshTask starts once, keyed on a constant, and is not restarted on
            // recomposition.
            if (cachedTask == empty) {
                cachedTask = new DailyRefreshTask(2, null);
                composer.e0(cachedTask);
            }
            b4.e startTask = (b4.e) cachedTask;
            composer.t();
            d_2.e(composer, startTask, unit);
            // The guide window always covers two hours from the scroll time.
            long windowEnd = scrollTime(scrollPosition) + 7200000L;
            composer.U(346645320);
            Object cachedDetails = composer.L();
            if (cachedDetails == empty) {
                // Both dialogs start closed (null). Setting channelDialog or programmeDialog
                // elsewhere opens the matching dialog further down.
                cachedDetails = d_2.Q(null);
                composer.e0(cachedDetails);
            }
            Z_2 programmeDialog = (Z_2) cachedDetails;
            Object cachedChannelDialog = A.p_2.d(346647801, composer);
            if (cachedChannelDialog == empty) {
                cachedChannelDialog = d_2.Q(null);
                composer.e0(cachedChannelDialog);
            }
            Z_2 channelDialog = (Z_2) cachedChannelDialog;
            composer.t();
            DvrRefreshMode guideActions = ScreenActions.rememberGuideActions(composer);
            composer.U(346661168);
            Object cachedRow = composer.L();
            if (cachedRow == empty) {
                // selectedRow and keyRow start at -1, so no channel is selected at first, and
                // jumpCounter starts at 0. positions is one HashMap shared with the grid content.
                cachedRow = d_2.N(-1);
                composer.e0(cachedRow);
            }
            d0_2 selectedRow = (d0_2) cachedRow;
            Object cachedFocused = A.p_2.d(346663161, composer);
            if (cachedFocused == empty) {
                cachedFocused = d_2.Q(null);
                composer.e0(cachedFocused);
            }
            Z_2 focusedEntry = (Z_2) cachedFocused;
            composer.t();
            boolean showPreview;
            // The preview needs both a player and AppState.previewEnabled().
            if (player != null) {
                AppState previewOwner = AppState.INSTANCE;
                showPreview = AppState.previewEnabled();
            } else {
                showPreview = false;
            }
            composer.U(346667141);
            Object cachedRequester = composer.L();
            Z.o_2 focusRequester = (Z.o_2) (cachedRequester == empty ? A.p_2.c(composer) : cachedRequester);
            Object cachedPositions = A.p_2.d(346672563, composer);
            if (cachedPositions == empty) {
                cachedPositions = new HashMap<>();
                composer.e0(cachedPositions);
            }
            HashMap positions = (HashMap) cachedPositions;
            Object cachedKeyRow = A.p_2.d(346675344, composer);
            if (cachedKeyRow == empty) {
                cachedKeyRow = d_2.N(-1);
                composer.e0(cachedKeyRow);
            }
            d0_2 keyRow = (d0_2) cachedKeyRow;
            Object cachedJump = A.p_2.d(346677071, composer);
            if (cachedJump == empty) {
                cachedJump = d_2.N(0);
                composer.e0(cachedJump);
            }
            d0_2 jumpCounter = (d0_2) cachedJump;
            composer.t();
            U.l_2 companion = U.l_2.a;
            o_2 screenModifier = g.b(companion);
            o_2 backgroundModifier = androidx.compose.foundation.a_2.c(screenModifier, Orbit.background());
            composer.U(346680979);
            boolean keysInvalid = composer.g(visibleState) | composer.g(scrollPosition) | composer.f(earliestStart);
            Object cachedKeys = composer.L();
            if (keysInvalid || cachedKeys == empty) {
                // The root key handler is placed before the padding, so it sees keys from the
                // whole screen. It is rebuilt when the visible channels, the scroll position or
                // earliestStart changes.
                cachedKeys = new RemoteKeyHandler(selectedRow, earliestStart, keyRow, visibleState, scrollPosition,
                        jumpCounter);
                composer.e0(cachedKeys);
            }
            c_2 keyHandler = (c_2) cachedKeys;
            composer.t();
            o_2 rootModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.ui.input.key.a_2.b(backgroundModifier, keyHandler), 24, 18);
            u.b_2 arrangeTop = i_2.b;
            U.e alignStart = U.b_2.v;
            // Nested layout: a root column holds a main row, whose weighted first column holds a
            // header row with a weighted title column before the navigation buttons.
            ColumnMeasurePolicy rootPolicy = q_2.a(arrangeTop, alignStart, composer, 0);
            int rootHash = d_2.I(composer);
            k0_2 rootLocals = composer.y();
            o_2 rootMaterialized = U.a_2.d(rootModifier, composer);
            f_2 rootFactory = t0.g.a();
            composer.Y();
            if (composer.B()) {
                composer.m(rootFactory);
            } else {
                composer.h0();
            }
            d_2.b0(composer, t0.g.c(), rootPolicy);
            d_2.b0(composer, t0.g.e(), rootLocals);
            t0.e rootSetHash = t0.g.b();
            if (composer.B() || !k_2.a(composer.L(), rootHash)) {
                ComposeUtils.updateKeyHash(rootHash, composer, rootHash, rootSetHash);
            }
            d_2.b0(composer, t0.g.d(), rootMaterialized);
            O_2 arrangeStart = i_2.a;
            RowMeasurePolicy mainRowPolicy = M_2.b(arrangeStart, U.b_2.s, composer, 0);
            int mainRowHash = d_2.I(composer);
            k0_2 mainRowLocals = composer.y();
            o_2 mainRowModifier = U.a_2.d(companion, composer);
            f_2 mainRowFactory = t0.g.a();
            composer.Y();
            if (composer.B()) {
                composer.m(mainRowFactory);
            } else {
                composer.h0();
            }
            d_2.b0(composer, t0.g.c(), mainRowPolicy);
            d_2.b0(composer, t0.g.e(), mainRowLocals);
            t0.e mainRowSetHash = t0.g.b();
            if (composer.B() || !k_2.a(composer.L(), mainRowHash)) {
                ComposeUtils.updateKeyHash(mainRowHash, composer, mainRowHash, mainRowSetHash);
            }
            d_2.b0(composer, t0.g.d(), mainRowModifier);
            o_2 weighted = N_2.b(1.0F);
            ColumnMeasurePolicy listColumnPolicy = q_2.a(arrangeTop, alignStart, composer, 0);
            int listColumnHash = d_2.I(composer);
            k0_2 listColumnLocals = composer.y();
            o_2 listColumnModifier = U.a_2.d(weighted, composer);
            f_2 listColumnFactory = t0.g.a();
            composer.Y();
            if (composer.B()) {
                composer.m(listColumnFactory);
            } else {
                composer.h0();
            }
            d_2.b0(composer, t0.g.c(), listColumnPolicy);
            d_2.b0(composer, t0.g.e(), listColumnLocals);
            t0.e listColumnSetHash = t0.g.b();
            if (composer.B() || !k_2.a(composer.L(), listColumnHash)) {
                ComposeUtils.updateKeyHash(listColumnHash, composer, listColumnHash, listColumnSetHash);
            }
            d_2.b0(composer, t0.g.d(), listColumnModifier);
            RowMeasurePolicy headerRowPolicy = M_2.b(arrangeStart, U.b_2.t, composer, 48);
            int headerRowHash = d_2.I(composer);
            k0_2 headerRowLocals = composer.y();
            o_2 headerRowModifier = U.a_2.d(companion, composer);
            f_2 headerRowFactory = t0.g.a();
            composer.Y();
            if (composer.B()) {
                composer.m(headerRowFactory);
            } else {
                composer.h0();
            }
            d_2.b0(composer, t0.g.c(), headerRowPolicy);
            d_2.b0(composer, t0.g.e(), headerRowLocals);
            t0.e headerRowSetHash = t0.g.b();
            if (composer.B() || !k_2.a(composer.L(), headerRowHash)) {
                ComposeUtils.updateKeyHash(headerRowHash, composer, headerRowHash, headerRowSetHash);
            }
            d_2.b0(composer, t0.g.d(), headerRowModifier);
            o_2 titleWeighted = g.o(N_2.b(1.0F), 120, 0.0F, 2);
            ColumnMeasurePolicy titleColumnPolicy = q_2.a(arrangeTop, alignStart, composer, 0);
            int titleColumnHash = d_2.I(composer);
            k0_2 titleColumnLocals = composer.y();
            o_2 titleColumnModifier = U.a_2.d(titleWeighted, composer);
            f_2 titleColumnFactory = t0.g.a();
            composer.Y();
            if (composer.B()) {
                composer.m(titleColumnFactory);
            } else {
                composer.h0();
            }
            d_2.b0(composer, t0.g.c(), titleColumnPolicy);
            d_2.b0(composer, t0.g.e(), titleColumnLocals);
            t0.e titleColumnSetHash = t0.g.b();
            if (composer.B() || !k_2.a(composer.L(), titleColumnHash)) {
                ComposeUtils.updateKeyHash(titleColumnHash, composer, titleColumnHash, titleColumnSetHash);
            }
            d_2.b0(composer, t0.g.d(), titleColumnModifier);
            ThemeKt.Label("TV Guide", 26, 0L, true, null, 0, composer, 3126, 52);
            AppState updateOwner = AppState.INSTANCE;
            long updatedAt = AppState.guideStore().lastUpdated();
            // the guide counts as refreshing when its last update is more than 12 hours old
            boolean refreshing = updatedAt > 0L && now - updatedAt > 43200000L;
            // The group name comes from the first group whose c() equals the selected key; its d()
            // is the name, and "All" is used when nothing matches or d() is null.
            Object matchedGroup = null;
            Iterator groupIterator = ((List) groupsState.getValue()).iterator();
            while (groupIterator.hasNext()) {
                Object group = groupIterator.next();
                if (k_2.a(((N3.h_2) group).c(), (String) selectedGroup.getValue())) {
                    matchedGroup = group;
                    break;
                }
            }
            N3.h_2 groupEntry = (N3.h_2) matchedGroup;
            String groupName;
            if (groupEntry == null || (groupName = (String) groupEntry.d()) == null) {
                groupName = "All";
            }
            int channelCount = visibleChannels(visibleState).size();
            String updatedText = updatedAt > 0L ? " \u00b7 updated ".concat(ThemeKt.timeFormatter.format(updatedAt))
                    : " \u00b7 guide not updated yet";
            String noDate = "";
            // For example: "Sports · 42 channels · updated " followed by the formatted time, and "
            // · refreshing…" when the last update is over 12 hours old, in which case the line
            // uses the notice colour.
            String summary = groupName + " \u00b7 " + channelCount + " channels" + updatedText
                    + (refreshing ? " \u00b7 refreshing\u2026" : "");
            ThemeKt.Label(summary, 13, refreshing ? Orbit.notice() : Orbit.secondaryText(), false, null, 1, composer,
                    196656, 24);
            composer.s();
            boolean compact = ThemeKt.isCompact(composer);
            composer.U(-1450066845);
            // Backward buttons appear only when some visible channel has an archive. The label is
            // "◀" below 800dp of screen width, otherwise "◀ Day" in compact layouts and "◀ 1 day"
            // elsewhere. The "◀ 3 h" button appears only outside compact layouts. Both use
            // GuideDayShift with earliestStart and the scroll position.
            if (archiveDays > 0) {
                String backLabel = ((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp < 800
                        ? "\u25c0" : compact ? "\u25c0 Day" : "\u25c0 1 day";
                composer.U(-1450061603);
                boolean backDayInvalid = composer.g(scrollPosition) | composer.f(earliestStart);
                Object cachedBackDay = composer.L();
                if (backDayInvalid || cachedBackDay == empty) {
                    cachedBackDay = new GuideDayAction(0, earliestStart, scrollPosition);
                    composer.e0(cachedBackDay);
                }
                b4.a_2 backDay = (b4.a_2) cachedBackDay;
                composer.t();
                ThemeKt.PillButton(backLabel, backDay, null, false, false, null, null, composer, 0, 124);
                float backGap = 8;
                u.a_2.c(g.m(companion, backGap), composer);
                if (!compact) {
                    composer.U(-1450057251);
                    boolean backHoursInvalid = composer.g(scrollPosition) | composer.f(earliestStart);
                    Object cachedBackHours = composer.L();
                    if (backHoursInvalid || cachedBackHours == empty) {
                        cachedBackHours = new GuideDayAction(1, earliestStart, scrollPosition);
                        composer.e0(cachedBackHours);
                    }
                    b4.a_2 backHours = (b4.a_2) cachedBackHours;
                    composer.t();
                    ThemeKt.PillButton("\u25c0 3 h", backHours, null, false, false, null, null, composer, 6, 124);
                    u.a_2.c(g.m(companion, backGap), composer);
                }
            }
            composer.t();
            // Outside compact layouts there is "▶ Day" (GuideDayAction mode 0) and "Tomorrow 8
            // PM", which also receives the jump counter. Compact layouts show only "▶" with
            // GuideDayAction mode 1.
            if (!compact) {
                composer.U(-2001869412);
                composer.U(-1450049149);
                boolean forwardInvalid = composer.g(scrollPosition);
                Object cachedForward = composer.L();
                if (forwardInvalid || cachedForward == empty) {
                    cachedForward = new GuideDayShift(scrollPosition, 0);
                    composer.e0(cachedForward);
                }
                b4.a_2 forwardDay = (b4.a_2) cachedForward;
                composer.t();
                ThemeKt.PillButton("\u25b6 Day", forwardDay, null, false, false, null, null, composer, 6, 124);
                float forwardGap = 8;
                u.a_2.c(g.m(companion, forwardGap), composer);
                composer.U(-1450045428);
                boolean eveningInvalid = composer.g(scrollPosition);
                Object cachedEvening = composer.L();
                if (eveningInvalid || cachedEvening == empty) {
                    cachedEvening = new TomorrowEveningAction(scrollPosition, jumpCounter);
                    composer.e0(cachedEvening);
                }
                b4.a_2 tomorrowEvening = (b4.a_2) cachedEvening;
                composer.t();
                ThemeKt.PillButton("Tomorrow 8 PM", tomorrowEvening, null, false, false, null, null, composer, 6, 124);
                u.a_2.c(g.m(companion, forwardGap), composer);
                composer.t();
            } else {
                composer.U(-2001218257);
                composer.U(-1450027709);
                boolean forwardInvalid = composer.g(scrollPosition);
                Object cachedForward = composer.L();
                if (forwardInvalid || cachedForward == empty) {
                    cachedForward = new GuideDayShift(scrollPosition, 1);
                    composer.e0(cachedForward);
                }
                b4.a_2 forwardDay = (b4.a_2) cachedForward;
                composer.t();
                ThemeKt.PillButton("\u25b6", forwardDay, null, false, false, null, null, composer, 6, 124);
                u.a_2.c(g.m(companion, 8), composer);
                composer.t();
            }
            // now rounded down to the half hour; at 20:45 this is 20:30. The jump button receives
            // whether the scroll time differs from this value, and its action sets the scroll from
            // it with the jump counter.
            long halfHour = now / 1800000L * 1800000L;
            String nowLabel = compact ? "\u25c9 Now" : "\u25c9 Jump to now";
            composer.U(-1450018973);
            boolean nowInvalid = composer.g(scrollPosition) | composer.f(halfHour);
            Object cachedJumpToNow = composer.L();
            if (nowInvalid || cachedJumpToNow == empty) {
                cachedJumpToNow = new GuideIncrementAction(halfHour, scrollPosition, jumpCounter);
                composer.e0(cachedJumpToNow);
            }
            b4.a_2 jumpToNow = (b4.a_2) cachedJumpToNow;
            composer.t();
            ThemeKt.PillButton(nowLabel, jumpToNow, null, scrollTime(scrollPosition) != halfHour, false, null, null,
                    composer, 0, 116);
            u.a_2.c(g.m(companion, 10), composer);
            composer.U(-1450011488);
            Object cachedFormatter = composer.L();
            if (cachedFormatter == empty) {
                Locale locale = Locale.getDefault();
                // The date formatter is built once with the locale at that moment and is not
                // rebuilt afterwards.
                cachedFormatter = new DateFormatter("EEE d MMM  ", locale);
                composer.e0(cachedFormatter);
            }
            DateFormatter dayFormatter = (DateFormatter) cachedFormatter;
            composer.t();
            composer.U(-1450004173);
            if (((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp >= 800) {
                // the date is only shown when the guide is scrolled more than a day away from now
                String clock = (scrollTime(scrollPosition) + 7200000L < now - 86400000L
                        || scrollTime(scrollPosition) > now + 86400000L
                        ? dayFormatter.format(scrollTime(scrollPosition)) : noDate)
                        .concat(ThemeKt.timeFormatter.format(now));
                ThemeKt.Label(clock, 16, Orbit.primaryText(), true,
                        androidx.compose.foundation.layout.a_2.m(companion, 0.0F, 0.0F, 8, 0.0F, 11), 0, composer,
                        27696, 32);
            }
            composer.t();
            composer.s();
            LazyListState listState = v_2.a(0, composer, 0, 3);
            composer.U(-1478784980);
            Object cachedGroupIndex = composer.L();
            if (cachedGroupIndex == empty) {
                cachedGroupIndex = d_2.N(0);
                composer.e0(cachedGroupIndex);
            }
            d0_2 groupIndex = (d0_2) cachedGroupIndex;
            Object cachedListFocused = A.p_2.d(-1478782995, composer);
            if (cachedListFocused == empty) {
                cachedListFocused = d_2.Q(Boolean.FALSE);
                composer.e0(cachedListFocused);
            }
            Z_2 listFocused = (Z_2) cachedListFocused;
            composer.t();
            List groupsValue = (List) groupsState.getValue();
            composer.U(-1478780775);
            boolean scrollInvalid = composer.g(groupsState) | composer.g(selectedGroup) | composer.g(listState);
            Object cachedScroll = composer.L();
            if (scrollInvalid || cachedScroll == empty) {
                // ScrollToMatchingItem runs against the current groups and gets the selected
                // group, the group index, the list-focus flag and listState, so the category list
                // can follow the selected group.
                cachedScroll = new ScrollToMatchingItem(groupsState, selectedGroup, groupIndex, listFocused, listState,
                        null);
                composer.e0(cachedScroll);
            }
            b4.e scrollEffect = (b4.e) cachedScroll;
            composer.t();
            d_2.e(composer, scrollEffect, groupsValue);
            float listSpacing = 8;
            o_2 listModifier = androidx.compose.foundation.layout.a_2.m(companion, 0.0F, listSpacing, 0.0F, 0.0F, 13);
            composer.U(-1478770359);
            Object cachedFocusFlag = composer.L();
            if (cachedFocusFlag == empty) {
                // The focus callback on the category list writes into listFocused, which the
                // scroll effect above also reads.
                cachedFocusFlag = new FocusFlagLambda(listFocused, 15);
                composer.e0(cachedFocusFlag);
            }
            c_2 focusFlag = (c_2) cachedFocusFlag;
            composer.t();
            o_2 focusableList = androidx.compose.ui.focus.a_2.c(listModifier, focusFlag);
            u.f_2 itemArrangement = i_2.g(listSpacing);
            float vertical = 4;
            float horizontal = 2;
            I_2 listPadding = new I_2(horizontal, vertical, horizontal, vertical);
            composer.U(-1478764808);
            boolean rowsInvalid = composer.g(groupsState) | composer.g(selectedGroup);
            Object cachedRows = composer.L();
            if (rowsInvalid || cachedRows == empty) {
                cachedRows = new CategoryRowsLambda(groupsState, selectedGroup, focusRequester, 4);
                composer.e0(cachedRows);
            }
            c_2 categoryRows = (c_2) cachedRows;
            composer.t();
            // The category rows, built by CategoryRowsLambda with the shared focus requester, go
            // into the list with padding of 2 horizontally and 4 vertically and a gap of 8 between
            // items.
            l0.c_2.c(focusableList, listState, listPadding, false, itemArrangement, null, null, false, categoryRows,
                    composer, 24576, 232);
            // Flag 432 is 0x180 | 0x30, which marks the focusedEntry and selectedIndex slots for
            // ChannelInfoPanel, since those arguments are state objects created once here.
            ChannelInfoPanel(visibleChannels(visibleState), selectedRow, focusedEntry, now,
                    (Map) epgState.getValue(), status, composer, 432);
            composer.s();
            composer.U(333548586);
            if (showPreview) {
                // The player slot (0x6000) shifted right by 6 lands in ChannelPreview's player
                // slot (0x180); for example, 16384 becomes 256. 0x30 marks selectedIndex.
                ChannelPreview(visibleChannels(visibleState), selectedRow, player, composer,
                        dirtyAll >> 6 & 0x380 | 0x30);
            }
            composer.t();
            composer.s();
            boolean favoritesGroup;
            // The favourites group is the key "__fav__" itself or any key that passes the r_2.x0
            // check with "__fav__:". An empty favourites group shows the add-favourite tip, while
            // the plain empty-category text is shown only when some groups exist.
            if (!k_2.a((String) selectedGroup.getValue(), "__fav__")) {
                List favoriteDefaults = FavoriteLists.DEFAULT_CATEGORIES;
                String key = (String) selectedGroup.getValue();
                favoritesGroup = r_2.x0(key, "__fav__:", false);
            } else {
                favoritesGroup = true;
            }
            if (favoritesGroup && visibleChannels(visibleState).isEmpty()) {
                composer.U(-1305584799);
                ThemeKt.Label("No favorites yet. Hold OK on a channel in the list to add it.", 13,
                        Orbit.secondaryText(), false, null, 0, composer, 54, 56);
                composer.t();
            } else {
                if (visibleChannels(visibleState).isEmpty() && !((List) groupsState.getValue()).isEmpty()) {
                    composer.U(-1305580383);
                    ThemeKt.Label("No channels in this category.", 13, Orbit.secondaryText(), false, null, 0,
                            composer, 54, 56);
                } else {
                    composer.U(-1818236235);
                }
                composer.t();
            }
            StatusMessage(status, composer, 0);
            // ChannelList draws nothing itself; it only starts GuideStatusEffect with the current
            // window and counts.
            ChannelList(visibleChannels(visibleState), ((List) channelsState.getValue()).isEmpty(),
                    (Map) epgState.getValue(), programmeCount, (Boolean) guideReadyState.getValue(), status,
                    scrollTime(scrollPosition), windowEnd, composer, 0);
            // The grid content receives the shared state created above (scroll, rows, focus,
            // dialogs, positions, jump counter) together with onPlay and the guide actions. It is
            // the only place in this screen that gets all of them.
            u.a_2.a(g.b(companion), null, false,
                    Q.b_2.c(-1889373100,
                            new GridScreenContent(memo, visibleState, groupsState, selectedGroup, positions, epgState,
                                    onPlay, favoritesState, scrollPosition, windowEnd, nowMinute, earliestStart,
                                    liveIndex, status, guideActions, nowState, now, focusRequester, keyRow, jumpCounter,
                                    selectedRow, channelDialog, focusedEntry, programmeDialog),
                            composer),
                    composer, 3078);
            composer.s();
            boolean dialogOpen;
            if ((Channel) channelDialog.getValue() == null && (N3.h_2) programmeDialog.getValue() == null) {
                dialogOpen = false;
            } else {
                dialogOpen = true;
            }
            // FocusGuard is told whether either dialog is open, so it can act on focus while a
            // dialog covers the guide.
            ScreenActions.FocusGuard(memo, dialogOpen, composer, 0);
            Channel dialogChannel = (Channel) channelDialog.getValue();
            composer.U(347062922);
            // The channel dialog closes through DialogAction on channelDialog. Its play handler
            // wraps onPlay and is rebuilt when the onPlay slot changes.
            if (dialogChannel != null) {
                composer.U(-1305373441);
                Object cachedDismiss = composer.L();
                if (cachedDismiss == empty) {
                    cachedDismiss = new DialogAction(channelDialog, 22);
                    composer.e0(cachedDismiss);
                }
                b4.a_2 dismissChannel = (b4.a_2) cachedDismiss;
                composer.t();
                composer.U(-1305372300);
                int playChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
                Object cachedPlay = composer.L();
                if (playChanged != 0 || cachedPlay == empty) {
                    cachedPlay = new PickedItemHandler(onPlay, 0);
                    composer.e0(cachedPlay);
                }
                c_2 playChannel = (c_2) cachedPlay;
                composer.t();
                RootOverlays.ChannelDialog(dialogChannel, dismissChannel, playChannel, composer, 48, 0);
            }
            composer.t();
            N3.h_2 details = (N3.h_2) programmeDialog.getValue();
            if (details != null) {
                // The details value carries the channel from a() and the entry from b().
                // GuideItemContent gets them with now, the guide actions and the play and select
                // callbacks, and can also reach programmeDialog.
                Channel detailChannel = (Channel) details.a();
                Program detailEntry = (Program) details.b();
                composer.U(-1305369410);
                Object cachedDismiss = composer.L();
                if (cachedDismiss == empty) {
                    cachedDismiss = new DialogAction(programmeDialog, 21);
                    composer.e0(cachedDismiss);
                }
                b4.a_2 dismissDetails = (b4.a_2) cachedDismiss;
                composer.t();
                CommonKt.Overlay(dismissDetails, false, 0,
                        Q.b_2.c(602081714, new GuideItemContent(detailEntry, now, detailChannel, guideActions,
                                onSelectChannel, onPlay, programmeDialog), composer),
                        composer, 3078, 6);
            }
        } else {
            composer.P();
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // GuideScreen hands its restart object to scope.f, while the other composables here
            // assign scope.d.
            scope.f(new GuideScreenRestart(groupKey, onPlay, onBack, onSelectChannel, player, changed, 2));
        }
    }

    /**
     * Unwraps the visible-channel state; each call reads the current value, so callers in one pass
     * may see updates between reads.
     */
    public static final List visibleChannels(Z_2 state) {
        return (List) state.getValue();
    }

    /**
     * Reads the guide's scroll start time from the scroll state through j().
     */
    public static final long scrollTime(e0_2 state) {
        return state.j();
    }

    /**
     * Writes a new scroll start time through k(); the window end follows it, always two hours
     * later.
     */
    public static final void setScrollTime(long time, e0_2 state) {
        state.k(time);
    }

    /**
     * Emits no layout of its own. It keeps a flag statusShown starting at false and runs
     * GuideStatusEffect, keyed on channels, guideReady and programmeCount. The effect gets the
     * readiness, the channel list, whether all channels are empty, the count, the status and the
     * window.
     */
    public static final void ChannelList(List channels, boolean channelsEmpty, Map epg, int programmeCount,
            boolean guideReady, ListState status, long windowStart, long windowEnd, ComposerImpl composer,
            int changed) {
        composer.W(1577059610);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(channels) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(channelsEmpty) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(programmeCount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(guideReady) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(status) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.f(windowStart) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(windowEnd) ? 8388608 : 4194304;
        }
        if ((dirty & 0x492413) == 4793362 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1882128713);
            Object cachedShown = composer.L();
            T_2 empty = l_2.a;
            if (cachedShown == empty) {
                cachedShown = d_2.P(Boolean.FALSE, T_2.o);
                composer.e0(cachedShown);
            }
            Z_2 statusShown = (Z_2) cachedShown;
            composer.q(false);
            Boolean readyKey = guideReady;
            Integer countKey = programmeCount;
            composer.U(-1882123177);
            // The effect object is rebuilt when the guideReady, channels, channelsEmpty,
            // windowStart, windowEnd, programmeCount or status slot changes. The epg map is not
            // part of this check.
            boolean effectInvalid = (0xe000 & dirty) == 16384 | composer.i(channels) | (dirty & 0x70) == 32
                    | (0x380000 & dirty) == 1048576 | (0x1c00000 & dirty) == 8388608 | (dirty & 0x1c00) == 2048
                    | (dirty & 0x70000) == 131072;
            Object cachedEffect = composer.L();
            if (effectInvalid || cachedEffect == empty) {
                GuideStatusEffect effect = new GuideStatusEffect(guideReady, channels, channelsEmpty, programmeCount,
                        status, statusShown, windowStart, windowEnd, null);
                composer.e0(effect);
                cachedEffect = effect;
            }
            b4.e statusEffect = (b4.e) cachedEffect;
            composer.q(false);
            d_2.g(channels, readyKey, countKey, statusEffect, composer);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ChannelListLambda(channels, channelsEmpty, epg, programmeCount, guideReady, status,
                    windowStart, windowEnd, changed);
        }
    }

    /**
     * Shows one status line: ordinal 0 shows nothing and returns early, ordinal 1 the loading
     * text, ordinal 2 the no-guide text, and any other ordinal throws G3.f_2. Only NO_GUIDE uses
     * the notice colour; the loading text uses the secondary text colour.
     */
    public static final void StatusMessage(ListState status, ComposerImpl composer, int changed) {
        composer.W(-1372075134);
        // With one parameter, the skip test looks at only the low two bits of the slot.
        if ((((changed & 6) == 0 ? (composer.g(status) ? 4 : 2) | changed : changed) & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            int ordinal = status.ordinal();
            String message;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new G3.f_2(0);
                    }
                    message = "No guide data yet. Settings \u2192 TV Guide can add a guide.";
                } else {
                    message = "Loading the guide. Programmes appear here as soon as it is ready.";
                }
            } else {
                message = null;
            }
            if (message == null) {
                p0_2 earlyScope = composer.u();
                if (earlyScope != null) {
                    earlyScope.d = new GuideScreenWrapper(status, changed, 0);
                }
                return;
            }
            long color;
            if (status == ListState.NO_GUIDE) {
                color = Orbit.notice();
            } else {
                color = Orbit.secondaryText();
            }
            ThemeKt.Label(message, 13, color, false, null, 0, composer, 48, 56);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new GuideScreenWrapper(status, changed, 1);
        }
    }

    /**
     * Handles left and right switching for a key event and returns whether it acted. When keyDown
     * holds, a key matching l0.a_2.f with canGoForward calls onSwitch with 1. A key matching
     * l0.a_2.e calls it with -1 only when both canGoBack and backAllowed are true. For example,
     * the forward key with canGoForward false falls through to the back test, fails it and returns
     * false.
     */
    public static final boolean handleKeyEvent(KeyEvent event, boolean canGoBack, boolean canGoForward,
            boolean backAllowed, c_2 onSwitch) {
        boolean keyDown = e4.a_2.u(l0.c_2.C(event), 2);
        boolean handled = false;
        if (keyDown) {
            if (l0.a_2.a(l0.c_2.a(event.getKeyCode()), l0.a_2.f) && canGoForward) {
                onSwitch.b(1);
            } else {
                if (!l0.a_2.a(l0.c_2.a(event.getKeyCode()), l0.a_2.e) || !canGoBack || !backAllowed) {
                    return handled;
                }
                onSwitch.b(-1);
            }
            handled = true;
        }
        return handled;
    }

    /** The small status mark (a dot) before a selected card's meta line; kind picks the mark, 0 the only one used. */
    public static final void statusIcon(int kind, androidx.compose.runtime.ComposerImpl composer) {
        U.Ui.leaf(composer, "StatusIcon", null, "\u25cf");
    }
}

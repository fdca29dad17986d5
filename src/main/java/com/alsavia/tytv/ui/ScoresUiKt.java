/*
 * Two composables for live scores: a game-alert popup driven by GameRepository.alertGame, and a
 * settings panel for favorite teams and the alert switches. The popup returns early when there is
 * no alert or while loading is true. Otherwise it combines the repository loading flag with a
 * per-alert marquee holder into one focusable flag. It passes that flag and a per-alert channel
 * holder to GameAlertPopupContent, and the same flag also drives the dismiss action and a delayed
 * focus job. The settings panel keeps the selected league, the favorites and two preference flags
 * in d_2.P holders, which are built only while their slot holds nullUpdate. It loads the league's
 * teams through TeamsLoader and shows a loading line, an error line or the team list. Both
 * functions end by storing a restart lambda that carries the arguments they received.
 */
package com.alsavia.tytv.ui;

import A.p_2;

import C4.l_2;

import app.playlist.AppState;
import app.playlist.DispatchLambda2;
import app.playlist.GameAlert;
import app.playlist.GameRepository;
import app.playlist.League;
import app.playlist.Profile;

import I.R0_2;
import I.T_2;
import I.Z_2;
import I.d_2;
import I.k0_2;
import I.p0_2;

import app.screens.AlertSyncEffect;
import app.screens.ComposeUtils;
import app.screens.DelayedTaskJob;
import app.screens.FocusRequestEffect;
import app.screens.GameOnPanel;
import app.screens.LaunchedEffectBlock;
import app.screens.ScoresContentLambda;
import app.screens.ScreenContentLambda2;
import app.screens.SettingsPinAction;
import app.screens.StateSetterCallback;
import app.screens.TeamsLoader;
import app.screens.ToggleAction;
import app.screens.ValueLoader;

import S0.C_2;
import S0.n_2;

import U.g;

import Z.o_2;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import b4.c_2;
import b4.e;

import c4.k_2;

import java.util.List;
import java.util.Map;

import t0.f_2;

import u.M_2;
import u.i_2;
import u.q_2;

/**
 * Abstract holder for static functions; it has no instance state.
 */
public abstract class ScoresUiKt {

    /**
     * An alert must exist and loading must be false before any popup content or effect is built;
     * the steps after the two early exits run in one fixed order.
     */
    public static final void GameAlertPopup(final c_2 onWatch, final boolean loading, final boolean marqueeEnabled, final c_2 onGameMode, ComposerImpl composer, int changed) {
        int dirty;
        k_2.e(onWatch, "onWatch");
        composer.W(1412154709);
        // Each parameter owns a group of bits in changed: 6 for onWatch, 48 for loading, 384 for
        // marqueeEnabled and 3072 for onGameMode. When the caller left a group at zero, the
        // composer check sets the higher value (4, 32, 256, 2048) if it returns true and the lower
        // one (2, 16, 128, 1024) otherwise.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onWatch) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(loading) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(marqueeEnabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onGameMode) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024, so a result of 1170 means all four groups hold their
        // lower value and bit 1 is clear; only then, and only with composer.C() true, is the body
        // skipped.
        if ((dirty & 1171) == 1170 && composer.C()) {
            composer.P();
            p0_2 skippedScope = composer.u();
            if (skippedScope != null) {
                // The skipped path stores variant 2, the same variant as the full path; every
                // variant gets the caller's changed, not dirty.
                skippedScope.d = new ScoresContentLambda(onWatch, loading, marqueeEnabled, onGameMode, changed, 2);
            }
            return;
        }
        // The alert is read before loading is tested, so l_2.p runs on every pass, including
        // passes that end in the loading exit.
        R0_2 alertState = l_2.p(GameRepository.alertGame, composer);
        GameAlert alert = (GameAlert) alertState.getValue();
        // No alert means nothing is drawn and restart variant 0 is stored.
        if (alert == null) {
            p0_2 scope = composer.u();
            if (scope != null) {
                scope.d = new ScoresContentLambda(onWatch, loading, marqueeEnabled, onGameMode, changed, 0);
                return;
            }
            return;
        }
        // Loading hides the popup even when an alert exists; variant 1 is stored.
        if (loading) {
            p0_2 loadingScope = composer.u();
            if (loadingScope != null) {
                loadingScope.d = new ScoresContentLambda(onWatch, loading, marqueeEnabled, onGameMode, changed, 1);
                return;
            }
            return;
        }
        composer.U(-1142201627);
        // The LaunchedEffectBlock is built only while its slot holds nullUpdate and is not rebuilt
        // for a new alert; only the alert passed with it to d_2.e changes.
        Object launchBlock = composer.L();
        T_2 nullUpdate = I.l_2.a;
        if (launchBlock == nullUpdate) {
            launchBlock = new LaunchedEffectBlock(2, null);
            composer.e0(launchBlock);
        }
        composer.q(false);
        d_2.e(composer, (e) launchBlock, alert);
        R0_2 repositoryLoading = l_2.p(GameRepository.loadingState, composer);
        composer.U(-1142196539);
        // When composer.g(alert) returns true, a fresh holder set to false replaces marqueeActive,
        // so every new alert starts with the marquee inactive.
        boolean alertChanged = composer.g(alert);
        Object marqueeSlot = composer.L();
        if (alertChanged || marqueeSlot == nullUpdate) {
            marqueeSlot = d_2.P(Boolean.FALSE, T_2.o);
            composer.e0(marqueeSlot);
        }
        Z_2 marqueeActive = (Z_2) marqueeSlot;
        composer.q(false);
        final Boolean marqueeBoxed = marqueeEnabled;
        composer.U(-1142193817);
        // AlertSyncEffect is rebuilt when marqueeEnabled's bits equal 256 or
        // composer.g(marqueeActive) is true, so a new marqueeActive holder also brings a new
        // effect.
        boolean syncChanged = (dirty & 896) == 256 | composer.g(marqueeActive);
        Object syncEffect = composer.L();
        if (syncChanged || syncEffect == nullUpdate) {
            syncEffect = new AlertSyncEffect(marqueeEnabled, marqueeActive, null);
            composer.e0(syncEffect);
        }
        composer.q(false);
        // d_2.f receives the alert and the boxed marqueeEnabled together with the effect.
        d_2.f(alert, marqueeBoxed, (e) syncEffect, composer);
        // Either source makes the popup focusable: loadingState false with marqueeActive true
        // gives true, and both false gives false.
        final boolean focusable = ((Boolean) repositoryLoading.getValue()).booleanValue() || ((Boolean) marqueeActive.getValue()).booleanValue();
        composer.U(-1142186131);
        boolean alertChangedAgain = composer.g(alert);
        Object channelSlot = composer.L();
        if (alertChangedAgain || channelSlot == nullUpdate) {
            // The channel holder starts at alert.channel and is replaced when the alert changes,
            // so a new alert starts from its own channel instead of keeping the old one.
            channelSlot = d_2.P(alert.channel, T_2.o);
            composer.e0(channelSlot);
        }
        Z_2 channelState = (Z_2) channelSlot;
        composer.q(false);
        composer.U(-1142183585);
        // ValueLoader is rebuilt if either the channel holder or the alert changes; it is handed
        // to d_2.e with the alert.
        boolean loaderChanged = composer.g(channelState) | composer.i(alert);
        Object loader = composer.L();
        if (loaderChanged || loader == nullUpdate) {
            loader = new ValueLoader(channelState, alert, null);
            composer.e0(loader);
        }
        composer.q(false);
        d_2.e(composer, (e) loader, alert);
        composer.U(-1142178055);
        // The requester from p_2.c is made only while the slot holds nullUpdate; the popup content
        // and DelayedTaskJob share it.
        Object requester = composer.L();
        if (requester == nullUpdate) {
            requester = p_2.c(composer);
        }
        composer.q(false);
        g alignment = U.b_2.r;
        composer.U(-1142175100);
        // ToggleAction is rebuilt only when composer.h(focusable) is true, while the C_2 argument
        // to n_2.b is constructed fresh on every pass; both carry focusable.
        boolean focusableChanged = composer.h(focusable);
        Object dismissAction = composer.L();
        if (focusableChanged || dismissAction == nullUpdate) {
            dismissAction = new ToggleAction(1, focusable);
            composer.e0(dismissAction);
        }
        composer.q(false);
        // The content lambda wraps GameAlertPopupContent with the alert, focusable, the channel
        // holder, both callbacks and the shared requester, so the popup body sees the same flag as
        // the dismiss action.
        n_2.b(alignment, 0L, (b4.a_2) dismissAction, new C_2(14, focusable), Q.b_2.c(1709783096, new GameOnPanel(alert, focusable, channelState, onGameMode, (o_2) requester, onWatch), composer), composer, 24582);
        final Boolean focusableBoxed = focusable;
        composer.U(-1142112896);
        // DelayedTaskJob is rebuilt when focusable flips and goes to d_2.f with the alert and
        // boxed focusable, so a change in loading or marquee state gives it a new second argument.
        boolean focusJobChanged = composer.h(focusable);
        Object focusJob = composer.L();
        if (focusJobChanged || focusJob == nullUpdate) {
            focusJob = new DelayedTaskJob(focusable, (o_2) requester, null);
            composer.e0(focusJob);
        }
        composer.q(false);
        d_2.f(alert, focusableBoxed, (e) focusJob, composer);
        p0_2 finalScope = composer.u();
        if (finalScope != null) {
            // The full path stores variant 2 with the original four arguments.
            finalScope.d = new ScoresContentLambda(onWatch, loading, marqueeEnabled, onGameMode, changed, 2);
        }
    }

    /**
     * The body is rebuilt when changed is nonzero or composer.C() is false; otherwise composer.P()
     * runs and only the restart lambda is stored.
     */
    /** ScoresSettings under the name its callers use. */
    public static void favoritesSettings(int changed, ComposerImpl composer) {
        ScoresSettings(changed, composer);
    }

    public static final void ScoresSettings(int changed, ComposerImpl composer) {
        composer.W(-279549917);
        if (changed != 0 || !composer.C()) {
            composer.U(-1050571338);
            Object selectedSlot = composer.L();
            T_2 nullUpdate = I.l_2.a;
            T_2 policy = T_2.o;
            if (selectedSlot == nullUpdate) {
                // The initial league is GameRepository.leagues.get(0), so that list needs at least
                // one entry before the first pass; an empty list throws.
                selectedSlot = d_2.P(GameRepository.leagues.get(0), policy);
                composer.e0(selectedSlot);
            }
            Z_2 sel = (Z_2) selectedSlot;
            Object favsSlot = p_2.e(-1050569318, composer, false);
            if (favsSlot == nullUpdate) {
                // Favorites are read from settings only while the slot holds nullUpdate; this code
                // does not read them again on later passes.
                favsSlot = d_2.P(AppState.settings().getFavTeams(), policy);
                composer.e0(favsSlot);
            }
            Z_2 favs = (Z_2) favsSlot;
            Object alertsSlot = p_2.e(-1050567110, composer, false);
            if (alertsSlot == nullUpdate) {
                // getBoolean returns the given default when the key is absent: gameAlerts falls
                // back to false, closeGameAlerts to true.
                alertsSlot = d_2.P(((SharedPreferences) AppState.settings().prefs).getBoolean("gameAlerts", false), policy);
                composer.e0(alertsSlot);
            }
            Z_2 alerts = (Z_2) alertsSlot;
            Object closeAlertsSlot = p_2.e(-1050564929, composer, false);
            if (closeAlertsSlot == nullUpdate) {
                closeAlertsSlot = d_2.P(((SharedPreferences) AppState.settings().prefs).getBoolean("closeGameAlerts", true), policy);
                composer.e0(closeAlertsSlot);
            }
            Z_2 closeAlerts = (Z_2) closeAlertsSlot;
            composer.q(false);
            // The league is read on each pass and passed to d_2.R together with a null first
            // argument and a TeamsLoader that is built once around sel.
            League league = (League) sel.getValue();
            composer.U(-1050561322);
            Object teamsLoader = composer.L();
            if (teamsLoader == nullUpdate) {
                teamsLoader = new TeamsLoader(sel, null);
                composer.e0(teamsLoader);
            }
            composer.q(false);
            R0_2 teamsState = d_2.R(null, league, (e) teamsLoader, composer, 6);
            composer.U(-1050559419);
            Object requester = composer.L();
            if (requester == nullUpdate) {
                requester = p_2.c(composer);
            }
            composer.q(false);
            // unit is a constant, so d_2.e receives the same key on every pass.
            N3.p_2 unit = N3.p_2.a;
            composer.U(-1050557640);
            Object focusEffect = composer.L();
            if (focusEffect == nullUpdate) {
                focusEffect = new FocusRequestEffect((o_2) requester, null);
                composer.e0(focusEffect);
            }
            composer.q(false);
            d_2.e(composer, (e) focusEffect, unit);
            U.l_2 modifierCompanion = U.l_2.a;
            U.o_2 columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.g.c, 70, 26);
            ColumnMeasurePolicy columnPolicy = q_2.a(i_2.b, U.b_2.v, composer, 0);
            // The column node gets its measure policy, locals, key hash and modifier in that order
            // through the t0.g setters; the row below repeats the sequence with its own hash and
            // locals but the same nodeFactory and setters.
            int columnKeyHash = composer.P;
            k0_2 columnLocals = composer.n();
            U.o_2 columnMaterialized = U.a_2.d(columnModifier, composer);
            f_2 nodeFactory = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            t0.e setMeasurePolicy = t0.g.f;
            d_2.b0(composer, setMeasurePolicy, columnPolicy);
            t0.e setLocals = t0.g.e_2;
            d_2.b0(composer, setLocals, columnLocals);
            t0.e setKeyHash = t0.g.g;
            // updateCompositeKeyHash is called only when composer.O is true or the stored value
            // differs from columnKeyHash.
            if (composer.O || !k_2.a(composer.L(), Integer.valueOf(columnKeyHash))) {
                ComposeUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            t0.e setModifier = t0.g.d;
            d_2.b0(composer, setModifier, columnMaterialized);
            // The description is rebuilt from the current profile's name on each pass.
            R0_2 profile = l_2.p(AppState.currentProfile, composer);
            ThemeKt.SizedText("Favorite teams & game alerts", 28, 0L, true, null, 0, composer, 3126, 52);
            ThemeKt.SizedText("Favorites for " + ((Profile) profile.getValue()).name + "'s profile: their games go first in Live Sports and the screensaver, get a banner on Home, and pop up with a Watch button when they start (or get close late). Scores: ESPN public scoreboard.", 13, Orbit.mutedText(), false, null, 2, composer, 196656, 24);
            float rowSpacing = 10;
            U.o_2 rowModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, rowSpacing, 1);
            RowMeasurePolicy rowPolicy = M_2.b(i_2.g(rowSpacing), U.b_2.s, composer, 6);
            int rowKeyHash = composer.P;
            k0_2 rowLocals = composer.n();
            U.o_2 rowMaterialized = U.a_2.d(rowModifier, composer);
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            d_2.b0(composer, setMeasurePolicy, rowPolicy);
            d_2.b0(composer, setLocals, rowLocals);
            if (composer.O || !k_2.a(composer.L(), Integer.valueOf(rowKeyHash))) {
                ComposeUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            d_2.b0(composer, setModifier, rowMaterialized);
            // Card labels come from the holders on each pass: alerts true and closeAlerts false
            // give "Game alerts: On" and "Close-game alerts: Off".
            boolean alertsOn = ((Boolean) alerts.getValue()).booleanValue();
            String alertsState = alertsOn ? "On" : "Off";
            composer.U(-1600964486);
            Object alertsAction = composer.L();
            if (alertsAction == nullUpdate) {
                // Each SettingsPinAction is built once, with tag 2 or 3 and the holder its card
                // displays.
                alertsAction = new SettingsPinAction(alerts, 2);
                composer.e0(alertsAction);
            }
            composer.q(false);
            // Only this card gets the requester modifier; the close-game card passes null in that
            // position.
            ThemeKt.ThemedCard("Game alerts: " + alertsState, (b4.a_2) alertsAction, androidx.compose.ui.focus.a_2.b(modifierCompanion, (o_2) requester), false, false, null, null, composer, 48, 120);
            String closeAlertsState = !((Boolean) closeAlerts.getValue()).booleanValue() ? "Off" : "On";
            composer.U(-1600959396);
            Object closeAlertsAction = composer.L();
            if (closeAlertsAction == nullUpdate) {
                closeAlertsAction = new SettingsPinAction(closeAlerts, 3);
                composer.e0(closeAlertsAction);
            }
            composer.q(false);
            ThemeKt.ThemedCard("Close-game alerts: " + closeAlertsState, (b4.a_2) closeAlertsAction, null, false, false, null, null, composer, 48, 124);
            // Closes the row node, then opens the group of the favorites line
            if (!((Map) p_2.g(composer, true, -1039608246, favs)).isEmpty()) {
                // Only the map's values, not its keys, go to O3.o_2.s0 with the "   ★ " separator,
                // and a leading star is added in front; an empty map skips the line.
                ThemeKt.SizedText("★ " + O3.o_2.s0((Iterable) ((Map) favs.getValue()).values(), "   ★ ", null, null, null, 62), 13, Orbit.highlight(), false, null, 2, composer, 196656, 24);
            }
            composer.q(false);
            float leagueSpacing = 8;
            U.o_2 leagueRowModifier = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 0.0F, leagueSpacing, 1);
            u.f_2 leagueArrangement = i_2.g(leagueSpacing);
            composer.U(-1039601735);
            Object leagueSelect = composer.L();
            if (leagueSelect == nullUpdate) {
                // StateSetterCallback is built once around sel, the holder whose value is passed
                // to d_2.R for the team lookup.
                leagueSelect = new StateSetterCallback(sel, 6);
                composer.e0(leagueSelect);
            }
            composer.q(false);
            l0.c_2.c(leagueRowModifier, null, null, false, leagueArrangement, null, null, false, (c_2) leagueSelect, composer, 100687878, 238);
            // A null list is shown as still loading and an empty list as a connection failure;
            // only a non-empty list renders team cells.
            List teams = (List) teamsState.getValue();
            if (teams == null) {
                composer.U(-1039596145);
                ThemeKt.SizedText("Loading teams…", 14, Orbit.accent(), false, null, 0, composer, 54, 56);
                composer.q(false);
            } else {
                if (teams.isEmpty()) {
                    composer.U(-1039593920);
                    ThemeKt.SizedText("Couldn't reach the scores service. Check your internet connection.", 14, Orbit.mutedText(), false, null, 0, composer, 54, 56);
                    composer.q(false);
                } else {
                    composer.U(-1039589717);
                    u.f_2 teamArrangement = i_2.g(3);
                    composer.U(-1039587826);
                    boolean teamsChanged = composer.i(teams);
                    Object teamContent = composer.L();
                    if (teamsChanged || teamContent == nullUpdate) {
                        // DispatchLambda2 gets teams, favs and sel with tag 10 and is rebuilt when
                        // composer.i(teams) is true; favs and sel are the same holders on every
                        // pass.
                        teamContent = new DispatchLambda2(teams, favs, sel, 10);
                        composer.e0(teamContent);
                    }
                    composer.q(false);
                    l0.c_2.b(null, null, null, false, teamArrangement, null, null, false, (c_2) teamContent, composer, 24576, 239);
                    composer.q(false);
                }
            }
            composer.q(true);
        } else {
            composer.P();
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            // Tag 5 with the original changed is stored on both the rebuilt and the skipped path.
            scope.d = new ScreenContentLambda2(changed, 5);
        }
    }
}

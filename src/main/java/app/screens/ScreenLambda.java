/*
 * Draws one of several small Jetpack Compose pieces: a key-handling modifier; card rows for
 * channel groups, channels, playlists and resume entries; confirmation dialogs for recordings and
 * playlists; and settings items for weather, profiles and favorite teams. The single entry point g
 * switches on caseIndex and casts receiver, arg and extra to the types that branch expects, so
 * whoever builds a ScreenLambda must pair each index with matching payload types. Cases 9, 10 and
 * 12 call private helpers, and the other cases are drawn inline. Every drawing branch follows one
 * order: a skip check, then layout nodes opened, filled and closed in balanced pairs, with click
 * handlers rebuilt only when their checked inputs change.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import app.dvr.PromptKind;
import app.dvr.PromptRequest;
import app.dvr.Recording;
import app.player.ActionLambda;
import app.player.PlayerScreen;
import app.screens.ResetAndRun;
import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ChannelInfo;
import app.playlist.CatalogCategory;
import app.playlist.ContentKind;
import app.playlist.GroupInfo;
import app.playlist.Playlist;
import app.playlist.PlaylistUtils;
import app.playlist.Profile;
import app.playlist.Program;
import app.playlist.ResumeEntry;
import app.playlist.WeatherInfo;
import app.playlist.WeatherRepository;
import app.tasks.ActionTask;
import app.screens.ComposeHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Composable content blocks for cards, dialogs and settings rows; {@code caseIndex} selects which one is drawn.
 */
public final class ScreenLambda implements b4.f_2 {
    /**
     * Selects the branch in g. Index 0 returns a modifier; 1, 2, 3 and 8 are dialog bodies; 4 to
     * 7, 9 and the default are focus-card contents; 10 to 12 are list items. Any value outside 0
     * to 12, negative included, reaches the default resume-card branch rather than failing, so a
     * wrong index shows up as a ClassCastException on arg instead of a missing case.
     */
    public final int caseIndex;
    /**
     * First payload, cast per branch: a nullable back action for 0, a PromptRequest for 1, a
     * Context for 2, a Recording for 3, a ChannelInfo for 4, a Playlist for 5 and 8, a List of
     * Channel for 6, a Channel for 7, a GroupInfo for 9, AppPrefs for 10, a b4.a_2 click action
     * for 11 and 12, and a ResumeEntry in the default branch.
     */
    public final Object arg;
    /**
     * Second payload, also cast per branch: a focus requester for 0 and 1, the dialog state for 2,
     * 3 and 8, the in-use key String for 4, a nullable MultiViewTile for 5, an N3.h_2 pair for 6,
     * a nullable Program for 7, a state holding a CatalogCategory for 9, an l4.z_2 for 10, the profile
     * state for 11, AppPrefs for 12 and the title String in the default branch.
     */
    public final Object extra;

    /**
     * The parameter order puts arg before caseIndex, which differs from the field order. Because
     * arg and extra are both Object, swapping them at a call site compiles without complaint and
     * fails only later, when g casts them.
     */
    public ScreenLambda(Object arg, int caseIndex, Object extra) {
        this.caseIndex = caseIndex;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Draws the row inside a focus card for the GroupInfo in arg. The name comes first at size 15,
     * then optional muted extras in a fixed order: the previous name, the item count, a FAVORITE
     * badge and a HIDDEN badge. extra must be a state whose value is a CatalogCategory; it affects
     * only the wording of the count and nothing else in the row.
     */
    private final Object drawChannelCard(Object receiver, Object p1, Object p2) {
        u.n_2 cardScope = (u.n_2) receiver;
        ComposerImpl composer = (ComposerImpl) p1;
        int changedFlags = ((Number) p2).intValue();
        c4.k_2.e(cardScope, "$this$FocusCard");
        // Skip check on the changed flags. With changedFlags 16, 16 & 0x11 gives 16, so when
        // composer.C() also holds, only composer.P() runs and nothing below executes. With 17 the
        // masked value is 17, and with 0 it is 0, so in both of those cases the row is always
        // drawn regardless of composer.C().
        if ((changedFlags & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            U.l_2 companion = U.l_2.a;
            U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, 12);
            U.f_2 centerVertically = U.b_2.t;
            RowMeasurePolicy policy = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
            // Opens the row node. This sequence recurs for every row, column and box in this file.
            // The policy, the local map from composer.n() and the modifier are gathered first.
            // Then composer.m(factory) runs when composer.O is set, otherwise composer.h0(). After
            // that I.d_2.b0 writes the policy, the locals and finally the modifier, and between
            // them the key hash is written only when composer.O is set or the stored value differs
            // from keyHash. Every such opening is matched by a later composer.q(true).
            int keyHash = composer.P;
            I.k0_2 localMap = composer.n();
            U.o_2 rowModifier = U.a_2.d(paddedModifier, composer);
            t0.h_2.i.getClass();
            t0.f_2 factory = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, policy);
            I.d_2.b0(composer, t0.g.e_2, localMap);
            t0.e setKeyHash = t0.g.g;
            if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.b0(composer, t0.g.d, rowModifier);
            GroupInfo group = (GroupInfo) arg;
            ThemeKt.OrbitText(group.name, 15, 0L, false, u.N_2.b(1.0F), 0, composer, 48, 44);
            // Each optional element sits between a composer.U(key) call and a composer.q(false)
            // call. The pair runs even when the element itself is not drawn. Keep this pairing,
            // with a distinct key, when adding another optional element to the row.
            composer.U(1580670953);
            String name = group.name;
            String originalName = group.originalName;
            // The previous-name line appears only when c4.k_2.a reports that name and originalName
            // differ. For a group that has never been renamed the two values agree and the line is
            // omitted.
            if (!c4.k_2.a(name, originalName)) {
                String previousName = ComposeHelpers.concat("was: ", originalName, "   ");
                Orbit.INSTANCE.getClass();
                ThemeKt.OrbitText(previousName, 12, Orbit.muted(), false, null, 0, composer, 48, 56);
            }
            composer.q(false);
            composer.U(1580674180);
            int count = group.count;
            // A count below zero hides the count label entirely, while zero still shows it. For a
            // count of 25 the text is ComposeUtils.withSuffix(25, " ch") when the value in extra
            // is CatalogCategory.LIVE, and the plain "25" for any other kind.
            if (count >= 0) {
                List presets = SettingsKt.themePresets;
                String countText = (CatalogCategory) ((I.Z_2) extra).getValue() == CatalogCategory.LIVE
                        ? ComposeUtils.withSuffix(count, " ch") : String.valueOf(count);
                Orbit.INSTANCE.getClass();
                ThemeKt.OrbitText(countText, 12, Orbit.muted(), false, null, 0, composer, 48, 56);
            }
            composer.q(false);
            composer.U(1580679189);
            // The favorite and hidden flags are checked independently, so a group that has both
            // set shows both badges, favorite first. Each badge is preceded by its own u.a_2.c
            // call with a 10-unit argument.
            if (group.favorite) {
                u.a_2.c(androidx.compose.foundation.layout.g.m(companion, 10), composer);
                Orbit.INSTANCE.getClass();
                ThemeKt.OrbitBadge("\u2605 FAVORITE", Orbit.accent(), composer, 6, 0);
            }
            composer.q(false);
            composer.U(1580682734);
            if (group.hidden) {
                u.a_2.c(androidx.compose.foundation.layout.g.m(companion, 10), composer);
                Orbit.INSTANCE.getClass();
                ThemeKt.OrbitBadge("HIDDEN", Orbit.muted(), composer, 6, 0);
            }
            composer.q(false);
            // Closes the row node opened above. It is the only q(true) in this helper, which
            // matches its single layout node.
            composer.q(true);
        }
        return N3.p_2.a;
    }

    /**
     * Builds the weather settings item. Four remembered states hold the screen's values:
     * weatherOn, from pref "weatherOn" with default true; weatherUnit and weatherLocation, from
     * "weatherUnit" and "weatherLoc" with default empty; and checking, which starts false. Each
     * state is read from prefs only when its slot returns the marker I.l_2.a, so prefs are not
     * re-read on later passes. The buttons share saveLocation, which is built from appPrefs, the
     * l4.z_2 in extra, the location state and the checking state.
     */
    private final Object drawWeatherSettings(Object receiver, Object p1, Object p2) {
        v.c_2 itemScope = (v.c_2) receiver;
        ComposerImpl composer = (ComposerImpl) p1;
        int changedFlags = ((Number) p2).intValue();
        c4.k_2.e(itemScope, "$this$item");
        if ((changedFlags & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            // weatherState is obtained from WeatherRepository.weather through C4.l_2.p. A null
            // value from it selects the unavailable message in the status line below.
            I.R0_2 weatherState = C4.l_2.p(WeatherRepository.weather, composer);
            composer.U(162660177);
            Object onRemembered = composer.L();
            I.T_2 empty = I.l_2.a;
            AppPrefs appPrefs = (AppPrefs) arg;
            I.T_2 mutationPolicy = I.T_2.o;
            SharedPreferences prefs = (SharedPreferences) appPrefs.prefs;
            if (onRemembered == empty) {
                // When the key is absent, getBoolean returns true. As a result the toggle reads On
                // and the unit and location rows are shown until a false value is stored.
                onRemembered = I.d_2.P(prefs.getBoolean("weatherOn", true), mutationPolicy);
                composer.e0(onRemembered);
            }
            I.Z_2 weatherOn = (I.Z_2) onRemembered;
            Object unitRemembered = ComposeHelpers.nextGroup(162662643, composer, false);
            if (unitRemembered == empty) {
                // When the key is absent, getString returns the empty default. The unit button
                // shows that value as Auto, and the location field's hint describes empty as
                // locate automatically.
                String string = prefs.getString("weatherUnit", "");
                c4.k_2.b(string);
                unitRemembered = I.d_2.P(string, mutationPolicy);
                composer.e0(unitRemembered);
            }
            I.Z_2 weatherUnit = (I.Z_2) unitRemembered;
            Object locationRemembered = ComposeHelpers.nextGroup(162665143, composer, false);
            if (locationRemembered == empty) {
                String string = prefs.getString("weatherLoc", "");
                c4.k_2.b(string);
                locationRemembered = I.d_2.P(string, mutationPolicy);
                composer.e0(locationRemembered);
            }
            I.Z_2 weatherLocation = (I.Z_2) locationRemembered;
            Object checkingRemembered = ComposeHelpers.nextGroup(162667911, composer, false);
            if (checkingRemembered == empty) {
                // The checking state is given only to ActionLambda. While it is true the status
                // line shows the checking message, whatever value weatherState currently holds.
                checkingRemembered = I.d_2.P(Boolean.FALSE, mutationPolicy);
                composer.e0(checkingRemembered);
            }
            I.Z_2 checking = (I.Z_2) checkingRemembered;
            composer.q(false);
            composer.U(162670622);
            // saveLocation is rebuilt when composer.i reports a change for appPrefs or for the
            // scope, or when the slot is new. The single | operator makes both composer.i calls
            // run on every pass, where || would skip the second one whenever the first reports a
            // change.
            boolean prefsChanged = composer.i(appPrefs);
            l4.z_2 scope = (l4.z_2) extra;
            boolean saveChanged = prefsChanged | composer.i(scope);
            Object saveRemembered = composer.L();
            if (saveChanged || saveRemembered == empty) {
                saveRemembered = new ActionLambda(appPrefs, scope, weatherLocation, checking);
                composer.e0(saveRemembered);
            }
            b4.a_2 saveLocation = (b4.a_2) saveRemembered;
            composer.q(false);
            u.f_2 columnSpacing = u.i_2.g(8);
            U.l_2 companion = U.l_2.a;
            ColumnMeasurePolicy columnPolicy = u.q_2.a(columnSpacing, U.b_2.v, composer, 6);
            int columnKeyHash = composer.P;
            I.k0_2 columnLocals = composer.n();
            U.o_2 columnModifier = U.a_2.d(companion, composer);
            t0.h_2.i.getClass();
            t0.f_2 factory = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            t0.e setPolicy = t0.g.f;
            I.d_2.b0(composer, setPolicy, columnPolicy);
            t0.e setLocals = t0.g.e_2;
            I.d_2.b0(composer, setLocals, columnLocals);
            t0.e setKeyHash = t0.g.g;
            if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
                ComposeUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            t0.e setModifier = t0.g.d;
            I.d_2.b0(composer, setModifier, columnModifier);
            // rowSpacing of 10 is reused for the location row further down, so both rows pass the
            // same value to u.i_2.g.
            float rowSpacing = 10;
            u.f_2 spacing = u.i_2.g(rowSpacing);
            U.f_2 centerVertically = U.b_2.t;
            RowMeasurePolicy rowPolicy = u.M_2.b(spacing, centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            I.k0_2 rowLocals = composer.n();
            U.o_2 rowModifier = U.a_2.d(companion, composer);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, setPolicy, rowPolicy);
            I.d_2.b0(composer, setLocals, rowLocals);
            if (composer.O || !c4.k_2.a(composer.L(), rowKeyHash)) {
                ComposeUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            I.d_2.b0(composer, setModifier, rowModifier);
            // With weatherOn true the button reads "Weather on Home: On", and with false it reads
            // "Weather on Home: Off".
            String toggleText = "Weather on Home: ".concat(((Boolean) weatherOn.getValue()).booleanValue() ? "On" : "Off");
            composer.U(1581049562);
            // The toggle handler (WeatherSettingsAction mode 0) and the unit handler (mode 1) both
            // capture saveLocation. They are therefore rebuilt when appPrefs or the saveLocation
            // object changes. Since saveLocation is itself rebuilt when the scope changes, a new
            // scope in extra also produces new toggle and unit handlers.
            boolean toggleChanged = composer.i(appPrefs) | composer.g(saveLocation);
            Object toggleRemembered = composer.L();
            if (toggleChanged || toggleRemembered == empty) {
                toggleRemembered = new WeatherSettingsAction(appPrefs, saveLocation, weatherOn, 0);
                composer.e0(toggleRemembered);
            }
            b4.a_2 onToggle = (b4.a_2) toggleRemembered;
            composer.q(false);
            ThemeKt.OrbitButton(toggleText, onToggle, null, false, false, null, null, composer, 0, 124);
            composer.U(1581056441);
            // The unit button exists only while weather is on. A stored "F" shows °F and a stored
            // "C" shows °C; anything else shows Auto, including the empty default and an
            // unexpected value such as "K".
            if ((Boolean) weatherOn.getValue()) {
                String unit = (String) weatherUnit.getValue();
                String unitText = "Units: "
                        .concat(c4.k_2.a(unit, "F") ? "\u00b0F" : c4.k_2.a(unit, "C") ? "\u00b0C" : "Auto");
                composer.U(1581059230);
                boolean unitChanged = composer.i(appPrefs) | composer.g(saveLocation);
                Object unitRemembered2 = composer.L();
                if (unitChanged || unitRemembered2 == empty) {
                    unitRemembered2 = new WeatherSettingsAction(appPrefs, saveLocation, weatherUnit, 1);
                    composer.e0(unitRemembered2);
                }
                b4.a_2 onUnit = (b4.a_2) unitRemembered2;
                composer.q(false);
                ThemeKt.OrbitButton(unitText, onUnit, null, false, false, null, null, composer, 0, 124);
            }
            // The status line also needs weatherOn to be true. Its text is chosen in priority
            // order: the checking message while checking is true, then the current reading when
            // weatherState is non-null, and otherwise the unavailable message. Example:
            // temperature 72, unit F and place Springfield give "Now: 72°F", then the condition,
            // then " · Springfield". When k4.k_2.N0 holds for place, "your area" replaces the
            // place name.
            if ((Boolean) ComposeHelpers.nextGroupValue(composer, false, 1581065372, weatherOn)) {
                String status;
                if ((Boolean) checking.getValue()) {
                    status = "Checking the weather\u2026";
                } else if ((WeatherInfo) weatherState.getValue() != null) {
                    WeatherInfo temperatureInfo = (WeatherInfo) weatherState.getValue();
                    c4.k_2.b(temperatureInfo);
                    WeatherInfo unitInfo = (WeatherInfo) weatherState.getValue();
                    c4.k_2.b(unitInfo);
                    WeatherInfo conditionInfo = (WeatherInfo) weatherState.getValue();
                    c4.k_2.b(conditionInfo);
                    String condition = conditionInfo.condition();
                    WeatherInfo placeInfo = (WeatherInfo) weatherState.getValue();
                    c4.k_2.b(placeInfo);
                    String place = placeInfo.place;
                    String placeText = k4.k_2.N0(place) ? "your area" : place;
                    status = "Now: " + temperatureInfo.temperature + "\u00b0" + unitInfo.unit + " " + condition
                            + " \u00b7 " + placeText;
                } else {
                    status = "Weather unavailable right now. Home just shows the clock.";
                }
                Orbit.INSTANCE.getClass();
                long mutedColor = Orbit.muted();
                ThemeKt.OrbitText(status, 12, mutedColor, false, null, 2, composer, 196656, 24);
            }
            composer.q(false);
            // Closes the first row. The location row below is its sibling inside the same column,
            // and it is shown only while weatherOn is true.
            composer.q(true);
            composer.U(1709801142);
            if ((Boolean) weatherOn.getValue()) {
                RowMeasurePolicy locationPolicy = u.M_2.b(u.i_2.g(rowSpacing), centerVertically, composer, 54);
                int locationKeyHash = composer.P;
                I.k0_2 locationLocals = composer.n();
                U.o_2 locationModifier = U.a_2.d(companion, composer);
                composer.Y();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.h0();
                }
                I.d_2.b0(composer, setPolicy, locationPolicy);
                I.d_2.b0(composer, setLocals, locationLocals);
                if (composer.O || !c4.k_2.a(composer.L(), locationKeyHash)) {
                    ComposeUtils.updateKeyHash(locationKeyHash, composer, locationKeyHash, setKeyHash);
                }
                I.d_2.b0(composer, setModifier, locationModifier);
                // The field displays the in-memory location state, not the stored pref, so unsaved
                // edits survive recomposition until saveLocation runs or the slot is discarded.
                String location = (String) weatherLocation.getValue();
                composer.U(1581083791);
                Object changeRemembered = composer.L();
                if (changeRemembered == empty) {
                    // StateSetterCallback mode 10 captures only weatherLocation, which is fixed
                    // once its slot is filled. For that reason no input check is made and the
                    // callback is never rebuilt.
                    changeRemembered = new StateSetterCallback(weatherLocation, 10);
                    composer.e0(changeRemembered);
                }
                b4.c_2 onLocationChange = (b4.c_2) changeRemembered;
                composer.q(false);
                // saveLocation is given to the text field as well as to the Save button below, so
                // both of them invoke the same action object.
                CommonKt.OrbitTextField(location, onLocationChange, "ZIP or city (empty = locate automatically)",
                        androidx.compose.foundation.layout.g.m(companion, 420), false, 1, saveLocation, false, composer,
                        200112, 144);
                ThemeKt.OrbitButton("Save location", saveLocation, null, false, false, null, null, composer, 6, 124);
                composer.U(1581091998);
                // This check reads prefs directly rather than weatherLocation. "Use automatic"
                // therefore appears only once a non-empty location has been stored, not while one
                // is still being typed. For example, a stored empty value hides the button even
                // when the field already holds text.
                String savedLocation = prefs.getString("weatherLoc", "");
                c4.k_2.b(savedLocation);
                if (savedLocation.length() > 0) {
                    composer.U(1581094136);
                    boolean resetChanged = composer.g(saveLocation);
                    Object resetRemembered = composer.L();
                    if (resetChanged || resetRemembered == empty) {
                        // ResetAndRun mode 3 receives saveLocation and the location state. It is
                        // rebuilt only when composer.g reports a change in saveLocation.
                        resetRemembered = new ResetAndRun(saveLocation, weatherLocation, 3);
                        composer.e0(resetRemembered);
                    }
                    b4.a_2 onUseAutomatic = (b4.a_2) resetRemembered;
                    composer.q(false);
                    ThemeKt.OrbitButton("Use automatic", onUseAutomatic, null, false, false, null, null, composer, 6, 124);
                }
                composer.q(false);
                // The first q(true) closes the location row, and the one at the end of the method
                // closes the outer column. The count matches the three layout nodes opened in this
                // helper.
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        return N3.p_2.a;
    }

    /**
     * Settings item with a button and a summary line. The button's click action is cast straight
     * from arg with no remember step, so every pass uses whatever action the caller supplied. The
     * summary line counts AppPrefs.favoriteTeams() from extra.
     */
    private final Object drawFavoriteTeams(Object receiver, Object p1, Object p2) {
        v.c_2 itemScope = (v.c_2) receiver;
        ComposerImpl composer = (ComposerImpl) p1;
        int changedFlags = ((Number) p2).intValue();
        c4.k_2.e(itemScope, "$this$item");
        if ((changedFlags & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            u.f_2 spacing = u.i_2.g(10);
            U.f_2 centerVertically = U.b_2.t;
            U.l_2 companion = U.l_2.a;
            RowMeasurePolicy policy = u.M_2.b(spacing, centerVertically, composer, 54);
            int keyHash = composer.P;
            I.k0_2 localMap = composer.n();
            U.o_2 rowModifier = U.a_2.d(companion, composer);
            t0.h_2.i.getClass();
            t0.f_2 factory = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, policy);
            I.d_2.b0(composer, t0.g.e_2, localMap);
            t0.e setKeyHash = t0.g.g;
            if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            I.d_2.b0(composer, t0.g.d, rowModifier);
            ThemeKt.OrbitButton("Favorite teams & game alerts", (b4.a_2) arg, null, false, false, null, null, composer, 6, 124);
            int size = ((AppPrefs) extra).getFavTeams().size();
            // A size of 0 gives "No favorite teams yet", 1 gives "1 favorite team" and 3 gives "3
            // favorite teams"; only a size of exactly 1 drops the trailing s.
            String summary = size == 0 ? "No favorite teams yet" : size + " favorite team" + (size == 1 ? "" : "s");
            Orbit.INSTANCE.getClass();
            ThemeKt.OrbitText(summary, 13, Orbit.muted(), false, null, 0, composer, 48, 56);
            composer.q(true);
        }
        return N3.p_2.a;
    }

    /**
     * Entry point for every case. p1 is always the ComposerImpl and p2 the changed flags as a
     * Number. receiver is the card, dialog or item scope, or the modifier being extended in case
     * 0. Case 0 returns the new modifier, and every other case returns N3.p_2.a.
     */
    @Override
    public final Object g(Object receiver, Object p1, Object p2) {
        // emptyText is the fallback for a missing source label in case 4 and the non-kids suffix
        // in case 11. tileChannelId is used only by case 5 and is set to null on every call.
        String emptyText = "";
        String tileChannelId = null;
        switch (caseIndex) {
            // Modifier branch that wraps receiver with a key-event handler. p2 is converted but
            // not used, and there is no skip check here, so this branch always produces and
            // returns a modifier.
            case 0:
                {
                    U.o_2 modifier = (U.o_2) receiver;
                    ComposerImpl composer = (ComposerImpl) p1;
                    ((Number) p2).intValue();
                    c4.k_2.e(modifier, "$this$composed");
                    composer.U(1399092184);
                    composer.U(417154785);
                    b4.a_2 onBack = (b4.a_2) arg;
                    // A null arg falls back to the action provided under
                    // CommonKt.LocalBackHandler, read with composer.l. A non-null arg takes
                    // precedence over that local.
                    if (onBack == null) {
                        onBack = (b4.a_2) composer.l(CommonKt.LocalBackHandler);
                    }
                    composer.q(false);
                    composer.U(417156946);
                    Z.o_2 focusRequester = (Z.o_2) extra;
                    // KeyEventHandler mode 1 is rebuilt when the focus requester in extra or the
                    // resolved back action changes. Switching between arg and the local fallback
                    // therefore yields a fresh handler.
                    boolean changed = composer.g(focusRequester) | composer.g(onBack);
                    Object handler = composer.L();
                    if (changed || handler == I.l_2.a) {
                        handler = new KeyEventHandler(focusRequester, 1, onBack);
                        composer.e0(handler);
                    }
                    b4.c_2 onKeyEvent = (b4.c_2) handler;
                    composer.q(false);
                    U.o_2 result = androidx.compose.ui.input.key.a_2.b(modifier, onKeyEvent);
                    composer.q(false);
                    return result;
                }
            // Record-prompt body. The PromptRequest in arg supplies the subtitle, for example
            // title "Match" and detail "Ch 5" give "Match · Ch 5". Two buttons sit side by side,
            // wired to PlaybackActionHandler mode 0 (continue) and mode 1 (keep watching). Both
            // handlers are rebuilt when composer.i reports a change in the request.
            case 1:
                {
                    u.s dialogScope = (u.s) receiver;
                    ComposerImpl composer = (ComposerImpl) p1;
                    int changedFlags = ((Number) p2).intValue();
                    c4.k_2.e(dialogScope, "$this$OrbitDialog");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        ThemeKt.OrbitText("Recording will stop live TV on this line. Continue?", 20, 0L, true, null, 3,
                                composer, 199734, 20);
                        PromptRequest request = (PromptRequest) arg;
                        String details = request.title + " \u00b7 " + request.detail;
                        Orbit.INSTANCE.getClass();
                        ThemeKt.OrbitText(details, 13, Orbit.muted(), false, null, 2, composer, 196656, 24);
                        // Exactly one button receives the focus requester from extra and a true
                        // fourth flag. That is "Continue" when the request kind is RECORD and
                        // "Keep watching" for any other kind, so the preselected choice follows
                        // the prompt kind.
                        boolean focusContinue = request.kind == PromptKind.RECORD;
                        u.f_2 spacing = u.i_2.g(10);
                        U.o_2 companion = U.l_2.a;
                        RowMeasurePolicy policy = u.M_2.b(spacing, U.b_2.s, composer, 6);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 rowModifier = U.a_2.d(companion, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, t0.g.f, policy);
                        I.d_2.b0(composer, t0.g.e_2, localMap);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, rowModifier);
                        composer.U(-839320588);
                        boolean requestChanged = composer.i(request);
                        Object continueRemembered = composer.L();
                        I.T_2 empty = I.l_2.a;
                        if (requestChanged || continueRemembered == empty) {
                            continueRemembered = new PlaybackActionHandler(request, 0);
                            composer.e0(continueRemembered);
                        }
                        b4.a_2 onContinue = (b4.a_2) continueRemembered;
                        composer.q(false);
                        Z.o_2 focusRequester = (Z.o_2) extra;
                        ThemeKt.OrbitButton("Continue (stop live TV)", onContinue,
                                focusContinue ? androidx.compose.ui.focus.a_2.b(companion, focusRequester) : companion,
                                focusContinue, false, null, null, composer, 6, 112);
                        composer.U(-839315429);
                        boolean requestChanged2 = composer.i(request);
                        Object keepRemembered = composer.L();
                        if (requestChanged2 || keepRemembered == empty) {
                            keepRemembered = new PlaybackActionHandler(request, 1);
                            composer.e0(keepRemembered);
                        }
                        b4.a_2 onKeepWatching = (b4.a_2) keepRemembered;
                        composer.q(false);
                        ThemeKt.OrbitButton("Keep watching", onKeepWatching,
                                !focusContinue ? androidx.compose.ui.focus.a_2.b(companion, focusRequester) : companion,
                                !focusContinue, false, null, null, composer, 6, 112);
                        composer.q(true);
                        // FocusRequestEffect holds the same focus requester and is handed to I.d_2.e
                        // together with request. It is rebuilt only when the requester changes,
                        // and a new request with the same requester reuses it.
                        composer.U(135542104);
                        boolean focusChanged = composer.g(focusRequester);
                        Object effectRemembered = composer.L();
                        if (focusChanged || effectRemembered == empty) {
                            effectRemembered = new FocusRequestEffect(focusRequester, null);
                            composer.e0(effectRemembered);
                        }
                        b4.e focusEffect = (b4.e) effectRemembered;
                        composer.q(false);
                        I.d_2.e(composer, focusEffect, request);
                    }
                    return N3.p_2.a;
                }
            // Delete-all confirmation. extra is the dialog state shared by both buttons, and the
            // Context in arg is needed only by the delete action. "Keep" gets the true fourth
            // flag, as the Keep button does in case 3.
            case 2:
                {
                    u.s dialogScope = (u.s) receiver;
                    ComposerImpl composer = (ComposerImpl) p1;
                    int changedFlags = ((Number) p2).intValue();
                    c4.k_2.e(dialogScope, "$this$OrbitDialog");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        ThemeKt.OrbitText("Delete all recordings?", 20, 0L, true, null, 0, composer, 3126, 52);
                        Orbit.INSTANCE.getClass();
                        ThemeKt.OrbitText("This removes every recording and cancels scheduled ones.", 13, Orbit.muted(),
                                false, null, 3, composer, 196662, 24);
                        u.f_2 spacing = u.i_2.g(10);
                        U.l_2 companion = U.l_2.a;
                        RowMeasurePolicy policy = u.M_2.b(spacing, U.b_2.s, composer, 6);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 rowModifier = U.a_2.d(companion, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, t0.g.f, policy);
                        I.d_2.b0(composer, t0.g.e_2, localMap);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, rowModifier);
                        composer.U(1000035183);
                        Object keepRemembered = composer.L();
                        I.T_2 empty = I.l_2.a;
                        I.Z_2 dialogState = (I.Z_2) extra;
                        // StateUpdateAction mode 5 is created only when its slot is new, and no
                        // input is checked. extra is therefore expected to remain the same state
                        // object for as long as this dialog is shown.
                        if (keepRemembered == empty) {
                            keepRemembered = new StateUpdateAction(dialogState, 5);
                            composer.e0(keepRemembered);
                        }
                        b4.a_2 onKeep = (b4.a_2) keepRemembered;
                        composer.q(false);
                        ThemeKt.OrbitButton("Keep", onKeep, null, true, false, null, null, composer, 3126, 116);
                        composer.U(1000037751);
                        Context context = (Context) arg;
                        boolean contextChanged = composer.i(context);
                        Object deleteRemembered = composer.L();
                        // CrashReportToggle captures the dialog state and the context. It is
                        // rebuilt whenever composer.i reports a different context.
                        if (contextChanged || deleteRemembered == empty) {
                            deleteRemembered = new CrashReportToggle(dialogState, context);
                            composer.e0(deleteRemembered);
                        }
                        b4.a_2 onDeleteAll = (b4.a_2) deleteRemembered;
                        composer.q(false);
                        ThemeKt.OrbitButton("Delete all", onDeleteAll, null, false, false, null, null, composer, 6, 124);
                        composer.q(true);
                    }
                    return N3.p_2.a;
                }
            // Confirmation for a single recording. The title line is followed by the recording's
            // title and detail joined by " · " through the StringBuilder from u.e.b, and then by
            // the Keep and Delete buttons. Keep uses StateUpdateAction mode 6, built once; Delete
            // uses ActionTask mode 13 holding the recording and the dialog state, rebuilt when
            // composer.g reports a change in the recording.
            case 3:
                {
                    u.s dialogScope = (u.s) receiver;
                    ComposerImpl composer = (ComposerImpl) p1;
                    int changedFlags = ((Number) p2).intValue();
                    c4.k_2.e(dialogScope, "$this$OrbitDialog");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        ThemeKt.OrbitText("Delete this recording?", 20, 0L, true, null, 0, composer, 3126, 52);
                        Recording recording = (Recording) arg;
                        String details = u.e.b(recording.title, " \u00b7 ").append(recording.detail).toString();
                        Orbit.INSTANCE.getClass();
                        ThemeKt.OrbitText(details, 13, Orbit.muted(), false, null, 2, composer, 196656, 24);
                        u.f_2 spacing = u.i_2.g(10);
                        U.l_2 companion = U.l_2.a;
                        RowMeasurePolicy policy = u.M_2.b(spacing, U.b_2.s, composer, 6);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 rowModifier = U.a_2.d(companion, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, t0.g.f, policy);
                        I.d_2.b0(composer, t0.g.e_2, localMap);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, rowModifier);
                        composer.U(-2033489833);
                        Object keepRemembered = composer.L();
                        I.T_2 empty = I.l_2.a;
                        I.Z_2 dialogState = (I.Z_2) extra;
                        if (keepRemembered == empty) {
                            keepRemembered = new StateUpdateAction(dialogState, 6);
                            composer.e0(keepRemembered);
                        }
                        b4.a_2 onKeep = (b4.a_2) keepRemembered;
                        composer.q(false);
                        ThemeKt.OrbitButton("Keep", onKeep, null, true, false, null, null, composer, 3126, 116);
                        composer.U(-2033487396);
                        boolean recordingChanged = composer.g(recording);
                        Object deleteRemembered = composer.L();
                        if (recordingChanged || deleteRemembered == empty) {
                            deleteRemembered = new ActionTask(recording, 13, dialogState);
                            composer.e0(deleteRemembered);
                        }
                        b4.a_2 onDelete = (b4.a_2) deleteRemembered;
                        composer.q(false);
                        ThemeKt.OrbitButton("Delete", onDelete, null, false, false, null, null, composer, 6, 124);
                        composer.q(true);
                    }
                    return N3.p_2.a;
                }
            // Channel info card. A column with the name and a meta line sits in the row, followed
            // by an IN USE badge when info.key matches the key in extra. This branch tests the
            // negated skip condition, so drawing happens in the if-part and the skip call in the
            // else-part, which is the same logic as the other cases.
            case 4:
                {
                    u.n_2 cardScope = (u.n_2) receiver;
                    ComposerImpl composer = (ComposerImpl) p1;
                    int changedFlags = ((Number) p2).intValue();
                    c4.k_2.e(cardScope, "$this$FocusCard");
                    if ((changedFlags & 0x11) != 16 || !composer.C()) {
                        U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(U.l_2.a, 12, 7);
                        U.f_2 centerVertically = U.b_2.t;
                        ChannelInfo info = (ChannelInfo) arg;
                        String inUseKey = (String) extra;
                        RowMeasurePolicy policy = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 rowModifier = U.a_2.d(paddedModifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        t0.e setPolicy = t0.g.f;
                        I.d_2.b0(composer, setPolicy, policy);
                        t0.e setLocals = t0.g.e_2;
                        I.d_2.b0(composer, setLocals, localMap);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        t0.e setModifier = t0.g.d;
                        I.d_2.b0(composer, setModifier, rowModifier);
                        U.o_2 weightModifier = u.N_2.b(1.0F);
                        // The column receives weightModifier, which is built from u.N_2.b(1.0F)
                        // and comes before the badge in the row.
                        ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
                        int columnKeyHash = composer.P;
                        I.k0_2 columnLocals = composer.n();
                        U.o_2 columnModifier = U.a_2.d(weightModifier, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, setPolicy, columnPolicy);
                        I.d_2.b0(composer, setLocals, columnLocals);
                        if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
                            ComposeUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, setModifier, columnModifier);
                        // The heading uses the result of O3.o_2.o0 on info.names, falling back to
                        // info.name when that result is null.
                        String firstName = (String) O3.o_2.o0(info.names);
                        ThemeKt.OrbitText(firstName == null ? info.name : firstName, 15, 0L, true, null, 2, composer,
                                199728, 20);
                        // First remaining name whose normalized form differs from the first entry.
                        Iterator iterator = O3.o_2.k0(info.names, 1).iterator();
                        // alias becomes null only when the iterator runs out. The other way out is
                        // the while test failing, which leaves alias at the name that ended the
                        // loop.
                        Object alias;
                        do {
                            if (!iterator.hasNext()) {
                                alias = null;
                                break;
                            }
                            alias = iterator.next();
                        } while (PlaylistUtils.normalize((String) alias).equals(PlaylistUtils.normalize((String) O3.o_2.n0(info.names))));
                        String aliasName = (String) alias;
                        // normalizedAlias stays null when no name passes the loop's test,
                        // including when info.names has one entry or none.
                        String normalizedAlias = aliasName != null ? PlaylistUtils.normalize(aliasName) : null;
                        AppState appState = AppState.INSTANCE;
                        String key = info.key;
                        c4.k_2.e(key, "xkey");
                        // The source label is looked up in AppState.sourceLabels under a key
                        // derived from info.key by k4.k_2.m1 around ':'. A missing label becomes
                        // emptyText before k4.k_2.l1 is applied with " · ".
                        String label = (String) ((Map) AppState.sourceLabels).get(k4.k_2.m1(key, ':', key));
                        String sourceLabel = k4.k_2.l1(label != null ? label : emptyText, " \u00b7 ");
                        // An empty source label is passed as null. The two parts then go through
                        // O3.p_2.R and are joined by O3.o_2.s0 with " · " as the separator.
                        String meta = O3.o_2.s0(O3.p_2.R(new String[]{normalizedAlias,
                                sourceLabel.length() == 0 ? null : sourceLabel}), " \u00b7 ", null, null, null, 62);
                        Orbit.INSTANCE.getClass();
                        ThemeKt.OrbitText(meta, 11, Orbit.muted(), false, null, 0, composer, 48, 56);
                        // Closes the text column. The badge below is drawn as its sibling in the
                        // outer row.
                        composer.q(true);
                        composer.U(-723543977);
                        if (c4.k_2.a(info.key, inUseKey)) {
                            ThemeKt.OrbitBadge("IN USE", Orbit.success(), composer, 6, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                    } else {
                        composer.P();
                    }
                    return N3.p_2.a;
                }
            // Playlist card for a MultiViewTile chooser. It shows the playlist name, then "(this
            // tile)" when the playlistId of the tile's channel matches playlist.id. If extra or
            // its channel is null, tileChannelId stays null and that null is what gets compared.
            case 5:
                {
                    u.n_2 cardScope = (u.n_2) receiver;
                    ComposerImpl composer = (ComposerImpl) p1;
                    int changedFlags = ((Number) p2).intValue();
                    c4.k_2.e(cardScope, "$this$FocusCard");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        U.l_2 companion = U.l_2.a;
                        float padding = 10;
                        U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, padding);
                        U.f_2 centerVertically = U.b_2.t;
                        RowMeasurePolicy policy = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 rowModifier = U.a_2.d(paddedModifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, t0.g.f, policy);
                        I.d_2.b0(composer, t0.g.e_2, localMap);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, rowModifier);
                        Playlist playlist = (Playlist) arg;
                        ThemeKt.OrbitText(playlist.name, 15, 0L, true, null, 0, composer, 3120, 52);
                        composer.U(-1254560074);
                        MultiViewTile tile = (MultiViewTile) extra;
                        if (tile != null) {
                            Channel channel = tile.currentTile;
                            if (channel != null) {
                                tileChannelId = channel.playlistId;
                            }
                        }
                        if (c4.k_2.a(playlist.id, tileChannelId)) {
                            u.a_2.c(androidx.compose.foundation.layout.g.m(companion, padding), composer);
                            Orbit.INSTANCE.getClass();
                            ThemeKt.OrbitText("(this tile)", 12, Orbit.muted(), false, null, 0, composer, 54, 56);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return N3.p_2.a;
                }
            // Card for the N3.h_2 pair in extra. The List in arg is searched in order for the
            // first Channel whose group matches entry.j, and then its group's display name and the
            // count entry.k are drawn. For example, entry.k of 7 shows "7".
            case 6:
                {
                    u.n_2 cardScope = (u.n_2) receiver;
                    ComposerImpl composer = (ComposerImpl) p1;
                    int changedFlags = ((Number) p2).intValue();
                    c4.k_2.e(cardScope, "$this$FocusCard");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        U.l_2 companion = U.l_2.a;
                        float padding = 10;
                        U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, padding);
                        U.f_2 centerVertically = U.b_2.t;
                        RowMeasurePolicy policy = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 rowModifier = U.a_2.d(paddedModifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, t0.g.f, policy);
                        I.d_2.b0(composer, t0.g.e_2, localMap);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, rowModifier);
                        AppState appState = AppState.INSTANCE;
                        Iterator iterator = ((List) arg).iterator();
                        Channel channel;
                        String channelId;
                        N3.h_2 entry;
                        do {
                            if (!iterator.hasNext()) {
                                // When no channel matches, this exception is thrown while drawing,
                                // so arg must contain the channel that entry.j names.
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            channel = (Channel) iterator.next();
                            channelId = channel.group;
                            entry = (N3.h_2) extra;
                        } while (!c4.k_2.a(channelId, entry.j));
                        ThemeKt.OrbitText(AppState.displayName(channel), 15, 0L, true, null, 0, composer, 3120, 52);
                        u.a_2.c(androidx.compose.foundation.layout.g.m(companion, padding), composer);
                        String countText = String.valueOf(((Number) entry.k).intValue());
                        Orbit.INSTANCE.getClass();
                        ThemeKt.OrbitText(countText, 12, Orbit.muted(), false, null, 0, composer, 48, 56);
                        composer.q(true);
                    }
                    return N3.p_2.a;
                }
            // Channel row showing a logo from HomeScreenKt.channelLogo and then a column with the
            // name. The program title is added only when extra holds a non-null Program. The row
            // and the column are both open at the end, which is why two closing q(true) calls
            // follow.
            case 7:
                {
                    u.n_2 cardScope = (u.n_2) receiver;
                    ComposerImpl composer = (ComposerImpl) p1;
                    int changedFlags = ((Number) p2).intValue();
                    c4.k_2.e(cardScope, "$this$FocusCard");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        U.l_2 companion = U.l_2.a;
                        U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.i(companion, 8);
                        U.f_2 centerVertically = U.b_2.t;
                        RowMeasurePolicy policy = u.M_2.b(u.i_2.a, centerVertically, composer, 48);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 rowModifier = U.a_2.d(paddedModifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        t0.e setPolicy = t0.g.f;
                        I.d_2.b0(composer, setPolicy, policy);
                        t0.e setLocals = t0.g.e_2;
                        I.d_2.b0(composer, setLocals, localMap);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        t0.e setModifier = t0.g.d;
                        I.d_2.b0(composer, setModifier, rowModifier);
                        U.o_2 logoModifier = androidx.compose.foundation.layout.g.k(companion, 48, 30);
                        Channel channel = (Channel) arg;
                        HomeScreenKt.channelLogo(channel, logoModifier, false, composer, 48, 4);
                        u.a_2.c(androidx.compose.foundation.layout.g.m(companion, 10), composer);
                        ColumnMeasurePolicy columnPolicy = u.q_2.a(u.i_2.b, U.b_2.v, composer, 0);
                        int columnKeyHash = composer.P;
                        I.k0_2 columnLocals = composer.n();
                        U.o_2 columnModifier = U.a_2.d(companion, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, setPolicy, columnPolicy);
                        I.d_2.b0(composer, setLocals, columnLocals);
                        if (composer.O || !c4.k_2.a(composer.L(), columnKeyHash)) {
                            ComposeUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, setModifier, columnModifier);
                        ThemeKt.OrbitText(channel.name, 14, 0L, true, null, 0, composer, 3120, 52);
                        composer.U(474551160);
                        Program program = (Program) extra;
                        if (program != null) {
                            Orbit.INSTANCE.getClass();
                            long mutedColor = Orbit.muted();
                            ThemeKt.OrbitText(program.title, 12, mutedColor, false, null, 0, composer, 48, 56);
                        }
                        composer.q(false);
                        composer.q(true);
                        composer.q(true);
                    }
                    return N3.p_2.a;
                }
            // Remove-playlist confirmation. A playlist named "Sports" gives a heading built from
            // "Remove ", "Sports" and "?". unit is kept in a local because it serves both as the
            // value passed to I.d_2.e and as the return value.
            case 8:
                {
                    u.s dialogScope = (u.s) receiver;
                    ComposerImpl composer = (ComposerImpl) p1;
                    int changedFlags = ((Number) p2).intValue();
                    c4.k_2.e(dialogScope, "$this$OrbitDialog");
                    N3.p_2 unit = N3.p_2.a;
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        Playlist playlist = (Playlist) arg;
                        ThemeKt.OrbitText(ComposeUtils.build(new StringBuilder("Remove "), playlist.name, "?"), 20, 0L,
                                true, null, 0, composer, 3120, 52);
                        Orbit.INSTANCE.getClass();
                        ThemeKt.OrbitText("Its channels, favorites and cached guide are removed from this box.", 13,
                                Orbit.muted(), false, null, 2, composer, 196662, 24);
                        composer.U(246646974);
                        Object focusRemembered = composer.L();
                        I.T_2 empty = I.l_2.a;
                        // The requester comes from the slot when the slot holds one, otherwise
                        // from ComposeHelpers.newFocusRequester. Unlike case 1, this dialog
                        // creates its own requester rather than taking one from extra.
                        Z.o_2 focusRequester = (Z.o_2) (focusRemembered == empty
                                ? ComposeHelpers.newFocusRequester(composer) : focusRemembered);
                        composer.q(false);
                        u.f_2 spacing = u.i_2.g(10);
                        U.l_2 companion = U.l_2.a;
                        RowMeasurePolicy policy = u.M_2.b(spacing, U.b_2.s, composer, 6);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 rowModifier = U.a_2.d(companion, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, t0.g.f, policy);
                        I.d_2.b0(composer, t0.g.e_2, localMap);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, rowModifier);
                        composer.U(1821445310);
                        Object cancelRemembered = composer.L();
                        I.Z_2 dialogState = (I.Z_2) extra;
                        if (cancelRemembered == empty) {
                            // SettingsPinAction mode 16 on the dialog state is built only when its
                            // slot is new. Cancel also receives the focus requester and the true
                            // fourth flag.
                            cancelRemembered = new SettingsPinAction(dialogState, 16);
                            composer.e0(cancelRemembered);
                        }
                        b4.a_2 onCancel = (b4.a_2) cancelRemembered;
                        composer.q(false);
                        ThemeKt.OrbitButton("Cancel", onCancel, androidx.compose.ui.focus.a_2.b(companion, focusRequester),
                                true, false, null, null, composer, 3126, 112);
                        composer.U(1821448825);
                        boolean playlistChanged = composer.i(playlist);
                        Object removeRemembered = composer.L();
                        // ActionTask mode 29 holds the playlist and the dialog state, and is
                        // rebuilt when composer.i reports a different playlist.
                        if (playlistChanged || removeRemembered == empty) {
                            removeRemembered = new ActionTask(playlist, 29, dialogState);
                            composer.e0(removeRemembered);
                        }
                        b4.a_2 onRemove = (b4.a_2) removeRemembered;
                        composer.q(false);
                        ThemeKt.OrbitButton("Remove", onRemove, null, false, false, null, null, composer, 6, 124);
                        // FocusRequestEffect holds the requester and is created only when its slot is
                        // new. It is passed to I.d_2.e with unit, a fixed value.
                        Object effectRemembered = ComposeHelpers.nextGroup(246658954, composer, true);
                        if (effectRemembered == empty) {
                            effectRemembered = new FocusRequestEffect(focusRequester, null);
                            composer.e0(effectRemembered);
                        }
                        b4.e focusEffect = (b4.e) effectRemembered;
                        composer.q(false);
                        I.d_2.e(composer, focusEffect, unit);
                    }
                    return unit;
                }
            // Cases 9, 10 and 12 delegate to private helpers that take the same three parameters
            // and return the same value as the inline cases.
            case 9:
                return drawChannelCard(receiver, p1, p2);
            case 10:
                return drawWeatherSettings(receiver, p1, p2);
            // Profiles item. The button runs the action in arg, and the text shows "Current: "
            // followed by the name of the Profile in the extra state. A kids profile named "Kids"
            // gets " (kids)" as a suffix, and a profile without the kids flag gets emptyText.
            case 11:
                {
                    v.c_2 itemScope = (v.c_2) receiver;
                    ComposerImpl composer = (ComposerImpl) p1;
                    int changedFlags = ((Number) p2).intValue();
                    c4.k_2.e(itemScope, "$this$item");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        u.f_2 spacing = u.i_2.g(10);
                        U.f_2 centerVertically = U.b_2.t;
                        U.l_2 companion = U.l_2.a;
                        RowMeasurePolicy policy = u.M_2.b(spacing, centerVertically, composer, 54);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 rowModifier = U.a_2.d(companion, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, t0.g.f, policy);
                        I.d_2.b0(composer, t0.g.e_2, localMap);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, rowModifier);
                        ThemeKt.OrbitButton("Manage profiles & PIN", (b4.a_2) arg, null, false, false, null, null, composer,
                                6, 124);
                        I.R0_2 profileState = (I.Z_2) extra;
                        String current = ComposeHelpers.concat("Current: ", ((Profile) profileState.getValue()).name,
                                ((Profile) profileState.getValue()).kids ? " (kids)" : emptyText);
                        Orbit.INSTANCE.getClass();
                        ThemeKt.OrbitText(current, 13, Orbit.muted(), false, null, 0, composer, 48, 56);
                        composer.q(true);
                    }
                    return N3.p_2.a;
                }
            case 12:
                return drawFavoriteTeams(receiver, p1, p2);
            // Resume card, drawn for any caseIndex outside 0 to 12. arg is a ResumeEntry and extra
            // its title String. An outer column holds a box with the poster and a progress overlay
            // aligned through boxScope.a(U.b_2.q). A padded text column with the title and caption
            // follows. The box and the overlay are closed by the two q(true) calls after the
            // progress call; the text column and the outer column are closed at the end.
            default:
                {
                    u.n_2 cardScope = (u.n_2) receiver;
                    ComposerImpl composer = (ComposerImpl) p1;
                    int changedFlags = ((Number) p2).intValue();
                    c4.k_2.e(cardScope, "$this$FocusCard");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        U.l_2 companion = U.l_2.a;
                        u.b_2 topArrangement = u.i_2.b;
                        U.e startAlignment = U.b_2.v;
                        ColumnMeasurePolicy policy = u.q_2.a(topArrangement, startAlignment, composer, 0);
                        int keyHash = composer.P;
                        I.k0_2 localMap = composer.n();
                        U.o_2 columnModifier = U.a_2.d(companion, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 factory = t0.g.b;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        t0.e setPolicy = t0.g.f;
                        I.d_2.b0(composer, setPolicy, policy);
                        t0.e setLocals = t0.g.e_2;
                        I.d_2.b0(composer, setLocals, localMap);
                        t0.e setKeyHash = t0.g.g;
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        t0.e setModifier = t0.g.d;
                        I.d_2.b0(composer, setModifier, columnModifier);
                        U.g topStart = U.b_2.j;
                        r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(topStart, false);
                        int boxKeyHash = composer.P;
                        I.k0_2 boxLocals = composer.n();
                        U.o_2 boxModifier = U.a_2.d(companion, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, setPolicy, boxPolicy);
                        I.d_2.b0(composer, setLocals, boxLocals);
                        if (composer.O || !c4.k_2.a(composer.L(), boxKeyHash)) {
                            ComposeUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, setModifier, boxModifier);
                        androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
                        ResumeEntry entry = (ResumeEntry) arg;
                        String imageUrl = entry.imageUrl;
                        U.o_2 posterModifier = e4.a_2.o(androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.g.c(companion, 1.0F)), z.e.b(8));
                        String title = (String) extra;
                        // title is used twice, as the poster's second argument and as the heading
                        // text below.
                        MediaScreens.Poster(imageUrl, title, posterModifier, false, 0, null, false, composer, 0, 120);
                        U.o_2 barBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g.c(
                                boxScope.a(U.b_2.q), 1.0F), b0.J_2.d(3422552064L), b0.J_2.a);
                        float inset = 6;
                        // The overlay uses a fixed background from b0.J_2.d and padding of inset
                        // 6. The text column below reuses inset as its first padding value.
                        U.o_2 barModifier = androidx.compose.foundation.layout.a_2.i(barBackground, inset);
                        r0.F_2 barPolicy = androidx.compose.foundation.layout.b_2.e(topStart, false);
                        int barKeyHash = composer.P;
                        I.k0_2 barLocals = composer.n();
                        U.o_2 barMaterialized = U.a_2.d(barModifier, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, setPolicy, barPolicy);
                        I.d_2.b0(composer, setLocals, barLocals);
                        if (composer.O || !c4.k_2.a(composer.L(), barKeyHash)) {
                            ComposeUtils.updateKeyHash(barKeyHash, composer, barKeyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, setModifier, barMaterialized);
                        // entry.progress() is passed to the bar without any clamping here, so its
                        // range is whatever ResumeEntry returns.
                        ThemeKt.OrbitProgress(entry.progress(), androidx.compose.foundation.layout.g.c(companion, 1.0F),
                                0L, composer, 48, 4);
                        composer.q(true);
                        composer.q(true);
                        U.o_2 textPadding = androidx.compose.foundation.layout.a_2.j(companion, inset, 5);
                        ColumnMeasurePolicy textPolicy = u.q_2.a(topArrangement, startAlignment, composer, 0);
                        int textKeyHash = composer.P;
                        I.k0_2 textLocals = composer.n();
                        U.o_2 textModifier = U.a_2.d(textPadding, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, setPolicy, textPolicy);
                        I.d_2.b0(composer, setLocals, textLocals);
                        if (composer.O || !c4.k_2.a(composer.L(), textKeyHash)) {
                            ComposeUtils.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, setModifier, textModifier);
                        ThemeKt.OrbitText(title, 13, 0L, true, null, 2, composer, 199728, 20);
                        String subtitle = entry.subtitle;
                        // When k4.k_2.N0 holds for subtitle, the caption is entry.position
                        // formatted by PlayerScreen.formatElapsed followed by " watched".
                        // Otherwise the subtitle itself is shown.
                        String caption = k4.k_2.N0(subtitle)
                                ? PlayerScreen.formatElapsed(entry.position).concat(" watched") : subtitle;
                        Orbit.INSTANCE.getClass();
                        ThemeKt.OrbitText(caption, 11, Orbit.muted(), false, null, 0, composer, 48, 56);
                        composer.q(true);
                        composer.q(true);
                    }
                    return N3.p_2.a;
                }
        }
    }
}

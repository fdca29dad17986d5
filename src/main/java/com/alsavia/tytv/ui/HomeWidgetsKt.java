/*
 * Two home-screen widgets, a full one and a compact one, that share one setup. Each keeps a
 * millisecond clock state seeded from System.currentTimeMillis(), hands it to a tick task, and
 * starts a second task; both tasks go to ComposeNodeHelper.launchedEffect keyed on the Boolean
 * from LocalScoreConfig.local. Each also collects WeatherSource.weather as state. homeWidgets
 * emits a rounded, translucent row: an optional weather block (icon, temperature column, divider),
 * then an end-aligned time and date column. compactHomeWidgets emits a plain row with optional
 * icon-and-temperature text followed by the time.
 */
package com.alsavia.tytv.ui;

import app.playlist.DateFormatter;
import app.playlist.WeatherRepository;
import app.playlist.WeatherInfo;

import recomposer.ReadOnlyState;
import recomposer.ComposeNodeHelper;
import recomposer.SourceSelector;
import runtime.CompositionLocals;
import recomposer.ComposerEmpty2;
import runtime.UpdateScope;

import app.player.ScreenComposable;

import app.screens.ScoreListKt;
import app.screens.MinuteTickTask;
import app.screens.ThemeColors;
import app.screens.PeriodicCheck;
import app.screens.MinuteTicker;
import app.screens.PollingJob;
import app.screens.ComposeHelpers;
import core.ScoreWeatherTask;

import collections.CollectionUtils;
import collections.ListUtils;

import corners.RoundedCorners;

import draw.ShapeHelper;

import flow.BackupCodec;

import ui.Alignments;
import ui.ColumnHelper;
import ui.Modifier;
import ui.ModifierCompanion;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import graphics.ColorSpec;
import graphics.GraphicsUtils;

import functions.Function2;

import internal.Intrinsics;

import java.util.ArrayList;

import node.ComposeNodeOps;
import node.NodeFactory;

import layout.RowMeasureHelper;
import layout.ColumnMeasureHelper;
import layout.ArrangementHelper;
import layout.ColumnMeasureFactory;
import layout.BuilderStart;

import strings.BuilderEnd;

import text.TextUtils;

/**
 * Rich and compact clock/weather widgets for the home screen.
 */
public abstract class HomeWidgetsKt {
    /**
     * Shared by every homeWidgets call for the line under the time; the compact widget shows no
     * date.
     */
    public static final DateFormatter dateFormat = new DateFormatter("EEE, MMM d");

    /**
     * When the caller left bits 6 of changed unset, 4 is ORed in if composer.g(modifier) returns
     * true and 2 otherwise.
     */
    public static final void homeWidgets(Modifier modifier, ComposerImpl composer, int changed) {
        int i;
        composer.W(-1176612626);
        if ((changed & 6) == 0) {
            i = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // With changed 0, a false result from composer.g gives i = 2, so i & 3 == 2 and the body
        // is built only if composer.C() returns false. A true result gives i = 4, i & 3 == 0, and
        // the body always runs.
        if ((i & 3) != 2 || !composer.C()) {
            composer.U(947240378);
            Object remembered = composer.L();
            // The clock state is created only while the stored value is still
            // ComposerEmpty2.empty. Later passes reuse the same object, so the tick task and the
            // time text below share one state.
            if (remembered == ComposerEmpty2.empty) {
                remembered = ComposeNodeHelper.longStateOf(System.currentTimeMillis());
                composer.e0(remembered);
            }
            SourceSelector now = (SourceSelector) remembered;
            composer.q(false);
            Boolean indefinite = (Boolean) composer.l(ScoreListKt.LocalScoreConfig);
            boolean enabled = indefinite;
            composer.U(947246151);
            boolean changedInvalidate = composer.h(enabled);
            Object it = composer.L();
            // MinuteTickTask is rebuilt when composer.h(enabled) returns true or nothing is stored
            // yet, so the stored task always holds the current flag; it also receives the clock
            // state.
            if (changedInvalidate || it == ComposerEmpty2.empty) {
                MinuteTickTask task = new MinuteTickTask(enabled, now, null);
                composer.e0(task);
                it = task;
            }
            composer.q(false);
            ComposeNodeHelper.launchedEffect(composer, (Function2) it, indefinite);
            // Null until WeatherSource.weather delivers a WeatherInfo; while it is null the icon,
            // temperature column, spacers and divider are all skipped.
            ReadOnlyState weatherState =
                    BackupCodec.collectAsState(WeatherRepository.weather, composer);
            composer.U(947256092);
            boolean changedInvalidate2 = composer.h(enabled);
            Object it2 = composer.L();
            if (changedInvalidate2 || it2 == ComposerEmpty2.empty) {
                // PeriodicCheck is rebuilt on the same condition and keyed the same way as the
                // clock task, but it gets no clock state.
                PeriodicCheck task2 = new PeriodicCheck(enabled, null);
                composer.e0(task2);
                it2 = task2;
            }
            composer.q(false);
            ComposeNodeHelper.launchedEffect(composer, (Function2) it2, indefinite);
            // The caller's modifier is clipped to 14-unit rounded corners before the background,
            // so the surface color at 82% alpha fills only the rounded shape; the 14 and 5 passed
            // next are applied on top of that.
            Modifier modifier2 = ShapeHelper.clip(modifier, RoundedCorners.of((float) 14));
            Modifier background2 = androidx.compose.foundation.a_2.b(modifier2,
                    ColorSpec.withAlpha(0.82f, Orbit.surface()),
                    GraphicsUtils.rectangleShape);
            Modifier p = androidx.compose.foundation.layout.a_2.j(background2,
                    (float) 14,
                    (float) 5);
            RowMeasurePolicy h = RowMeasureHelper.rowMeasurePolicy(ArrangementHelper.start,
                    Alignments.centerVertically,
                    composer,
                    48);
            // Node setup keeps a fixed order: measure policy, locals, composite key hash, then the
            // materialized modifier. The weather column and the time column below repeat the same
            // sequence with their own policy and hash.
            int compositeKeyHash = composer.P;
            RowMeasurePolicy rememberPolicy = h;
            CompositionLocals applier = composer.n();
            Modifier rowModifier = ColumnHelper.materialize(p,
                    composer);
            NodeFactory factory = ComposeNodeOps.constructor;
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            ComposeNodeHelper.setNodeValue(composer,
                    ComposeNodeOps.setMeasurePolicy,
                    rememberPolicy);
            ComposeNodeHelper.setNodeValue(composer,
                    ComposeNodeOps.setLocals,
                    applier);
            // The hash is written only when composer.O is true or the value read back differs from
            // Integer.valueOf(compositeKeyHash), so an unchanged hash is not rewritten.
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKeyHash))) {
                ComposeHelpers.updateNode(compositeKeyHash, composer, compositeKeyHash,
                        ComposeNodeOps.setCompositeKeyHash);
            }
            ComposeNodeHelper.setNodeValue(composer,
                    ComposeNodeOps.setModifier,
                    rowModifier);
            WeatherInfo weather = (WeatherInfo) weatherState.getValue();
            composer.U(1504310329);
            // Every inner spacer, column and divider modifier starts from this companion instance,
            // never from the caller's modifier.
            ModifierCompanion base = ModifierCompanion.instance;
            if (weather != null) {
                ThemeKt.themedText(weather.icon(),
                        24,
                        0L,
                        false,
                        null,
                        0,
                        composer,
                        48,
                        60);
                ColumnMeasureHelper.spacer(androidx.compose.foundation.layout.g.m(base,
                        (float) 8), composer);
                ColumnMeasurePolicy h2 = ColumnMeasureFactory.columnMeasurePolicy(ArrangementHelper.top,
                        Alignments.start,
                        composer,
                        0);
                int compositeKeyHash2 = composer.P;
                ColumnMeasurePolicy columnPolicy = h2;
                CompositionLocals applier2 = composer.n();
                Modifier columnModifier = ColumnHelper.materialize(base,
                        composer);
                composer.Y();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.h0();
                }
                ComposeNodeHelper.setNodeValue(composer,
                        ComposeNodeOps.setMeasurePolicy,
                        columnPolicy);
                ComposeNodeHelper.setNodeValue(composer,
                        ComposeNodeOps.setLocals,
                        applier2);
                if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKeyHash2))) {
                    ComposeHelpers.updateNode(compositeKeyHash2, composer, compositeKeyHash2,
                            ComposeNodeOps.setCompositeKeyHash);
                }
                ComposeNodeHelper.setNodeValue(composer,
                        ComposeNodeOps.setModifier,
                        columnModifier);
                // For example, temperature 72 and unit "F" give "72°F", at size 20.
                ThemeKt.themedText(weather.temperature + "°" + weather.unit,
                        20,
                        0L,
                        true,
                        null,
                        0,
                        composer,
                        3120,
                        52);
                // High and low appear only when both are non-null: high 72 and low 55 give "H 72°
                // L 55°". Otherwise weather.place is used, and low is never read when high is
                // null.
                Integer high = weather.high;
                Integer low;
                String temps = high != null && (low = weather.low) != null
                        ? "H " + high + "° L " + low + "°"
                        : weather.place;
                String condition = weather.condition();
                // For example, condition "Cloudy" with that range becomes "Cloudy · H 72° L 55°".
                // A blank condition leaves only the range, and two blank parts give an empty line.
                Iterable parts = ListUtils.listOf(new String[]{condition, temps});
                ArrayList visible = new ArrayList<>();
                // Blank parts are left out of the summary line
                for (Object part : parts) {
                    if (!TextUtils.isBlank((String) part)) {
                        visible.add(part);
                    }
                }
                ThemeKt.themedText(CollectionUtils.joinToString(visible, " · ", null, null, null, 62),
                        11,
                        Orbit.textMuted(),
                        false,
                        null,
                        0,
                        composer,
                        48,
                        56);
                composer.q(true);
                ColumnMeasureHelper.spacer(androidx.compose.foundation.layout.g.m(base,
                        (float) 14), composer);
                // The divider is built from base with 1 and 34 passed to the sizing calls and
                // filled with textMuted at 40% alpha, with 14 units of spacing on each side. It is
                // emitted only with weather, so without weather the time column stands alone in
                // the row.
                Modifier divider = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g.e(
                        androidx.compose.foundation.layout.g.m(base, (float) 1),
                        (float) 34),
                        ColorSpec.withAlpha(0.4f, Orbit.textMuted()),
                        GraphicsUtils.rectangleShape);
                androidx.compose.foundation.layout.b_2.a(divider, composer, 0);
                ColumnMeasureHelper.spacer(androidx.compose.foundation.layout.g.m(base,
                        (float) 14), composer);
            }
            composer.q(false);
            // The end-aligned time column is emitted whether or not weather exists. Its two lines
            // each read now.longValue() separately.
            ColumnMeasurePolicy timePolicy = ColumnMeasureFactory.columnMeasurePolicy(ArrangementHelper.top,
                    Alignments.end,
                    composer,
                    48);
            int timeBlockHash = composer.P;
            CompositionLocals timeApplier = composer.n();
            Modifier timeBlockModifier = ColumnHelper.materialize(base,
                    composer);
            NodeFactory timeFactory = ComposeNodeOps.constructor;
            composer.Y();
            if (composer.O) {
                composer.m(timeFactory);
            } else {
                composer.h0();
            }
            ComposeNodeHelper.setNodeValue(composer,
                    ComposeNodeOps.setMeasurePolicy,
                    timePolicy);
            ComposeNodeHelper.setNodeValue(composer,
                    ComposeNodeOps.setLocals,
                    timeApplier);
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(timeBlockHash))) {
                ComposeHelpers.updateNode(timeBlockHash, composer, timeBlockHash,
                        ComposeNodeOps.setCompositeKeyHash);
            }
            ComposeNodeHelper.setNodeValue(composer,
                    ComposeNodeOps.setModifier,
                    timeBlockModifier);
            long clock = now.longValue();
            // ThemeKt.timeFormatter is the same formatter the compact widget uses.
            ThemeKt.themedText(
                    ThemeKt.timeFormatter.format(clock),
                    20,
                    0L,
                    true,
                    null, 0,
                    composer,
                    3120,
                    52);
            long date = now.longValue();
            ThemeKt.themedText(dateFormat.format(date),
                    11,
                    Orbit.textMuted(),
                    false,
                    null,
                    0,
                    composer,
                    48,
                    56);
            // One q(true) matches the time column's Y() and the other the row's Y(), mirroring the
            // single q(true) after the weather column.
            composer.q(true);
            composer.q(true);
        } else {
            composer.P();
        }
        // Whether or not the body ran, a non-null scope from composer.u() receives a
        // ScreenComposable built from the original modifier and changed, not the computed i.
        UpdateScope updateScope = composer.u();
        if (updateScope != null) {
            updateScope.block = new ScreenComposable((U.Modifier) modifier, changed, 3);
        }
    }

    /**
     * Compact variant with no clip, background or date. When changed & 48 is 0,
     * composer.h(hasWeather) adds 32 or 16 on top of the modifier bits.
     */
    public static final void compactHomeWidgets(Modifier modifier,
            boolean hasWeather, ComposerImpl composer, int changed) {
        int i;
        composer.W(-50245110);
        if ((changed & 6) == 0) {
            i = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.h(hasWeather) ? 32 : 16;
        }
        // 19 masks the low bits of both pairs, and 18 means 2 from the modifier plus 16 from
        // hasWeather. For example, changed 0 with both g and h returning false gives i = 18, and
        // only then can composer.C() lead to composer.P() instead of the body.
        if ((i & 19) != 18 || !composer.C()) {
            composer.U(668612882);
            Object remembered = composer.L();
            if (remembered == ComposerEmpty2.empty) {
                remembered = ComposeNodeHelper.longStateOf(System.currentTimeMillis());
                composer.e0(remembered);
            }
            SourceSelector now = (SourceSelector) remembered;
            composer.q(false);
            Boolean indefinite = (Boolean) composer.l(ScoreListKt.LocalScoreConfig);
            boolean enabled = indefinite;
            composer.U(668617255);
            boolean changedInvalidate = composer.h(enabled);
            Object it = composer.L();
            if (changedInvalidate || it == ComposerEmpty2.empty) {
                // Same remembered clock and rebuild rule as homeWidgets, but the tasks here are
                // MinuteTicker and PollingJob.
                MinuteTicker task = new MinuteTicker(enabled, now, null);
                composer.e0(task);
                it = task;
            }
            composer.q(false);
            ComposeNodeHelper.launchedEffect(composer, (Function2) it, indefinite);
            ReadOnlyState weatherState =
                    BackupCodec.collectAsState(WeatherRepository.weather, composer);
            composer.U(668626452);
            boolean changedInvalidate2 = composer.h(enabled);
            Object it2 = composer.L();
            if (changedInvalidate2 || it2 == ComposerEmpty2.empty) {
                PollingJob task2 = new PollingJob(enabled, null);
                composer.e0(task2);
                it2 = task2;
            }
            composer.q(false);
            ComposeNodeHelper.launchedEffect(composer, (Function2) it2, indefinite);
            RowMeasurePolicy h = RowMeasureHelper.rowMeasurePolicy(ArrangementHelper.start,
                    Alignments.centerVertically,
                    composer,
                    48);
            int compositeKeyHash = composer.P;
            RowMeasurePolicy rowPolicy = h;
            CompositionLocals applier = composer.n();
            // The caller's modifier goes to the row as is, without the clip, background, or 14 and
            // 5 values of homeWidgets.
            Modifier rowModifier = ColumnHelper.materialize(modifier,
                    composer);
            NodeFactory factory = ComposeNodeOps.constructor;
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            ComposeNodeHelper.setNodeValue(composer,
                    ComposeNodeOps.setMeasurePolicy,
                    rowPolicy);
            ComposeNodeHelper.setNodeValue(composer,
                    ComposeNodeOps.setLocals,
                    applier);
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKeyHash))) {
                ComposeHelpers.updateNode(compositeKeyHash, composer, compositeKeyHash,
                        ComposeNodeOps.setCompositeKeyHash);
            }
            ComposeNodeHelper.setNodeValue(composer,
                    ComposeNodeOps.setModifier,
                    rowModifier);
            composer.U(761633535);
            // Weather text is built from the icon, a space, the temperature and a degree sign. It
            // appears only when hasWeather is false and a WeatherInfo has arrived, and a 12-unit
            // spacer follows it.
            if (!hasWeather) {
                WeatherInfo weather = (WeatherInfo) weatherState.getValue();
                if (weather != null) {
                    String weatherText = BuilderEnd.append(BuilderStart.of(weather.icon(), " "),
                            weather.temperature, "°");
                    ThemeKt.themedText(weatherText,
                            14,
                            ThemeColors.textMuted,
                            false,
                            null,
                            0,
                            composer,
                            432,
                            56);
                    ColumnMeasureHelper.spacer(androidx.compose.foundation.layout.g.m(ModifierCompanion.instance,
                            (float) 12), composer);
                }
            }
            composer.q(false);
            long nowMillis = now.longValue();
            // Size is 13 when hasWeather is true and 15 otherwise. The color is the
            // ThemeColors.textMuted constant, not Orbit.textMuted(), so it ignores the selected
            // theme.
            ThemeKt.themedText(
                    ThemeKt.timeFormatter.format(nowMillis),
                    hasWeather ? 13 : 15,
                    ThemeColors.textMuted,
                    false,
                    null,
                    0,
                    composer,
                    384,
                    56);
            composer.q(true);
        } else {
            composer.P();
        }
        // As in homeWidgets, the scope gets the original arguments, here wrapped in a
        // ScoreWeatherTask.
        UpdateScope updateScope = composer.u();
        if (updateScope != null) {
            updateScope.block = new ScoreWeatherTask(modifier, hasWeather, changed, 2);
        }
    }
}

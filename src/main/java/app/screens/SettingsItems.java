/*
 * Renders one entry of a settings screen in Jetpack Compose, and `invoke` picks which entry by the
 * `key` given to the constructor. Most branches follow the same sequence: read a preference from
 * `settings.prefs` into a state object, build a title string from that state, then emit a
 * `ThemedCard` whose click action gets the same `AppPrefs` and state, often followed by a muted
 * `SizedText` help line. The theme branch (key 9) reuses this class with key 8 as the content of a
 * flow row. The phone-remote branch (key 17) also reads the current `RemoteServer` session, works
 * out a local address from the network interfaces, and loads a QR image for the resulting URL.
 */
package app.screens;

import android.content.SharedPreferences;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppPrefs;
import app.playlist.ChannelStatsSummary;
import app.playlist.DecoderLimits;
import app.playlist.DispatchingTask;
import app.playlist.EpgMatchMode;
import app.playlist.PlaylistHelper;
import app.playlist.RemoteServer;
import app.playlist.Session;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import errors.NoMatchingBranchException;
import graphics.Colors;
import graphics.ImageData;
import graphics.Shapes;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableLambdas;
import layout.ArrangementHelper;
import layout.ColumnMeasureHelper;
import layout.FlowLayout;
import layout.RowMeasureHelper;
import layout.SpacedArrangement;
import lazylayout.LazyItemScope;
import measure.LayoutPolicy;
import modifiers.ShapeHelper;
import node.ComposeNodeOps;
import node.LayoutNodeFactory;
import node.NodeSetter;
import outline.Outlined;
import recomposer.ComposeNodeHelper;
import recomposer.ComposerDefaults;
import recomposer.ComposerEmpty;
import recomposer.CompositionLocals;
import recomposer.MutableIntValue;
import recomposer.MutableValueState;
import recomposer.ReadOnlyState;
import shapes.RoundedShapes;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Objects;

/**
 * Composable content for the items of the settings list; {@code key} selects which item is rendered.
 */
public final class SettingsItems implements Function3 {
    /**
     * Selects the branch of `invoke`. Keys 0 to 19 each have their own branch; any other value,
     * negative ones included, falls through to the default branch. Key 8 is also used internally
     * by the key 9 branch for its nested palette list.
     */
    public final int key;
    /**
     * Preference store shared by every branch. Its `prefs` field is cast to `SharedPreferences`
     * for reads, and the same object is handed to each click action. Its identity is also passed
     * to `composer.i`, so a different `AppPrefs` can cause the actions to be rebuilt.
     */
    public final AppPrefs settings;

    /**
     * Stores both values as given, with no checks; an out-of-range key is accepted and later
     * rendered by the default branch.
     */
    public SettingsItems(AppPrefs appPrefs, int i) {
        this.key = i;
        this.settings = appPrefs;
    }

    /**
     * Only the key 17 branch uses `receiver`, casting it to `LazyItemScope`; every other branch
     * ignores it. `composerArg` must be a `ComposerImpl` and `changedArg` a `Number`, or the casts
     * below throw `ClassCastException`. Every path returns `Unit.INSTANCE`.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.key) {
            case 0: {
                // When the changed bits masked with 17 equal 16 and `C()` returns true, the branch
                // calls `P()` and returns at once, emitting nothing. Every branch except 17 opens
                // with this same check; key 17 works out its own flags first because it also
                // depends on the receiver.
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                AppPrefs settings = this.settings;
                // The revision that a finished guide update raises (after storing its time), read so the time shows here.
                flows.FlowStates.collect(app.playlist.AppState.revision, composer).getValue();
                String lastUpdate;
                // Any value of zero or below counts as never updated. For example, `getLastEpg()`
                // returning 0 gives "never", while a positive timestamp is formatted with
                // `ThemeKt.timeFormatter`.
                if (settings.getLastEpg() > 0L) {
                    long lastEpg = settings.getLastEpg();
                    lastUpdate = ThemeKt.timeFormatter.format(lastEpg);
                } else {
                    lastUpdate = "never";
                }
                // With no guide loaded yet, the text reads "Last update: never  ·  Wrong guide on
                // a channel? Hold OK on it and choose Fix guide match."
                String text = Outlined.concat("Last update: ", lastUpdate,
                        "  ·  Wrong guide on a channel? Hold OK on it and choose Fix guide match.");
                ThemeKt.SizedText(text, 12, Orbit.mutedColor(), false, null, 2, composer, 196656, 24);
                return Unit.INSTANCE;
            }
            case 1: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                // The group opened here is closed by the `q(false)` after the state is set up. The
                // shown branches always close each `U(constant)` with a `q(false)` on every path,
                // and that pairing has to be kept when steps are added or moved.
                composer.U(162329266);
                Object formatSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                // The preference is read and wrapped in a state object only when `L()` returns the
                // `EMPTY` marker. Otherwise whatever `L()` returned is cast and used, so later
                // passes show the in-memory state rather than re-reading `SharedPreferences`.
                if (formatSlot == empty) {
                    // "m3u8" is the fallback when no "liveFormat" value is stored.
                    String format = ((SharedPreferences) settings.prefs).getString("liveFormat", "m3u8");
                    // A stored null would fail here with `NullPointerException` rather than reach
                    // the state object as a null format.
                    Objects.requireNonNull(format);
                    formatSlot = ComposeNodeHelper.mutableStateOf(format, ComposerEmpty.structuralPolicy);
                    composer.e0(formatSlot);
                }
                MutableValueState formatState = (MutableValueState) formatSlot;
                composer.q(false);
                SpacedArrangement spacing = ArrangementHelper.spacedBy(10);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                // The row lays out its children with 10 spacing and centred vertically. The node
                // opened by `Y()` below stays open until the matching `q(true)` at the end of the
                // branch, and both the card and the help text are emitted inside it.
                RowMeasurePolicy rowPolicy = RowMeasureHelper.rowPolicy(spacing, centerVertically, composer, 54);
                int keyHash = composer.P;
                CompositionLocals locals = composer.n();
                UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
                LayoutNodeFactory factory = ComposeNodeOps.CONSTRUCTOR;
                composer.Y();
                // When `O` is true a new node is made from `ComposeNodeOps.CONSTRUCTOR`; otherwise
                // `h0()` is called instead. The setters that follow run in either case.
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.h0();
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, rowPolicy);
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
                // The key hash is pushed to the node only when `O` is true or the value from `L()`
                // differs from `composer.P`, which avoids an update when they already match.
                if (composer.O || !Objects.equals(composer.L(), keyHash)) {
                    ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MODIFIER, rowModifier);
                // The only value that gives the HLS label is exactly "m3u8". For example, "ts", or
                // any other stored string, shows "Live stream format: MPEG-TS (.ts)".
                String title = "Live stream format: "
                        .concat(Objects.equals((String) formatState.getValue(), "m3u8") ? "HLS (.m3u8)" : "MPEG-TS (.ts)");
                composer.U(1709422918);
                // The click action is rebuilt when `i(settings)` returns true or the slot is still
                // empty. Otherwise the earlier `SettingsAction2` is reused, still bound to the
                // `formatState` it was made with, so title and action always share one state
                // object.
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    // The trailing int differs for each item that uses `SettingsAction2` in
                    // this class; here it is 0, and the action gets the same `settings` and state
                    // the title is built from.
                    actionSlot = new SettingsAction2(settings, formatState, 0);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                ThemeKt.SizedText("Xtream logins. HLS is the smoothest; try MPEG-TS if a provider only works with it. A channel that fails tries the other format, and remembers it if that plays better.", 12, Orbit.mutedColor(), false, null, 2, composer, 196662, 24);
                // Closes the row node opened by `Y()` above; it must come after both children so
                // that they land inside the row.
                composer.q(true);
                return Unit.INSTANCE;
            }
            case 2: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                // The whole branch is skipped early on the same changed-bits check as the others,
                // so the count and stats are set up only when this item actually composes.
                composer.U(162351102);
                AppPrefs settings = this.settings;
                Object countSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                if (countSlot == empty) {
                    int size;
                    // Holds the `AppPrefs` monitor while taking the size, so the read does not
                    // interleave with other code that synchronizes on the same object.
                    synchronized (settings) {
                        size = settings.getFormatMemory().size();
                    }
                    // The count is captured once into an int state. The title then changes only
                    // when that state is written, which `PrefsAction` can do because it receives
                    // `learnedCount`.
                    countSlot = ComposeNodeHelper.mutableIntStateOf(size);
                    composer.e0(countSlot);
                }
                MutableIntValue learnedCount = (MutableIntValue) countSlot;
                // `endAndStartGroup` is given a fresh group constant. The stats string goes into
                // its own slot, and like the other slot values it is computed only when that slot
                // returns `EMPTY`.
                Object statsSlot = Outlined.endAndStartGroup(162353985, composer, false);
                if (statsSlot == empty) {
                    // The summary is taken once per slot and not refreshed on later passes. A null
                    // result is kept as is and replaced by fallback text when it is shown.
                    statsSlot = ChannelStatsSummary.summarize();
                    composer.e0(statsSlot);
                }
                String stats = (String) statsSlot;
                composer.q(false);
                SpacedArrangement spacing = ArrangementHelper.spacedBy(10);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                RowMeasurePolicy rowPolicy = RowMeasureHelper.rowPolicy(spacing, centerVertically, composer, 54);
                int keyHash = composer.P;
                CompositionLocals locals = composer.n();
                UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
                LayoutNodeFactory factory = ComposeNodeOps.CONSTRUCTOR;
                composer.Y();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.h0();
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, rowPolicy);
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
                if (composer.O || !Objects.equals(composer.L(), keyHash)) {
                    ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MODIFIER, rowModifier);
                // With three learned formats the card reads "Forget learned formats (3)"; an empty
                // memory shows "(0)".
                String title = "Forget learned formats (" + learnedCount.getIntValue() + ")";
                composer.U(1709446730);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    // Gets both the settings and the count state, so forgetting the formats can
                    // also update the number in the title.
                    actionSlot = new PrefsAction(settings, learnedCount, 0);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                // A null summary, for example before any channel has been watched, gives the
                // placeholder sentence instead.
                String statsText = stats == null ? "Playback stats appear here after you watch a few channels." : stats;
                ThemeKt.SizedText(statsText, 12, Orbit.mutedColor(), false, null, 2, composer, 196656, 24);
                composer.q(true);
                return Unit.INSTANCE;
            }
            case 3: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(162401844);
                AppPrefs settings = this.settings;
                Object previewSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                if (previewSlot == empty) {
                    // Previews default to on when "guidePreview" has never been stored.
                    previewSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("guidePreview", true), ComposerEmpty.structuralPolicy);
                    composer.e0(previewSlot);
                }
                MutableValueState previewState = (MutableValueState) previewSlot;
                composer.q(false);
                SpacedArrangement spacing = ArrangementHelper.spacedBy(10);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                RowMeasurePolicy rowPolicy = RowMeasureHelper.rowPolicy(spacing, centerVertically, composer, 54);
                int keyHash = composer.P;
                CompositionLocals locals = composer.n();
                UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
                LayoutNodeFactory factory = ComposeNodeOps.CONSTRUCTOR;
                composer.Y();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.h0();
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, rowPolicy);
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
                if (composer.O || !Objects.equals(composer.L(), keyHash)) {
                    ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MODIFIER, rowModifier);
                // `onOff` and `suffix` read the same state, so they always agree on the current
                // value.
                String onOff = ((Boolean) previewState.getValue()).booleanValue() ? "On" : "Off";
                String suffix;
                if ((Boolean) previewState.getValue()) {
                    // `DecoderLimits.lowRamLimit` (Low-memory mode) is read directly on each pass and not kept in
                    // state. The suffix appears only when previews are on and low-memory mode is
                    // set; for example this gives "Channel previews: On (off in Low-memory mode)",
                    // while previews off always gives "Channel previews: Off".
                    if (DecoderLimits.lowRamLimit) {
                        suffix = " (off in Low-memory mode)";
                    } else {
                        suffix = "";
                    }
                } else {
                    suffix = "";
                }
                String title = "Channel previews: " + onOff + suffix;
                composer.U(1709497289);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    actionSlot = new SettingsAction2(settings, previewState, 1);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                ThemeKt.SizedText("Plays the channel you rest on in the channel list and the TV Guide.", 12, Orbit.mutedColor(), false, null, 2, composer, 196662, 24);
                composer.q(true);
                return Unit.INSTANCE;
            }
            case 4: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(162421784);
                Object foldSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (foldSlot == empty) {
                    // "off" is the fallback for an absent "liveFold" value.
                    // `PlaylistHelper.parseFoldMode` turns the string into the `EpgMatchMode` held
                    // in the state.
                    String fold = ((SharedPreferences) settings.prefs).getString("liveFold", "off");
                    Objects.requireNonNull(fold);
                    foldSlot = ComposeNodeHelper.mutableStateOf(PlaylistHelper.parseFoldMode(fold), ComposerEmpty.structuralPolicy);
                    composer.e0(foldSlot);
                }
                MutableValueState foldState = (MutableValueState) foldSlot;
                composer.q(false);
                SpacedArrangement spacing = ArrangementHelper.spacedBy(10);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                RowMeasurePolicy rowPolicy = RowMeasureHelper.rowPolicy(spacing, centerVertically, composer, 54);
                int keyHash = composer.P;
                CompositionLocals locals = composer.n();
                UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
                LayoutNodeFactory factory = ComposeNodeOps.CONSTRUCTOR;
                composer.Y();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.h0();
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, rowPolicy);
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
                if (composer.O || !Objects.equals(composer.L(), keyHash)) {
                    ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MODIFIER, rowModifier);
                EpgMatchMode mode = (EpgMatchMode) foldState.getValue();
                // The label comes from the ordinal of the enum: 0 gives "Off", 1 gives "By name"
                // and 2 gives "By guide id". For example, ordinal 1 yields the title "Fold
                // duplicate live channels: By name".
                int ordinal = mode.ordinal();
                String modeLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal above 2 has no label and ends composition of this item
                            // with `NoMatchingBranchException`, so a new `EpgMatchMode` constant
                            // needs a branch here and in the key 19 branch.
                            throw new NoMatchingBranchException(0);
                        }
                        modeLabel = "By guide id";
                    } else {
                        modeLabel = "By name";
                    }
                } else {
                    modeLabel = "Off";
                }
                String title = "Fold duplicate live channels: ".concat(modeLabel);
                composer.U(1709517080);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    // The toggle receives the enum state, so it can step the mode the title shows;
                    // its trailing int is 2.
                    actionSlot = new SettingsAction2(settings, foldState, 2);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                ThemeKt.SizedText("Off keeps every copy. By name / By guide id hide duplicates in the channel list; Hold OK → Choose source to pick a copy.", 12, Orbit.mutedColor(), false, null, 3, composer, 196662, 24);
                composer.q(true);
                return Unit.INSTANCE;
            }
            case 5: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(162460315);
                Object backupSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (backupSlot == empty) {
                    // "otherPlaylistsFirst" defaults to false, matching the "Off (default)"
                    // wording of the help text below.
                    backupSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("otherPlaylistsFirst", false), ComposerEmpty.structuralPolicy);
                    composer.e0(backupSlot);
                }
                MutableValueState backupState = (MutableValueState) backupSlot;
                composer.q(false);
                SpacedArrangement spacing = ArrangementHelper.spacedBy(10);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                RowMeasurePolicy rowPolicy = RowMeasureHelper.rowPolicy(spacing, centerVertically, composer, 54);
                int keyHash = composer.P;
                CompositionLocals locals = composer.n();
                UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
                LayoutNodeFactory factory = ComposeNodeOps.CONSTRUCTOR;
                composer.Y();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.h0();
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, rowPolicy);
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
                if (composer.O || !Objects.equals(composer.L(), keyHash)) {
                    ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MODIFIER, rowModifier);
                String title = "Try other playlists as backup first: "
                        .concat(((Boolean) backupState.getValue()).booleanValue() ? "On" : "Off");
                composer.U(1709554172);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    actionSlot = new SettingsAction2(settings, backupState, 3);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                ThemeKt.SizedText("Off (default) tries other streams from the same playlist first. On tries another playlist's copy first.", 12, Orbit.mutedColor(), false, null, 3, composer, 196662, 24);
                composer.q(true);
                return Unit.INSTANCE;
            }
            case 6: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(162482423);
                Object guideSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (guideSlot == empty) {
                    // "optInApiListEpg" defaults to false. The default branch reads the same key,
                    // so both items start from the same stored value but keep separate state
                    // objects.
                    guideSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("optInApiListEpg", false), ComposerEmpty.structuralPolicy);
                    composer.e0(guideSlot);
                }
                MutableValueState guideState = (MutableValueState) guideSlot;
                composer.q(false);
                SpacedArrangement spacing = ArrangementHelper.spacedBy(10);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                RowMeasurePolicy rowPolicy = RowMeasureHelper.rowPolicy(spacing, centerVertically, composer, 54);
                int keyHash = composer.P;
                CompositionLocals locals = composer.n();
                UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
                LayoutNodeFactory factory = ComposeNodeOps.CONSTRUCTOR;
                composer.Y();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.h0();
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, rowPolicy);
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
                if (composer.O || !Objects.equals(composer.L(), keyHash)) {
                    ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MODIFIER, rowModifier);
                String title = "Path-credential default guide: "
                        .concat(((Boolean) guideState.getValue()).booleanValue() ? "On" : "Off");
                composer.U(1709575820);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    actionSlot = new SettingsAction2(settings, guideState, 4);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                ThemeKt.SizedText("Off (default) never attaches a third-party guide. On fills blank EPG only for /api/list/… playlists on the next refresh.", 12, Orbit.mutedColor(), false, null, 3, composer, 196662, 24);
                composer.q(true);
                return Unit.INSTANCE;
            }
            case 7: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(162736340);
                Object saverSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (saverSlot == empty) {
                    // The screensaver delay is stored as an int under "saverMin", defaulting to
                    // 10. The state holds it boxed, which is why the title casts through `Number`.
                    saverSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getInt("saverMin", 10), ComposerEmpty.structuralPolicy);
                    composer.e0(saverSlot);
                }
                MutableValueState saverState = (MutableValueState) saverSlot;
                composer.q(false);
                SpacedArrangement spacing = ArrangementHelper.spacedBy(10);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                RowMeasurePolicy rowPolicy = RowMeasureHelper.rowPolicy(spacing, centerVertically, composer, 54);
                int keyHash = composer.P;
                CompositionLocals locals = composer.n();
                UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
                LayoutNodeFactory factory = ComposeNodeOps.CONSTRUCTOR;
                composer.Y();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.h0();
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, rowPolicy);
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
                if (composer.O || !Objects.equals(composer.L(), keyHash)) {
                    ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MODIFIER, rowModifier);
                // A stored 0 shows "Scores screensaver: Off". Any other value, for example the
                // default 10, is passed to `surroundInt` together with "after " and " min" to form
                // the rest of the title.
                String title = "Scores screensaver: " + (((Number) saverState.getValue()).intValue() == 0 ? "Off"
                        : Outlined.surroundInt(((Number) saverState.getValue()).intValue(), "after ", " min"));
                composer.U(1709829919);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    // The toggle gets the same int state the title reads; its trailing int is 13.
                    actionSlot = new SettingsAction2(settings, saverState, 13);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                ThemeKt.SizedText("Clock, weather and live scores (favorite teams first) when TYTV sits idle with nothing playing.", 12, Orbit.mutedColor(), false, null, 2, composer, 196662, 24);
                composer.q(true);
                return Unit.INSTANCE;
            }
            case 8: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                // Emits one card per palette in `ThemeKt.themes`, in list order, directly into
                // whatever layout called this; the key 9 branch supplies a flow row.
                Iterator iterator = ThemeKt.themes.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // `index` starts at 0 and rises by one per palette, so it goes negative only
                    // after wrapping past `Integer.MAX_VALUE`. In that case `throwIndexOverflow`
                    // is called before the palette is used.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Palette palette = (Palette) next;
                    String name = palette.name;
                    composer.U(1581241511);
                    // Each palette's action is rebuilt when `g(palette)` or `i(settings)` returns
                    // true, or when the slot is empty. Both checks are evaluated, because
                    // non-short-circuit `|` is used.
                    boolean paletteChanged = composer.g(palette);
                    AppPrefs settings = this.settings;
                    boolean invalid = paletteChanged | composer.i(settings);
                    Object actionSlot = composer.L();
                    if (invalid || actionSlot == ComposerDefaults.EMPTY) {
                        // The `StartupAction` is bound to this one palette, so tapping a card acts
                        // on that palette only.
                        actionSlot = new StartupAction(palette, 0, settings);
                        composer.e0(actionSlot);
                    }
                    Function0 onClick = (Function0) actionSlot;
                    composer.q(false);
                    // The fourth argument is true only for the palette whose name equals
                    // `Orbit.currentPalette().name`. Names are compared, not objects, so two
                    // palettes with the same name would both get true.
                    ThemeKt.ThemedCard(name, onClick, null, Objects.equals(Orbit.currentPalette().name, palette.name), false, null, null, composer, 0, 116);
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                // Wraps the palette cards (a new `SettingsItems` with key 8 and the same settings)
                // in a flow row with spacings of 10 and 8. The lambda is passed through
                // `ComposableLambdas.remember` with a fixed key.
                FlowLayout.flowRow(null, ArrangementHelper.spacedBy(10), ArrangementHelper.spacedBy(8), 0, 0, null,
                        ComposableLambdas.remember(748314441, new SettingsItems(this.settings, 8), composer),
                        composer, 1573296, 57);
                return Unit.INSTANCE;
            }
            case 10: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                // Builds the same kind of row node as the format item; the label and every swatch
                // are emitted inside it until the final `q(true)`.
                SpacedArrangement spacing = ArrangementHelper.spacedBy(10);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                RowMeasurePolicy rowPolicy = RowMeasureHelper.rowPolicy(spacing, centerVertically, composer, 54);
                int keyHash = composer.P;
                CompositionLocals locals = composer.n();
                UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
                LayoutNodeFactory factory = ComposeNodeOps.CONSTRUCTOR;
                composer.Y();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.h0();
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MEASURE_POLICY, rowPolicy);
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_LOCALS, locals);
                NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
                if (composer.O || !Objects.equals(composer.L(), keyHash)) {
                    ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNodeHelper.set(composer, ComposeNodeOps.SET_MODIFIER, rowModifier);
                // Fixed "Accent" label ahead of the swatches, using the same empty modifier passed
                // through `g.m` with 70.
                ThemeKt.SizedText("Accent", 14, Orbit.mutedColor(), false, androidx.compose.foundation.layout.g.m(modifier, 70), 0,
                        composer, 24630, 40);
                composer.U(1709979523);
                // The outer group opened here spans the whole loop and is closed by the first of
                // the two calls after it; each colour also opens and closes its own inner group.
                Iterator iterator = ThemeKt.accentColors.iterator();
                while (iterator.hasNext()) {
                    long color = ((Number) iterator.next()).longValue();
                    composer.U(1581259061);
                    // The colour is passed as a primitive long to `f`, and the result is OR-ed
                    // with `i(settings)`. An action is rebuilt only for a colour whose checks
                    // report true, or whose slot is empty.
                    boolean colorChanged = composer.f(color);
                    AppPrefs settings = this.settings;
                    boolean invalid = colorChanged | composer.i(settings);
                    Object actionSlot = composer.L();
                    if (invalid || actionSlot == ComposerDefaults.EMPTY) {
                        // Each `GuideDayAction` (kind 3, the accent pick) captures one colour value together with the
                        // settings.
                        actionSlot = new GuideDayAction(3, color, settings);
                        composer.e0(actionSlot);
                    }
                    Function0 onClick = (Function0) actionSlot;
                    composer.q(false);
                    // The fourth argument is true only for the swatch whose colour equals
                    // `Orbit.accentOverride` exactly, so when the override matches no listed
                    // colour, no swatch is marked.
                    ThemeKt.Swatch(onClick, null, null, ((Number) Orbit.accentOverride.getValue()).longValue() == color, 50, 1.15F,
                            null, ComposableLambdas.remember(-826920893, new FocusCardContent5(color, 1), composer), composer, 12804096, 70);
                }
                // Two closes are needed here: `q(false)` for the group opened before the loop,
                // then `q(true)` for the row node.
                composer.q(false);
                composer.q(true);
                return Unit.INSTANCE;
            }
            case 11: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                // Unlike the earlier items, keys 11 to 16, 18, 19 and the default build no row
                // node. Their card and text are emitted straight into the caller's layout, so the
                // caller decides how they are arranged.
                composer.U(163127703);
                Object preloadSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (preloadSlot == empty) {
                    // Neighbour preloading defaults to on when "neighborPreload" is absent.
                    preloadSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("neighborPreload", true), ComposerEmpty.structuralPolicy);
                    composer.e0(preloadSlot);
                }
                MutableValueState preloadState = (MutableValueState) preloadSlot;
                composer.q(false);
                String title = "Instant channel switching: "
                        .concat(((Boolean) preloadState.getValue()).booleanValue() ? "On" : "Off");
                composer.U(163132417);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    // Built with trailing int 14 over the same state the title reads.
                    actionSlot = new SettingsAction2(settings, preloadState, 14);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                ThemeKt.SizedText("Gets the channel above and below ready while you watch. Only uses a spare connection slot (never over your provider limit); one neighbour in Low-memory mode.", 12, Orbit.mutedColor(), false, null, 2, composer, 196662, 24);
                return Unit.INSTANCE;
            }
            case 12: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(163150100);
                Object fallbackSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (fallbackSlot == empty) {
                    // "autoFallback" defaults to true, so source switching is on for a fresh
                    // install.
                    fallbackSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("autoFallback", true), ComposerEmpty.structuralPolicy);
                    composer.e0(fallbackSlot);
                }
                MutableValueState fallbackState = (MutableValueState) fallbackSlot;
                composer.q(false);
                String title = "Switch source when a channel freezes: "
                        .concat(((Boolean) fallbackState.getValue()).booleanValue() ? "On" : "Off");
                composer.U(163154784);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    actionSlot = new SettingsAction2(settings, fallbackState, 15);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                ThemeKt.SizedText("If the live channel you are watching freezes or drops, TYTV tries its other copies and then the same channel from another of your playlists, and says \"Switched source\". Off keeps it on its own playlist.", 12, Orbit.mutedColor(), false, null, 3, composer, 196662, 24);
                return Unit.INSTANCE;
            }
            case 13: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(163167346);
                Object finderSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (finderSlot == empty) {
                    // "gameFinder" defaults to true.
                    finderSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("gameFinder", true), ComposerEmpty.structuralPolicy);
                    composer.e0(finderSlot);
                }
                MutableValueState finderState = (MutableValueState) finderSlot;
                composer.q(false);
                String title = "Game finder (your teams, on now): "
                        .concat(((Boolean) finderState.getValue()).booleanValue() ? "On" : "Off");
                composer.U(163171902);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    actionSlot = new SettingsAction2(settings, finderState, 16);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                ThemeKt.SizedText("Your favorite teams' games that are on now sit at the top of Live Sports; OK tunes the channel showing it.", 12, Orbit.mutedColor(), false, null, 2, composer, 196662, 24);
                return Unit.INSTANCE;
            }
            case 14: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(163181266);
                Object pipSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (pipSlot == empty) {
                    // "pipOverlay" defaults to true.
                    pipSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("pipOverlay", true), ComposerEmpty.structuralPolicy);
                    composer.e0(pipSlot);
                }
                MutableValueState pipState = (MutableValueState) pipSlot;
                composer.q(false);
                String title = "Picture-in-picture (second channel): "
                        .concat(((Boolean) pipState.getValue()).booleanValue() ? "On" : "Off");
                composer.U(163185566);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    actionSlot = new SettingsAction2(settings, pipState, 17);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                ThemeKt.SizedText("Hold OK on a channel and choose Watch in PiP for a second, silent picture in the corner. Needs a spare connection on that playlist; not in Low-memory mode.", 12, Orbit.mutedColor(), false, null, 3, composer, 196662, 24);
                return Unit.INSTANCE;
            }
            case 15: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(163196497);
                Object fastStartSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (fastStartSlot == empty) {
                    // "fastStart" defaults to true.
                    fastStartSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("fastStart", true), ComposerEmpty.structuralPolicy);
                    composer.e0(fastStartSlot);
                }
                MutableValueState fastStartState = (MutableValueState) fastStartSlot;
                composer.q(false);
                String title = "Fast start: ".concat(((Boolean) fastStartState.getValue()).booleanValue() ? "On" : "Off");
                composer.U(163200989);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    actionSlot = new SettingsAction2(settings, fastStartState, 18);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                ThemeKt.SizedText("Shows the first screen sooner and gets your last channel's address ready while the logo is up.", 12, Orbit.mutedColor(), false, null, 2, composer, 196662, 24);
                return Unit.INSTANCE;
            }
            case 16: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(163209968);
                Object gameModeSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (gameModeSlot == empty) {
                    // "gameMode" defaults to true. This item shows only its card, with no help
                    // line.
                    gameModeSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("gameMode", true), ComposerEmpty.structuralPolicy);
                    composer.e0(gameModeSlot);
                }
                MutableValueState gameModeState = (MutableValueState) gameModeSlot;
                composer.q(false);
                String title = "Game Mode (multi-view offer): ".concat(((Boolean) gameModeState.getValue()).booleanValue() ? "On" : "Off");
                composer.U(163214379);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    actionSlot = new SettingsAction2(settings, gameModeState, 19);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                return Unit.INSTANCE;
            }
            case 17: {
                // The only branch that uses the receiver. The scope is compared through `g` and
                // passed to the actions below.
                LazyItemScope scope = (LazyItemScope) receiver;
                int flags = changed;
                // When bits 2 and 4 of the incoming flags are both clear, 4 or 2 is OR-ed in
                // depending on `g(scope)`. For example, incoming 0 with `g` returning true gives
                // flags 4.
                if ((flags & 6) == 0) {
                    flags |= composer.g(scope) ? 4 : 2;
                }
                // This branch uses mask 19 and value 18 rather than the 17/16 pair of the others,
                // because its flags also carry the scope bits worked out above.
                if ((flags & 19) == 18) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(163219923);
                Object enabledSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                ComposerEmpty policy = ComposerEmpty.structuralPolicy;
                if (enabledSlot == empty) {
                    // The remote is off by default ("phoneRemote" false). The shared `policy` is
                    // used for both state objects in this branch.
                    enabledSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("phoneRemote", false), policy);
                    composer.e0(enabledSlot);
                }
                ReadOnlyState enabledState = (MutableValueState) enabledSlot;
                Object sessionSlot = Outlined.endAndStartGroup(163222474, composer, false);
                if (sessionSlot == empty) {
                    // The session is captured once from `RemoteServer.currentSession()` and can be
                    // null. After that the title and URL follow `sessionState`, which only the
                    // actions below receive.
                    sessionSlot = ComposeNodeHelper.mutableStateOf(RemoteServer.currentSession(), policy);
                    composer.e0(sessionSlot);
                }
                MutableValueState sessionState = (MutableValueState) sessionSlot;
                composer.q(false);
                String title = "Phone as remote: ".concat(((Boolean) enabledState.getValue()).booleanValue() ? "On" : "Off");
                composer.U(163227462);
                boolean settingsChanged = composer.i(settings);
                // `scopeFlags` keeps bits 2, 4 and 8. A value of exactly 4 counts as a scope
                // change and forces the scope-bound actions to be rebuilt, as at 840, 975 and 990.
                int scopeFlags = flags & 14;
                boolean invalid = scopeFlags == 4 | settingsChanged;
                Object toggleSlot = composer.L();
                if (invalid || toggleSlot == empty) {
                    // The toggle gets the settings, scope and both states, so switching the remote
                    // can update the on/off title and the session together; its trailing int is
                    // 19.
                    toggleSlot = new DispatchingTask(settings, scope, enabledState, sessionState, 19);
                    composer.e0(toggleSlot);
                }
                Function0 onToggle = (Function0) toggleSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onToggle, null, false, false, null, null, composer, 0, 124);
                composer.U(163239571);
                // While the remote is off, nothing inside this block is emitted and only the card
                // and the fixed footer text show.
                if ((Boolean) enabledState.getValue()) {
                    Session session = (Session) sessionState.getValue();
                    composer.U(163240009);
                    boolean sessionChanged = composer.g(session);
                    Object urlSlot = composer.L();
                    // The URL is worked out again only when `g(session)` returns true or the slot
                    // is empty, so network interfaces are listed during composition just on those
                    // passes. A null session stores a null URL.
                    if (sessionChanged || urlSlot == empty) {
                        if (session != null) {
                            // Collect the addresses of every active non-loopback interface; any failure leaves no address.
                            String address;
                            try {
                                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                                ArrayList<NetworkInterface> interfaces = Collections.list(networkInterfaces);
                                ArrayList<NetworkInterface> activeInterfaces = new ArrayList<>();
                                for (NetworkInterface networkInterface : interfaces) {
                                    if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                                        activeInterfaces.add(networkInterface);
                                    }
                                }
                                ArrayList<InetAddress> addresses = new ArrayList<>();
                                for (NetworkInterface networkInterface : activeInterfaces) {
                                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                                    ArrayList<InetAddress> interfaceAddresses = Collections.list(inetAddresses);
                                    addresses.addAll(interfaceAddresses);
                                }
                                // `RemoteServer.pickLocalAddress` chooses from every address of the
                                // interfaces that are up and not loopback: the first private IPv4 one.
                                // Its result can be null.
                                address = RemoteServer.pickLocalAddress(addresses);
                            } catch (Throwable e) {
                                address = null;
                            }
                            urlSlot = address == null ? null
                                    : Outlined.appendIntAndFinish(new StringBuilder("http://").append(address).append(":"), session.port, "/");
                        } else {
                            urlSlot = null;
                        }
                        composer.e0(urlSlot);
                    }
                    String url = (String) urlSlot;
                    composer.q(false);
                    // Three outcomes: a session with a URL shows the QR code and pairing details;
                    // no session shows the idle hint; a session without a URL shows the network
                    // message.
                    if (session != null && url != null) {
                        composer.U(765655358);
                        composer.U(163247984);
                        boolean urlChanged = composer.g(url);
                        Object loaderSlot = composer.L();
                        if (urlChanged || loaderSlot == empty) {
                            // A new loader is made for each distinct URL, as judged by `g(url)`,
                            // so a new address or port leads to a new QR image.
                            loaderSlot = new QrCodeLoader(url, null);
                            composer.e0(loaderSlot);
                        }
                        Function2 qrLoader = (Function2) loaderSlot;
                        composer.q(false);
                        // The state starts at null and is keyed on the URL; it stays null until
                        // the loader supplies an image.
                        ReadOnlyState qrState = ComposeNodeHelper.produceState(null, url, qrLoader, composer, 6);
                        SpacedArrangement rowSpacing = ArrangementHelper.spacedBy(16);
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        RowMeasurePolicy rowPolicy = RowMeasureHelper.rowPolicy(rowSpacing, centerVertically, composer, 54);
                        int rowKeyHash = composer.P;
                        CompositionLocals rowLocals = composer.n();
                        UiModifier rowModifier = ModifierMaterializer.materialize(modifier, composer);
                        LayoutNodeFactory factory = ComposeNodeOps.CONSTRUCTOR;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeOps.SET_MEASURE_POLICY;
                        ComposeNodeHelper.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = ComposeNodeOps.SET_LOCALS;
                        ComposeNodeHelper.set(composer, setLocals, rowLocals);
                        NodeSetter setKeyHash = ComposeNodeOps.SET_KEY_HASH;
                        if (composer.O || !Objects.equals(composer.L(), rowKeyHash)) {
                            ComposeUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        NodeSetter setModifier = ComposeNodeOps.SET_MODIFIER;
                        ComposeNodeHelper.set(composer, setModifier, rowModifier);
                        // While the image is still null, the white box and image are skipped, but
                        // the text column beside it is still emitted, so the URL and code show
                        // before the QR code does.
                        ImageData qrImage = (ImageData) qrState.getValue();
                        composer.U(1710343795);
                        if (qrImage != null) {
                            // The empty modifier is passed through `g.j` with 150,
                            // `ShapeHelper.clip` with `RoundedShapes.rounded(8)`, a `Colors.WHITE`
                            // / `Shapes.RECTANGLE` call, and `a_2.i` with 6, in that nesting.
                            UiModifier boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(ShapeHelper.clip(androidx.compose.foundation.layout.g.j(modifier,
                                    150), RoundedShapes.rounded(8)), Colors.WHITE, Shapes.RECTANGLE), 6);
                            LayoutPolicy boxPolicy = androidx.compose.foundation.layout.b_2.e(Alignments.CENTER, false);
                            int boxKeyHash = composer.P;
                            CompositionLocals boxLocals = composer.n();
                            UiModifier materializedBox = ModifierMaterializer.materialize(boxModifier, composer);
                            composer.Y();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.h0();
                            }
                            ComposeNodeHelper.set(composer, setMeasurePolicy, boxPolicy);
                            ComposeNodeHelper.set(composer, setLocals, boxLocals);
                            if (composer.O || !Objects.equals(composer.L(), boxKeyHash)) {
                                ComposeUtils.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                            }
                            ComposeNodeHelper.set(composer, setModifier, materializedBox);
                            // The image gets a content description so that the QR code has a text
                            // label.
                            ImageKt.b(qrImage, "QR code for the phone remote page", androidx.compose.foundation.layout.g.c,
                                    composer);
                            // Closes the box node; this `q(true)` sits inside the null check, so a
                            // box is opened and closed only when an image exists.
                            composer.q(true);
                        }
                        composer.q(false);
                        // The column stacks its texts with 4 spacing, aligned to
                        // `Alignments.START`, and reuses the setters and factory fetched for the
                        // row.
                        ColumnMeasurePolicy columnPolicy = ColumnMeasureHelper.columnPolicy(ArrangementHelper.spacedBy(4), Alignments.START, composer, 6);
                        int columnKeyHash = composer.P;
                        CompositionLocals columnLocals = composer.n();
                        UiModifier columnModifier = ModifierMaterializer.materialize(modifier, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        ComposeNodeHelper.set(composer, setMeasurePolicy, columnPolicy);
                        ComposeNodeHelper.set(composer, setLocals, columnLocals);
                        if (composer.O || !Objects.equals(composer.L(), columnKeyHash)) {
                            ComposeUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeNodeHelper.set(composer, setModifier, columnModifier);
                        ThemeKt.SizedText("Open on your phone (same Wi-Fi):", 12, Orbit.mutedColor(), false, null, 0, composer, 54, 56);
                        ThemeKt.SizedText(url, 16, Orbit.primaryColor(), true, androidx.compose.ui.platform.a_2.a(modifier, "remote-url"), 0, composer,
                                27696, 32);
                        // Shows the session's pairing code. The following line gives its lifetime
                        // as stated to the user, which this method does not enforce.
                        ThemeKt.SizedText("Pairing code " + session.code, 16, Orbit.accentColor(), true,
                                androidx.compose.ui.platform.a_2.a(modifier, "remote-code"), 0, composer, 27696, 32);
                        ThemeKt.SizedText("Code works for 5 min after it is made; a paired phone keeps working for 4 hours.", 11,
                                Orbit.mutedColor(), false, null, 2, composer, 196662, 24);
                        // Closes the column and then the row, in that order, before the new-code
                        // card is emitted below them.
                        composer.q(true);
                        composer.q(true);
                        composer.U(163298131);
                        boolean scopeChanged = scopeFlags == 4;
                        Object pinSlot = composer.L();
                        if (scopeChanged || pinSlot == empty) {
                            // The new-code action is tied only to the scope and session state, not
                            // to the settings. It is rebuilt only on a scope change (`scopeFlags`
                            // 4) or an empty slot; its trailing int is 23.
                            pinSlot = new SettingsPinAction(scope, sessionState, 23);
                            composer.e0(pinSlot);
                        }
                        Function0 onNewCode = (Function0) pinSlot;
                        composer.q(false);
                        ThemeKt.ThemedCard("New pairing code", onNewCode, null, false, false, null, null, composer, 6, 124);
                        composer.q(false);
                    } else if (session == null) {
                        // Reached when the remote is on but no session exists. The user is sent to
                        // the same "New pairing code" card, whose action here uses trailing int
                        // 24.
                        composer.U(767407106);
                        ThemeKt.SizedText("Remote is idle. Pick New pairing code to start it.", 12, Orbit.mutedColor(), false, null, 2, composer,
                                196662, 24);
                        composer.U(163307891);
                        boolean scopeChanged = scopeFlags == 4;
                        Object pinSlot = composer.L();
                        if (scopeChanged || pinSlot == empty) {
                            pinSlot = new SettingsPinAction(scope, sessionState, 24);
                            composer.e0(pinSlot);
                        }
                        Function0 onNewCode = (Function0) pinSlot;
                        composer.q(false);
                        ThemeKt.ThemedCard("New pairing code", onNewCode, null, false, false, null, null, composer, 6, 124);
                        composer.q(false);
                    } else {
                        // Reached when a session exists but no address or URL could be found. No
                        // new-code card is offered on this path.
                        composer.U(163311469);
                        ThemeKt.SizedText("No home network address found. Connect the TV to Wi-Fi or Ethernet.", 12, Orbit.mutedColor(),
                                false, null, 2, composer, 196662, 24);
                        composer.q(false);
                    }
                }
                // Closes the group opened before the enabled check. It runs whether the remote is
                // on or off, so it must stay outside that `if`.
                composer.q(false);
                // Footer help text shown in every state of this item.
                ThemeKt.SizedText("Up / Down / Left / Right / OK / Back / Play-Pause / Search / Home from your phone. Same home network only; needs the pairing code. No playlist details are shared.", 12, Orbit.mutedColor(), false, null, 3, composer, 196662, 24);
                return Unit.INSTANCE;
            }
            case 18: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(163324790);
                Object hideDeadSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (hideDeadSlot == empty) {
                    // "healthHideDead" defaults to true. This item shows only its card, with no
                    // help line.
                    hideDeadSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("healthHideDead", true), ComposerEmpty.structuralPolicy);
                    composer.e0(hideDeadSlot);
                }
                MutableValueState hideDeadState = (MutableValueState) hideDeadSlot;
                composer.q(false);
                String title = "Hide dead channels: ".concat(((Boolean) hideDeadState.getValue()).booleanValue() ? "On" : "Off");
                composer.U(163329029);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    actionSlot = new SettingsAction2(settings, hideDeadState, 20);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                return Unit.INSTANCE;
            }
            case 19: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                // Reads the same "liveFold" key with the same "off" fallback as the key 4 item,
                // but holds its own state. Changing the mode through one item does not update the
                // other's title until that state is rebuilt.
                composer.U(163461592);
                Object foldSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (foldSlot == empty) {
                    String fold = ((SharedPreferences) settings.prefs).getString("liveFold", "off");
                    Objects.requireNonNull(fold);
                    foldSlot = ComposeNodeHelper.mutableStateOf(PlaylistHelper.parseFoldMode(fold), ComposerEmpty.structuralPolicy);
                    composer.e0(foldSlot);
                }
                MutableValueState foldState = (MutableValueState) foldSlot;
                composer.q(false);
                EpgMatchMode mode = (EpgMatchMode) foldState.getValue();
                int ordinal = mode.ordinal();
                String modeLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Same rule as the key 4 item: an ordinal above 2 throws
                            // `NoMatchingBranchException`.
                            throw new NoMatchingBranchException(0);
                        }
                        modeLabel = "By guide id";
                    } else {
                        modeLabel = "By name";
                    }
                } else {
                    modeLabel = "Off";
                }
                String title = "Fold duplicate live channels: ".concat(modeLabel);
                composer.U(163468409);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    // Its toggle uses trailing int 21, unlike the key 4 item's 2, even though both
                    // work on a "liveFold" state.
                    actionSlot = new SettingsAction2(settings, foldState, 21);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                return Unit.INSTANCE;
            }
            // Handles key 19 only through its own case; every key outside 0 to 19 lands here. It
            // shows the same guide opt-in as key 6, but with no row and no help line.
            default: {
                if ((changed & 17) == 16) {
                    if (composer.C()) {
                        composer.P();
                        return Unit.INSTANCE;
                    }
                }
                composer.U(163489783);
                Object guideSlot = composer.L();
                ComposerEmpty empty = ComposerDefaults.EMPTY;
                AppPrefs settings = this.settings;
                if (guideSlot == empty) {
                    // Reads "optInApiListEpg" with the same false default as the key 6 item, into
                    // a separate state object.
                    guideSlot = ComposeNodeHelper.mutableStateOf(((SharedPreferences) settings.prefs).getBoolean("optInApiListEpg", false), ComposerEmpty.structuralPolicy);
                    composer.e0(guideSlot);
                }
                MutableValueState guideState = (MutableValueState) guideSlot;
                composer.q(false);
                String title = "Path-credential default guide: "
                        .concat(((Boolean) guideState.getValue()).booleanValue() ? "On" : "Off");
                composer.U(163494701);
                boolean settingsChanged = composer.i(settings);
                Object actionSlot = composer.L();
                if (settingsChanged || actionSlot == empty) {
                    // Built with trailing int 22 over this branch's own guide state.
                    actionSlot = new SettingsAction2(settings, guideState, 22);
                    composer.e0(actionSlot);
                }
                Function0 onClick = (Function0) actionSlot;
                composer.q(false);
                ThemeKt.ThemedCard(title, onClick, null, false, false, null, null, composer, 0, 124);
                return Unit.INSTANCE;
            }
        }
    }
}

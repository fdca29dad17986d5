/*
 * Builds the TV settings screen in Jetpack Compose and a few smaller pieces it uses.
 * settingsScreen collects app-wide flows from AppState and VodCache and remembers local state
 * holders, many seeded once from SharedPreferences. It draws a title, a row of four focusable tab
 * chips and a lazy column whose content (HomeListContent) receives nearly all of that state. After
 * the list it overlays whichever dialog its nullable or boolean holder currently enables: channel
 * group, per-playlist guide sources, manual guide URLs, about, category, advanced check or
 * playlist. guideSourceSection, guideStatus, themeCard and sectionHeader are the composable
 * helpers; guideDownloadStatus turns a stored per-URL download result into display text.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.crash.DecodeException;
import app.player.ActionTask;
import app.player.ComposeLambda;
import app.player.ComposeLambdaWrapper;
import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.CatalogCategory;
import app.playlist.ChannelMatcher;
import app.playlist.DispatchLambda2;
import app.playlist.EpgSource;
import app.playlist.GroupInfo;
import app.playlist.GuideStats;
import app.playlist.Playlist;
import app.playlist.SourceResult;
import app.playlist.UpdateChecker;
import app.playlist.VodCache;
import base.UnitValue;
import collections.EmptyItems;
import collections.EmptyValues;
import collections.IterableUtils;
import collections.JoinUtils;
import collections.ListUtils;
import collections.ScrollMemory;
import coroutines.TaskScope;
import flows.FlowStates;
import focus.FocusRequester;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import groups.GroupHelpers;
import lambdas.ComposableLambdas;
import lang.Checks;
import layout.Arrangements;
import layout.Columns;
import layout.Fills;
import layout.Padding;
import layout.Rows;
import layout.Spacers;
import layout.Spacing;
import lazy.LazyLists;
import node.LayoutNodeFactory;
import node.NodeOps;
import node.NodeSetter;
import recomposer.ComposeNodeHelper;
import recomposer.ComposerConstants;
import recomposer.ComposerEmpty;
import recomposer.IntCallback;
import recomposer.LocalsMap;
import I.MutableState;
import recomposer.ReadOnlyState;
import recomposer.RestartScope;
import recomposer.ScopeHolder;
import recomposer.SnapshotState;
import scopes.ScopeHelpers;
import scrolling.ScrollPosition;
import text.StringOps;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierSupport;
import ui.VerticalAlignment;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SettingsKt {

    /**
     * Three home-style presets, each built from a lowercase key, a display label, an integer
     * passed through unchanged, a preview description and a one-line summary. The list is built
     * once when the class loads and is shared by every caller.
     */
    /** A settings tab chip's click (player ActionTask mode 1): its index becomes the selected tab. */
    public static final void applyPreset(int index, I.d0_2 selectedTab) {
        selectedTab.k(index);
    }

    public static final List themePresets = ListUtils.listOf(new ThemePreset[]{
            new ThemePreset("classic", "Classic", 2131099736,
                    "Preview of the Classic home: left menu with Discover shelves",
                    "Full Discover shelves (current home)."),
            new ThemePreset("featured", "Featured", 2131099737,
                    "Preview of the Featured home: large hero with curated rows",
                    "Hero + curated rows (Continue, Favorites, Live Now, New Movies & Shows)."),
            new ThemePreset("theater", "Theater", 2131099738,
                    "Preview of the Theater home: top menu, live channel behind the title, ticket-stub favorites",
                    "Cinema look: top menu, your channel live behind the title, ticket-stub favorites. Same features.")});

    /**
     * The crash report dialog of Settings' "Last crash report" (SettingsItems2): a sized dialog whose
     * body is ScreenContent's crash report block (kind 6) with the report (key), Close (onPreview, also
     * the dialog's dismiss) and Clear (onClick).
     */
    public static final void themeCard(String key, Function0 onClick, Function0 onPreview, ComposerImpl composer, int i) {
        int i2;
        composer.W(-831111215);
        // Each parameter owns a slot in i: bits 2/4 (mask 6) for key, 16/32 (mask 48) for onClick
        // and 128/256 (mask 384) for onPreview. A slot is filled from the composer's comparison
        // only when the caller left it zero. A non-zero slot is copied through unchanged.
        if ((i & 6) == 0) {
            i2 = (composer.g(key) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(onClick) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.i(onPreview) ? 256 : 128;
        }
        // 147 is 1|2|16|128 and 146 is 2|16|128, so the body is skipped only when bit 0 is clear
        // and every slot holds its low value. For example, i2 = 2|16|128 = 146 passes this test,
        // but any slot holding 4, 32 or 256 makes the masked value differ.
        if ((i2 & 147) == 146 && composer.C()) {
            composer.P();
        } else {
            // (i2 >> 6) & 14 moves onPreview's slot down to the first-parameter position: 256 >> 6
            // = 4 and 128 >> 6 = 2. OR-ing in 3072 marks the content-lambda slot. The trailing 6
            // is passed as given.
            CommonKt.showSizedDialog(onPreview, false, 0, ComposableLambdas.create(436158845, new ScreenContent(key, onPreview, onClick, 6), composer), composer, (i2 >> 6 & 14) | 3072, 6);
        }
        // The restart block captures the original arguments and the caller's i, not i2. A re-run
        // then recomputes the slots from scratch, and tag 11 selects this function inside
        // ComposeLambda.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.block = new ComposeLambda(key, onClick, onPreview, i, 11, false);
        }
    }

    /**
     * Dialog for editing a list of guide URLs. onInfo is the dismiss callback handed to
     * showSizedDialog, and onSave is passed on to the GuideDialogContent body. Parameter slots use
     * masks 6, 48, 384, 3072 and 24576 in parameter order.
     */
    public static final void guideSourceSection(String title, List items, String str, Function0 onInfo, Function1 onSave, ComposerImpl composer, int i) {
        int i2;
        composer.W(1193921640);
        if ((i & 6) == 0) {
            i2 = (composer.g(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.i(items) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.g(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.i(onInfo) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.i(onSave) ? 16384 : 8192;
        }
        // 9363 = 1|2|16|128|1024|8192 and 9362 is the same without bit 0. The body is skipped only
        // when all five slots hold their low value and bit 0 is clear.
        if ((i2 & 9363) == 9362 && composer.C()) {
            composer.P();
        } else {
            composer.U(-1116922558);
            Object obj = composer.L();
            ComposerEmpty empty = ComposerConstants.EMPTY;
            ComposerEmpty policy = ComposerEmpty.policy;
            // The editable list holder is seeded from items only when the slot read back is EMPTY.
            // Otherwise the earlier holder is reused, so a different items list passed on a later
            // pass does not replace what the user has edited.
            if (obj == empty) {
                obj = ComposeNodeHelper.mutableState(items, policy);
                composer.e0(obj);
            }
            MutableState state = (MutableState) obj;
            // Two text holders, both starting as the empty string, are created the same way and
            // shared with the dialog content. Each one survives later passes as long as its slot
            // does not read back EMPTY.
            Object obj2 = GroupHelpers.nextRemembered(-1116920803, composer, false);
            if (obj2 == empty) {
                obj2 = ComposeNodeHelper.mutableState("", policy);
                composer.e0(obj2);
            }
            MutableState state2 = (MutableState) obj2;
            Object obj3 = GroupHelpers.nextRemembered(-1116919299, composer, false);
            if (obj3 == empty) {
                obj3 = ComposeNodeHelper.mutableState("", policy);
                composer.e0(obj3);
            }
            MutableState state3 = (MutableState) obj3;
            Object obj4 = GroupHelpers.nextRemembered(-1116917861, composer, false);
            // A FocusRequester is obtained only when the slot is EMPTY and is otherwise taken from
            // the slot as is. GuideDialogContent receives it as first, alongside the list holder.
            FocusRequester first = (FocusRequester) (obj4 == empty ? GroupHelpers.rememberFocusRequester(composer) : obj4);
            composer.q(false);
            // (i2 >> 9) & 14 shifts onInfo's slot (1024/2048) down to 2/4, which is the dismiss
            // parameter's slot in showSizedDialog: 2048 >> 9 = 4.
            CommonKt.showSizedDialog(onInfo, false, 0, ComposableLambdas.create(1628299836, new GuideDialogContent(title, str, state, first, items, state2, state3, b4.c_2.of(onSave), onInfo), composer), composer, ((i2 >> 9) & 14) | 3072, 6);
        }
        RestartScope scope = composer.u();
        if (scope != null) {
            // The restart block keeps the original i, so a re-run repeats the slot checks on the
            // same five arguments.
            scope.block = new ComposeLambdaWrapper(title, items, str, onInfo, b4.c_2.of(onSave), i);
        }
    }

    /**
     * Shows how many channels have guide data, using the GuideStats value collected from
     * AppState.customLogoStateFlow. The whole body runs when i is non-zero or composer.C() is
     * false. Otherwise the composer is told to skip.
     */
    public static final void guideStatus(int i, ComposerImpl composer) {
        composer.W(-378780059);
        if (i != 0 || !composer.C()) {
            GuideStats stats = (GuideStats) FlowStates.collect(AppState.customLogoStateFlow, composer).getValue();
            composer.U(-753736710);
            int total;
            // total is assigned only when stats is non-null, because of short-circuit evaluation.
            // The later uses sit after this check and so always see an assigned value. A null
            // stats value and a zero channel count both lead to the hint text.
            if (stats == null || (total = stats.totalChannels) == 0) {
                ThemeKt.styledText("No guide yet. TYTV uses your provider's guide; add your own XMLTV guide below if channels are missing.", 13, Orbit.textMuted(), false, null, 2, composer, 196662, 24);
                composer.q(false);
                RestartScope scope = composer.u();
                if (scope != null) {
                    // The empty case installs its own restart block, tag 7, before returning
                    // early. The shared tag-8 block at the end of the method is never reached on
                    // this path.
                    scope.block = new ScreenContentLambda2(i, 7);
                }
                return;
            }
            composer.q(false);
            // A column spaced by 4 with a row inside. The row holds the "X of Y" text, a 10 spacer
            // and the coverage pill. The breakdown line sits below the row, still inside the
            // column.
            Spacing spacing = Arrangements.spaced(4);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ColumnMeasurePolicy policy = Columns.measurePolicy(spacing, Alignments.start, composer, 6);
            int i4 = composer.P;
            LocalsMap context = composer.n();
            Modifier modifier = ModifierSupport.materialize(modifierCompanion, composer);
            LayoutNodeFactory factory = NodeOps.FACTORY;
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            ComposeNodeHelper.applySetter(composer, setPolicy, policy);
            NodeSetter setContext = NodeOps.SET_LOCALS;
            ComposeNodeHelper.applySetter(composer, setContext, context);
            NodeSetter setCount = NodeOps.SET_KEY_HASH;
            // The key-hash setter runs when composer.O is set or when the value read back differs
            // from i4, so an unchanged key is not written again.
            if (composer.O || !Checks.areEqual(composer.L(), Integer.valueOf(i4))) {
                ComposeHelpers.setCompoundKey(i4, composer, i4, setCount);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposeNodeHelper.applySetter(composer, setModifier, modifier);
            VerticalAlignment vertical = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, vertical, composer, 48);
            int i5 = composer.P;
            LocalsMap context2 = composer.n();
            Modifier modifier2 = ModifierSupport.materialize(modifierCompanion, composer);
            composer.Y();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            ComposeNodeHelper.applySetter(composer, setPolicy, rowPolicy);
            ComposeNodeHelper.applySetter(composer, setContext, context2);
            if (composer.O || !Checks.areEqual(composer.L(), Integer.valueOf(i5))) {
                ComposeHelpers.setCompoundKey(i5, composer, i5, setCount);
            }
            ComposeNodeHelper.applySetter(composer, setModifier, modifier2);
            Object[] objArr = {Integer.valueOf(stats.matchedChannels()), Integer.valueOf(total)};
            // %,d uses the default locale's grouping. With 1234 matched of 5678 and a US locale,
            // this reads "1,234 of 5,678 channels have a guide (all playlists)".
            ThemeKt.styledText(String.format("%,d of %,d channels have a guide (all playlists)", Arrays.copyOf(objArr, 2)), 15, 0L, true, null, 0, composer, 3120, 52);
            Spacers.spacer(androidx.compose.foundation.layout.g.m(modifierCompanion, 10), composer);
            String percent = ComposeHelpers.withSuffix(stats.coveragePercent(), "%");
            // Coverage picks the pill color. 80 and above uses success, 50 to 79 uses warning and
            // below 50 uses danger. So 79 is warning and 49 is danger.
            long color = stats.coveragePercent() >= 80 ? Orbit.success() : stats.coveragePercent() >= 50 ? Orbit.warning() : Orbit.danger();
            ThemeKt.pill(percent, color, composer, 0, 0);
            composer.q(true);
            // Each match kind becomes a phrase only when its count is positive. A zero or negative
            // count becomes null and is dropped by listOfNotNull.
            Integer partId = Integer.valueOf(stats.byGuideId);
            if (partId.intValue() <= 0) {
                partId = null;
            }
            String partId2 = partId != null ? String.format("%,d by guide ID", Arrays.copyOf(new Object[]{Integer.valueOf(partId.intValue())}, 1)) : null;
            Integer partName = Integer.valueOf(stats.byName);
            Integer partName2 = partName.intValue() > 0 ? partName : null;
            String partName3 = partName2 != null ? String.format("%,d by name", Arrays.copyOf(new Object[]{Integer.valueOf(partName2.intValue())}, 1)) : null;
            Integer partCall = Integer.valueOf(stats.byCallSign);
            Integer partCall2 = partCall.intValue() > 0 ? partCall : null;
            String partCall3 = partCall2 != null ? String.format("%,d by call sign", Arrays.copyOf(new Object[]{Integer.valueOf(partCall2.intValue())}, 1)) : null;
            Integer partClose = Integer.valueOf(stats.byCloseName);
            Integer partClose2 = partClose.intValue() > 0 ? partClose : null;
            String partClose3 = partClose2 != null ? String.format("%,d by close name", Arrays.copyOf(new Object[]{Integer.valueOf(partClose2.intValue())}, 1)) : null;
            Integer partFixed = Integer.valueOf(stats.fixedByUser);
            Integer partFixed2 = partFixed.intValue() > 0 ? partFixed : null;
            // The fixed-by-user count is formatted inline here. The result keeps the fixed order:
            // guide ID, name, call sign, close name, fixed by you.
            ArrayList parts = ListUtils.listOfNotNull(new String[]{partId2, partName3, partCall3, partClose3, partFixed2 != null ? String.format("%,d fixed by you", Arrays.copyOf(new Object[]{Integer.valueOf(partFixed2.intValue())}, 1)) : null});
            composer.U(-945886012);
            // When every count is zero the list is empty and no "Matched" line is drawn. For
            // byGuideId 120, byCallSign 3 and the rest 0, the line reads "Matched 120 by guide ID
            // · 3 by call sign".
            if (!parts.isEmpty()) {
                String partsLabel = "Matched " + JoinUtils.joinToString(parts, " · ", null, null, null, 62);
                ThemeKt.styledText(partsLabel, 12, Orbit.textMuted(), false, null, 2, composer, 196656, 24);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.P();
        }
        RestartScope scope2 = composer.u();
        if (scope2 != null) {
            scope2.block = new ScreenContentLambda2(i, 8);
        }
    }

    /**
     * Draws a section title in the accent color at size 19 with the bold flag set. Only the
     * title's slot (mask 6) is checked, and (i2 & 14) passes that slot on to styledText together
     * with the fixed flags 27696.
     */
    public static final void sectionHeader(String title, ComposerImpl composer, int i) {
        int i2;
        composer.W(514816887);
        if ((i & 6) == 0) {
            i2 = (composer.g(title) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Skip only when the title's slot holds 2 and bit 0 is clear, that is (i2 & 3) == 2.
        if ((i2 & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            long j = Orbit.accent();
            Modifier modifier = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.INSTANCE, 0.0f, 14, 0.0f, 0.0f, 13);
            ThemeKt.styledText(title, 19, j, true, modifier, 0, composer, (i2 & 14) | 27696, 32);
        }
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.block = new LabelComposable(i, 2, title);
        }
    }

    /**
     * Top-level settings composable. The slot checks start at mask 48, so onBack's slot (mask 6)
     * is never compared here. onBack is only forwarded to the ScreenRenderer restart block at the
     * end.
     */
    public static final void settingsScreen(Function0 onBack, Function0 onAdd, Function1 onEdit, Function0 onClear, Function0 onClose, Function0 onSettings, ComposerImpl composer, int i) {
        ComposerEmpty empty = ComposerConstants.EMPTY;
        composer.W(488414111);
        int i13 = (i & 48) == 0 ? i | (composer.i(onAdd) ? 32 : 16) : i;
        if ((i & 384) == 0) {
            i13 |= composer.i(onEdit) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i13 |= composer.i(onClear) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i13 |= composer.i(onClose) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i13 |= composer.i(onSettings) ? 131072 : 65536;
        }
        // 74897 = 1|16|128|1024|8192|65536, covering bit 0 and the low bit of the onAdd, onEdit,
        // onClear, onClose and onSettings slots. 74896 drops bit 0. Skipping requires all five
        // callbacks to sit at their low value.
        if ((i13 & 74897) == 74896 && composer.C()) {
            composer.P();
        } else {
            // The Android Context is read from the composition local
            // AndroidCompositionLocals_androidKt.b. It is later captured by HomeListContent and
            // compared in changed6.
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            MutableState gamesFlow = FlowStates.collect(AppState.gamesFlow, composer);
            MutableState order = FlowStates.collect(AppState.playlistsFlow, composer);
            MutableState meChannelFlow = FlowStates.collect(AppState.meChannelState, composer);
            composer.U(1155181481);
            Object objL = composer.L();
            ComposerEmpty policy = ComposerEmpty.policy;
            if (objL == empty) {
                objL = ComposeNodeHelper.mutableState(null, policy);
                composer.e0(objL);
            }
            // Holds the playlist whose dialog is open, or null for none. A non-null value opens
            // the ScreenLambda dialog at the end of this method.
            MutableState dialogAddMsg = (MutableState) objL;
            composer.q(false);
            String scaleHint = CommonKt.resolveTitle(composer);
            MutableState favoriteMap = FlowStates.collect(AppState.favoriteMap, composer);
            ReadOnlyState prov = FlowStates.collect(AppState.providerMap, composer);
            ReadOnlyState hiddenMap = FlowStates.collect(AppState.hiddenSet, composer);
            ReadOnlyState logoMap = FlowStates.collect(AppState.logoList, composer);
            Object objL2 = composer.L();
            // The coroutine scope is built only when the slot is EMPTY and is reused afterwards.
            // The same scope is compared in changed6 and in the guide and manual-guide save
            // callbacks.
            TaskScope coroutineScope = ((ScopeHolder) (objL2 == empty ? ScopeHelpers.rememberScope(ComposeNodeHelper.coroutineContextOf(composer), composer) : objL2)).scope;
            AppPrefs prefs = AppState.getStore();
            composer.U(1155195029);
            Object objL3 = composer.L();
            if (objL3 == empty) {
                // The user-agent holder is seeded from prefs once. Later writes to the store do
                // not reseed it while the slot holds the existing holder.
                objL3 = ComposeNodeHelper.mutableState(prefs.getUserAgent(), policy);
                composer.e0(objL3);
            }
            MutableState userAgent = (MutableState) objL3;
            Object objL4 = GroupHelpers.nextRemembered(1155197052, composer, false);
            SharedPreferences prefsRaw = (SharedPreferences) prefs.preferences;
            if (objL4 == empty) {
                // Preference defaults: buffer 30, epgHours 12, autoplayLast true,
                // preferNetworkLogos false, invertZap false. Each is read only when its holder is
                // first created, so the on-screen value and the stored value can drift apart if
                // something else writes the key.
                objL4 = ComposeNodeHelper.mutableInt(prefsRaw.getInt("buffer", 30));
                composer.e0(objL4);
            }
            IntCallback bufferSec = (IntCallback) objL4;
            Object objL5 = GroupHelpers.nextRemembered(1155199262, composer, false);
            if (objL5 == empty) {
                objL5 = ComposeNodeHelper.mutableInt(prefsRaw.getInt("epgHours", 12));
                composer.e0(objL5);
            }
            IntCallback epgHours = (IntCallback) objL5;
            Object objL6 = GroupHelpers.nextRemembered(1155201624, composer, false);
            if (objL6 == empty) {
                objL6 = ComposeNodeHelper.mutableState(prefsRaw.getBoolean("autoplayLast", true), policy);
                composer.e0(objL6);
            }
            MutableState autoplayLastFlow = (MutableState) objL6;
            Object objL7 = GroupHelpers.nextRemembered(1155203806, composer, false);
            if (objL7 == empty) {
                objL7 = ComposeNodeHelper.mutableState(prefsRaw.getBoolean("preferNetworkLogos", false), policy);
                composer.e0(objL7);
            }
            MutableState preferNetworkLogos = (MutableState) objL7;
            Object objL8 = GroupHelpers.nextRemembered(1155206101, composer, false);
            if (objL8 == empty) {
                objL8 = ComposeNodeHelper.mutableState(prefsRaw.getBoolean("invertZap", false), policy);
                composer.e0(objL8);
            }
            MutableState invertZap = (MutableState) objL8;
            Object objL9 = GroupHelpers.nextRemembered(1155208150, composer, false);
            if (objL9 == empty) {
                objL9 = ComposeNodeHelper.mutableState(null, policy);
                composer.e0(objL9);
            }
            // Null means no group dialog. A GroupInfo value opens the category-specific group
            // dialog drawn after the list.
            MutableState groupDialog = (MutableState) objL9;
            Object objL10 = GroupHelpers.nextRemembered(1155214219, composer, false);
            if (objL10 == empty) {
                objL10 = ComposeNodeHelper.mutableState(Boolean.FALSE, policy);
                composer.e0(objL10);
            }
            // When true, ScreenActions.showAbout is drawn. Its dismiss action is SettingsPinAction
            // with tag 10.
            MutableState statusVer = (MutableState) objL10;
            Object objL11 = GroupHelpers.nextRemembered(1155216142, composer, false);
            if (objL11 == empty) {
                objL11 = ComposeNodeHelper.mutableState(null, policy);
                composer.e0(objL11);
            }
            // A non-null category opens ScreenActions.showCategory for that category.
            MutableState categoryDialog = (MutableState) objL11;
            Object objL12 = GroupHelpers.nextRemembered(1155219052, composer, false);
            if (objL12 == empty) {
                objL12 = ComposeNodeHelper.mutableState(CatalogCategory.LIVE, policy);
                composer.e0(objL12);
            }
            // The catalog category starts at LIVE. It feeds the content producer's keys and
            // chooses the group dialog branch by ordinal.
            MutableState selectedCategory = (MutableState) objL12;
            Object objL13 = GroupHelpers.nextRemembered(1155221963, composer, false);
            if (objL13 == empty) {
                objL13 = ComposeNodeHelper.mutableState(Boolean.FALSE, policy);
                composer.e0(objL13);
            }
            // When true, the sized dialog built by HomeSettingsContent is shown, and its dismiss
            // action is SettingsPinAction with tag 12.
            MutableState checkMsg = (MutableState) objL13;
            composer.q(false);
            MutableState folders2 = FlowStates.collect(AppState.foldersFlow, composer);
            MutableState status = FlowStates.collect(AppState.statusFlow, composer);
            MutableState list4 = FlowStates.collect(AppState.channelListFlow, composer);
            MutableState list5 = FlowStates.collect(AppState.entryListFlow, composer);
            ReadOnlyState folders3 = FlowStates.collect(AppState.selectedSetFlow, composer);
            MutableState folders4 = FlowStates.collect(AppState.groupListFlow, composer);
            ReadOnlyState orderList = FlowStates.collect(VodCache.movies, composer);
            ReadOnlyState orderList2 = FlowStates.collect(VodCache.series, composer);
            composer.U(1155247913);
            Object objL14 = composer.L();
            if (objL14 == empty) {
                // The playlist whose guide sources are being edited, or null. Setting it opens
                // guideSourceSection for that playlist, and tag 8 of SettingsPinAction is the
                // dismiss action for it.
                SnapshotState created = ComposeNodeHelper.mutableState(null, policy);
                composer.e0(created);
                objL14 = created;
            }
            MutableState guidePlaylist = (MutableState) objL14;
            Object objL15 = GroupHelpers.nextRemembered(1155250699, composer, false);
            if (objL15 == empty) {
                objL15 = ComposeNodeHelper.mutableState(Boolean.FALSE, policy);
                composer.e0(objL15);
            }
            // When true, the "Guides for all playlists" editor is shown, built from the manualEpg
            // preference.
            MutableState manualEpgOpen = (MutableState) objL15;
            composer.q(false);
            MutableState logoState = FlowStates.collect(AppState.customLogoStateFlow, composer);
            EmptyValues initialValues = EmptyValues.INSTANCE;
            // The eight current values go to produceState as its keys, starting from EmptyValues.
            // A change in playlists, providers, hidden set, logos, category, selection, movies or
            // series therefore reaches the producer.
            Object[] objArr = {(List) order.getValue(), (Map) prov.getValue(), (Set) hiddenMap.getValue(), (List) logoMap.getValue(), (CatalogCategory) selectedCategory.getValue(), (Set) folders3.getValue(), (List) orderList.getValue(), (List) orderList2.getValue()};
            composer.U(1155268238);
            Object objL16 = composer.L();
            if (objL16 == empty) {
                // The producer is created once and captures the selectedCategory holder itself,
                // not its value, so it can read the current category whenever it runs.
                objL16 = new ResolveStateValue(selectedCategory, null);
                composer.e0(objL16);
            }
            Function2 producer = (Function2) objL16;
            composer.q(false);
            MutableState contentState = ComposeNodeHelper.produceState(initialValues, objArr, producer, composer);
            collections.EmptyMap initialItems = collections.EmptyMap.INSTANCE;
            List order2 = (List) order.getValue();
            composer.U(1155286519);
            // FetchIntoState is rebuilt when the playlists holder compares as changed or nothing
            // is cached. Its result (counts by playlist id) starts as the empty map and is keyed on the current playlist
            // list.
            boolean changed = composer.g(order);
            Object objL17 = composer.L();
            if (changed || objL17 == empty) {
                objL17 = new FetchIntoState(order, null);
                composer.e0(objL17);
            }
            Function2 producer2 = (Function2) objL17;
            composer.q(false);
            MutableState playlistState = ComposeNodeHelper.produceState(initialItems, order2, producer2, composer, 6);
            List gamesList = (List) gamesFlow.getValue();
            List order4 = (List) order.getValue();
            GuideStats logoStats = (GuideStats) logoState.getValue();
            composer.U(1155293248);
            boolean changed2 = composer.g(gamesFlow);
            Object objL18 = composer.L();
            if (changed2 || objL18 == empty) {
                // GameChannelsProducer is keyed on the games list, the playlist list and the
                // current GuideStats. A change in any of the three reaches the game-channel state,
                // which also starts as the empty map.
                objL18 = new GameChannelsProducer(gamesFlow, null);
                composer.e0(objL18);
            }
            Function2 producer3 = (Function2) objL18;
            composer.q(false);
            MutableState gameChannels = ComposeNodeHelper.produceState(initialItems, gamesList, order4, logoStats, producer3, composer, 6);
            MutableState refreshError = FlowStates.collect(UpdateChecker.status, composer);
            composer.U(1155306314);
            Object objL19 = composer.L();
            if (objL19 == empty) {
                objL19 = ComposeNodeHelper.mutableInt(0);
                composer.e0(objL19);
            }
            // A counter starting at 0 and captured by HomeListContent. Its current value keys the
            // cached advanced flag below.
            IntCallback advancedVersion = (IntCallback) objL19;
            composer.q(false);
            int version = advancedVersion.intValue();
            // The advanced flag is read again from the preferences whenever the version counter changes.
            composer.U(1155307993);
            // The cached Boolean is refreshed when composer.e(version) reports a change or the
            // slot is EMPTY. Without a counter change, a new settingsAdvanced value stays unseen.
            boolean changed3 = composer.e(version);
            Object objL20 = composer.L();
            if (changed3 || objL20 == empty) {
                objL20 = prefsRaw.getBoolean("settingsAdvanced", false);
                composer.e0(objL20);
            }
            boolean advanced = (Boolean) objL20;
            composer.q(false);
            // Four tab labels. The selected index is an int starting at 0, and the hint text below
            // maps 0, 1 and 2, sending every other index to the Advanced hint.
            List tabNames = ListUtils.listOf(new String[]{"Playlists & Guide", "Playback & Display", "Account & Devices", "Advanced"});
            composer.U(1155313162);
            Object objL21 = composer.L();
            if (objL21 == empty) {
                objL21 = ComposeNodeHelper.mutableInt(0);
                composer.e0(objL21);
            }
            IntCallback selectedTab = (IntCallback) objL21;
            Object objL22 = GroupHelpers.nextRemembered(1155314874, composer, false);
            if (objL22 == empty) {
                // Exactly one FocusRequester per tab label, so tabFocusRequesters2.get(index) in
                // the tab loop always finds an entry for indices 0 to 3.
                int size = tabNames.size();
                ArrayList tabFocusRequesters = new ArrayList<>(size);
                for (int i14 = 0; i14 < size; i14++) {
                    tabFocusRequesters.add(new FocusRequester());
                }
                composer.e0(tabFocusRequesters);
                objL22 = tabFocusRequesters;
            }
            List tabFocusRequesters2 = (List) objL22;
            composer.q(false);
            UnitValue unit = UnitValue.INSTANCE;
            composer.U(1155317301);
            boolean changed4 = composer.i(tabFocusRequesters2);
            Object objL23 = composer.L();
            if (changed4 || objL23 == empty) {
                // FirstItemTask receives the requester list and is launched with the constant
                // UnitValue key. Later tab changes do not relaunch it.
                objL23 = new FirstItemTask(tabFocusRequesters2, null);
                composer.e0(objL23);
            }
            Function2 effect = (Function2) objL23;
            composer.q(false);
            ComposeNodeHelper.launchedEffect(composer, effect, unit);
            composer.U(1155324316);
            Object objL24 = composer.L();
            if (objL24 == empty) {
                // RefreshJob with tag 2 is created once and also keyed on UnitValue.
                objL24 = new RefreshJob(2, null);
                composer.e0(objL24);
            }
            Function2 effect2 = (Function2) objL24;
            composer.q(false);
            ComposeNodeHelper.launchedEffect(composer, effect2, unit);
            Integer tabIndex = selectedTab.intValue();
            composer.U(1155328876);
            boolean changed5 = composer.i(tabFocusRequesters2);
            Object objL25 = composer.L();
            if (changed5 || objL25 == empty) {
                // PageRefreshJob is keyed on the boxed tab index. Each change of selectedTab hands
                // it a new key, and it captures both the requesters and the selectedTab holder.
                objL25 = new PageRefreshJob(tabFocusRequesters2, selectedTab, null);
                composer.e0(objL25);
            }
            Function2 effect3 = (Function2) objL25;
            composer.t();
            ComposeNodeHelper.launchedEffect(composer, effect3, tabIndex);
            ScrollPosition scrollState = ScrollMemory.remember(composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier grid = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.g.b(modifierCompanion), 48, 16);
            ColumnMeasurePolicy vertical = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int i15 = ComposeNodeHelper.compositeKeyHash(composer);
            LocalsMap context3 = composer.y();
            Modifier col = ModifierSupport.materialize(grid, composer);
            LayoutNodeFactory factory = NodeOps.nodeFactory();
            composer.Y();
            if (composer.B()) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            ComposeNodeHelper.applySetter(composer, NodeOps.measurePolicySetter(), vertical);
            ComposeNodeHelper.applySetter(composer, NodeOps.localsSetter(), context3);
            NodeSetter setCount = NodeOps.keyHashSetter();
            if (composer.B() || !Checks.areEqual(composer.L(), Integer.valueOf(i15))) {
                ComposeHelpers.setCompoundKey(i15, composer, i15, setCount);
            }
            ComposeNodeHelper.applySetter(composer, NodeOps.modifierSetter(), col);
            // Screen title at size 26. The scale hint from CommonKt.resolveTitle appears under it
            // only when that string is non-empty.
            ThemeKt.styledText("Settings", 26, 0L, true, null, 0, composer, 3126, 52);
            composer.U(-575121939);
            if (scaleHint.length() > 0) {
                ThemeKt.styledText(scaleHint, 13, Orbit.accent(), false, null, 2, composer, 196656, 24);
            }
            composer.t();
            float f1 = 8;
            Spacers.spacer(androidx.compose.foundation.layout.g.e(modifierCompanion, f1), composer);
            Modifier scroll = ModifierSupport.chain(androidx.compose.foundation.layout.g.d(modifierCompanion),
                    new androidx.compose.foundation.f_2(scrollState, false, null, true, false));
            composer.U(-575110332);
            Object objL26 = composer.L();
            if (objL26 == empty) {
                // The tab key handler (KeyEventHandler mode 2) is created once with the labels, tag 2 and the selectedTab holder.
                // It is attached as a key handler on the scrolling tab row as a whole.
                objL26 = new KeyEventHandler(tabNames, 2, selectedTab);
                composer.e0(objL26);
            }
            Function1 tabKeys = (Function1) objL26;
            composer.t();
            Modifier tabRow = androidx.compose.ui.input.key.a_2.b(scroll, tabKeys);
            float f2 = 10;
            RowMeasurePolicy row = Rows.measurePolicy(Arrangements.spaced(f2), Alignments.centerVertically, composer, 54);
            int i16 = ComposeNodeHelper.compositeKeyHash(composer);
            LocalsMap context4 = composer.y();
            Modifier col2 = ModifierSupport.materialize(tabRow, composer);
            LayoutNodeFactory factory2 = NodeOps.nodeFactory();
            composer.Y();
            if (composer.B()) {
                composer.m(factory2);
            } else {
                composer.h0();
            }
            ComposeNodeHelper.applySetter(composer, NodeOps.measurePolicySetter(), row);
            ComposeNodeHelper.applySetter(composer, NodeOps.localsSetter(), context4);
            NodeSetter setCount2 = NodeOps.keyHashSetter();
            if (composer.B() || !Checks.areEqual(composer.L(), Integer.valueOf(i16))) {
                ComposeHelpers.setCompoundKey(i16, composer, i16, setCount2);
            }
            ComposeNodeHelper.applySetter(composer, NodeOps.modifierSetter(), col2);
            composer.U(244993353);
            Iterator it = tabNames.iterator();
            int index = 0;
            // The loop walks the labels with a manual index. index < 0 is reached only if the
            // counter wraps past Integer.MAX_VALUE, and in that case it throws instead of reading
            // a negative index.
            while (it.hasNext()) {
                Object item = it.next();
                int next = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String label = (String) item;
                composer.U(1819789041);
                boolean changedIndex = composer.e(index);
                Object objL27 = composer.L();
                if (changedIndex || objL27 == empty) {
                    // A fresh ActionTask is built when composer.e(index) reports a change or the
                    // slot is EMPTY. It captures the chip's index and the shared selectedTab
                    // holder.
                    objL27 = new ActionTask(index, selectedTab);
                    composer.e0(objL27);
                }
                Function0 onTabAction = (Function0) objL27;
                composer.t();
                Modifier tab = androidx.compose.ui.focus.a_2.b(modifierCompanion, (FocusRequester) tabFocusRequesters2.get(index));
                composer.U(1819793900);
                boolean changedIndex2 = composer.e(index);
                Object objL28 = composer.L();
                if (changedIndex2 || objL28 == empty) {
                    // Each chip also gets its own KeyNavigationHandler with its index, the
                    // selectedTab holder and the full label list. It is chained after the chip's
                    // focus requester.
                    objL28 = new KeyNavigationHandler(index, selectedTab, tabNames);
                    composer.e0(objL28);
                }
                Function1 onTabKey = (Function1) objL28;
                composer.t();
                // A chip is drawn selected exactly when selectedTab equals its loop index.
                ThemeKt.tabChip(label, onTabAction, androidx.compose.ui.input.key.a_2.b(tab, onTabKey), selectedTab.intValue() == index, false, null, null, composer, 0, 112);
                index = next;
            }
            composer.t();
            composer.s();
            Spacers.spacer(androidx.compose.foundation.layout.g.e(modifierCompanion, 12), composer);
            int tabIndex2 = selectedTab.intValue();
            // The hint follows the selected tab: 0 is playlists, 1 is playback, 2 is account, and
            // any other value, 3 included, gives the Advanced text.
            String hint = switch (tabIndex2) {
                case 0 -> "Playlists, TV Guide sources and channel groups";
                case 1 -> "Playback, display, Home look and start-up";
                case 2 -> "Profiles, teams, access, updates and crash reports";
                default -> "Test features, power-user tools and diagnostics";
            };
            ThemeKt.styledText(hint, 13, Orbit.textMuted(), false, null, 1, composer, 196656, 24);
            Spacers.spacer(androidx.compose.foundation.layout.g.e(modifierCompanion, 6), composer);
            Modifier fillMaxWidth2 = Fills.fullWidth();
            Padding padding = androidx.compose.foundation.layout.a_2.a(0.0F, f1, 1);
            Spacing spacing = Arrangements.spaced(f2);
            composer.U(-574995746);
            // The list content is rebuilt when any compared input changes. Callback slots are
            // tested directly on i13: for example (i13 & 896) == 256 holds when onEdit's slot,
            // bits 128 to 512, equals 256. Remembered holders such as statusVer or epgHours keep
            // one identity and are captured without comparison.
            boolean changed6 = composer.g(list4) | composer.g(meChannelFlow) | composer.g(gamesFlow) | composer.g(folders2) | composer.g(status) | composer.g(playlistState) | composer.g(list5) | composer.i(prefs) | composer.i(coroutineScope) | ((i13 & 896) == 256) | ((i13 & 112) == 32) | composer.g(favoriteMap) | ((458752 & i13) == 131072) | composer.h(advanced) | composer.g(gameChannels) | composer.g(logoState) | composer.i(context) | composer.g(folders4) | composer.g(contentState) | ((i13 & 7168) == 2048) | ((57344 & i13) == 16384) | composer.g(refreshError);
            Object objL29 = composer.L();
            if (changed6 || objL29 == empty) {
                // HomeListContent receives every holder the settings rows read or write: flows,
                // preference-seeded holders, dialog switches, callbacks and the advancedVersion
                // counter used to refresh the advanced flag.
                HomeListContent homeListContent = new HomeListContent(advanced, selectedTab, list4, meChannelFlow, gamesFlow, folders2, status, statusVer, playlistState, list5, prefs, coroutineScope, onEdit, dialogAddMsg, onAdd, onSettings, favoriteMap, gameChannels, logoState, guidePlaylist, context, epgHours, manualEpgOpen, checkMsg, selectedCategory, categoryDialog, folders4, contentState, groupDialog, bufferSec, autoplayLastFlow, invertZap, preferNetworkLogos, userAgent, onClear, onClose, refreshError, advancedVersion);
                composer.e0(homeListContent);
                objL29 = homeListContent;
            }
            Function1 listContent = (Function1) objL29;
            composer.t();
            LazyLists.column(fillMaxWidth2, null, padding, false, spacing, null, null, false, listContent, composer, 24960, 234);
            composer.s();
            GroupInfo group = (GroupInfo) groupDialog.getValue();
            composer.U(1156954823);
            // The group dialog depends on the category ordinal. Ordinal 0 passes null category and
            // add callback. Ordinals 1 and 2 pass the category and a PlaylistAddAction tagged 1 or
            // 2. Any other ordinal throws DecodeException.
            if (group != null) {
                int ordinal = ((CatalogCategory) selectedCategory.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.U(-573507187);
                            composer.t();
                            throw new DecodeException();
                        }
                        Object objL30 = GroupHelpers.openGroups(composer, -573494766, -573494054);
                        if (objL30 == empty) {
                            // SettingsPinAction tags 5, 6 and 7 are the dismiss actions for the
                            // three group-dialog branches. All three capture the same groupDialog
                            // holder.
                            objL30 = new SettingsPinAction(groupDialog, 7);
                            composer.e0(objL30);
                        }
                        Function0 showPinDialog2 = (Function0) objL30;
                        composer.t();
                        CatalogCategory category2 = (CatalogCategory) selectedCategory.getValue();
                        composer.U(-573492473);
                        boolean changed8 = composer.g(group);
                        Object objL31 = composer.L();
                        if (changed8 || objL31 == empty) {
                            // The add callback is rebuilt when the GroupInfo compares as changed,
                            // so it always captures the group currently shown.
                            objL31 = new PlaylistAddAction(group, 2);
                            composer.e0(objL31);
                        }
                        Function1 addCustom2 = (Function1) objL31;
                        composer.t();
                        CommonKt.showDialog(group, showPinDialog2, category2, b4.c_2.of(addCustom2), composer, 48, 0);
                        composer.t();
                    } else {
                        Object objL30 = GroupHelpers.openGroups(composer, -573501999, -573501286);
                        if (objL30 == empty) {
                            objL30 = new SettingsPinAction(groupDialog, 6);
                            composer.e0(objL30);
                        }
                        Function0 save = (Function0) objL30;
                        composer.t();
                        CatalogCategory category = (CatalogCategory) selectedCategory.getValue();
                        composer.U(-573499706);
                        boolean changed7 = composer.g(group);
                        Object objL31 = composer.L();
                        if (changed7 || objL31 == empty) {
                            objL31 = new PlaylistAddAction(group, 1);
                            composer.e0(objL31);
                        }
                        Function1 addCustom = (Function1) objL31;
                        composer.t();
                        CommonKt.showDialog(group, save, category, b4.c_2.of(addCustom), composer, 48, 0);
                        composer.t();
                    }
                } else {
                    Object objL30 = GroupHelpers.openGroups(composer, -573505386, -573504550);
                    if (objL30 == empty) {
                        objL30 = new SettingsPinAction(groupDialog, 5);
                        composer.e0(objL30);
                    }
                    Function0 showPinDialog = (Function0) objL30;
                    composer.t();
                    CommonKt.showDialog(group, showPinDialog, null, null, composer, 48, 12);
                    composer.t();
                }
            }
            composer.t();
            Playlist pl = (Playlist) guidePlaylist.getValue();
            composer.U(1156974349);
            if (pl != null) {
                String str2 = "Guide sources · " + pl.name;
                List guideUrls = pl.guideUrls;
                composer.U(-142920273);
                // Only non-manual sources whose playlistId equals this playlist's id count as
                // provider guides. With none, the status reads "Provider guide: none found in this
                // playlist".
                Iterable sources = AppState.buildGuideList();
                ArrayList providerSources = new ArrayList<>();
                for (Object element : sources) {
                    EpgSource source = (EpgSource) element;
                    if (Checks.areEqual(source.playlistId, pl.id) && !source.manual) {
                        providerSources.add(element);
                    }
                }
                String statusText;
                if (providerSources.isEmpty()) {
                    composer.q(false);
                    statusText = "Provider guide: none found in this playlist";
                } else {
                    composer.U(-695571402);
                    Object objL32 = composer.L();
                    if (objL32 == empty) {
                        // ViewLambda with tag 7 describes each source when joining, so two sources
                        // produce "Provider guide: A · B", where A and B are their descriptions.
                        objL32 = new ViewLambda(7);
                        composer.e0(objL32);
                    }
                    Function1 describe = (Function1) objL32;
                    composer.q(false);
                    statusText = "Provider guide: " + JoinUtils.joinToString(providerSources, " · ", null, null, describe, 30);
                    composer.q(false);
                }
                composer.U(-573484549);
                Object objL33 = composer.L();
                if (objL33 == empty) {
                    objL33 = new SettingsPinAction(guidePlaylist, 8);
                    composer.e0(objL33);
                }
                Function0 onClearGuide = (Function0) objL33;
                composer.t();
                composer.U(-573483786);
                // The save callback is rebuilt when the scope or the playlist changes. It captures
                // the guidePlaylist holder along with them.
                boolean changed9 = composer.i(coroutineScope) | composer.i(pl);
                Object objL34 = composer.L();
                if (changed9 || objL34 == empty) {
                    objL34 = new DispatchLambda2(coroutineScope, pl, guidePlaylist, 11);
                    composer.e0(objL34);
                }
                Function1 saveCustomEpg = (Function1) objL34;
                composer.t();
                // 3072 fills onInfo's slot (1024|2048), so guideSourceSection does not compare the
                // dismiss action itself. The dismiss action is created only once.
                guideSourceSection(str2, guideUrls, statusText, onClearGuide, saveCustomEpg, composer, 3072);
            }
            composer.t();
            composer.U(1156982918);
            if ((Boolean) manualEpgOpen.getValue()) {
                // The stored text is split on newlines and commas, trimmed, and emptied pieces are
                // dropped. "a.xml, b.xml\n\n" therefore gives ["a.xml", "b.xml"]. The preference
                // is reread on every pass while the editor is open.
                String manualEpg = prefsRaw.getString("manualEpg", "");
                Iterable pieces = StringOps.split(manualEpg, new char[]{'\n', ','});
                ArrayList trimmed = new ArrayList<>(IterableUtils.sizeOrDefault(pieces, 10));
                for (String piece : (Iterable<String>) pieces) {
                    trimmed.add(StringOps.trim(piece).toString());
                }
                ArrayList manualUrls = new ArrayList<>();
                for (Object element : trimmed) {
                    if (((String) element).length() > 0) {
                        manualUrls.add(element);
                    }
                }
                composer.U(1156988576);
                Object objL35 = composer.L();
                if (objL35 == empty) {
                    objL35 = new SettingsPinAction(manualEpgOpen, 9);
                    composer.e0(objL35);
                }
                Function0 onClearAll = (Function0) objL35;
                composer.t();
                composer.U(1156989490);
                // The commit callback is rebuilt when prefs or the scope changes. It captures
                // manualEpgOpen as well.
                boolean changed10 = composer.i(prefs) | composer.i(coroutineScope);
                Object objL36 = composer.L();
                if (changed10 || objL36 == empty) {
                    objL36 = new DispatchLambda2(prefs, coroutineScope, manualEpgOpen, 12);
                    composer.e0(objL36);
                }
                Function1 manualCommit = (Function1) objL36;
                composer.t();
                // 3462 = 6|384|3072 fills the title, status and onInfo slots. The constant title,
                // the null status and the once-created dismiss action are therefore not compared.
                guideSourceSection("Guides for all playlists", manualUrls, null, onClearAll, manualCommit, composer, 3462);
            }
            composer.t();
            composer.U(1156993972);
            if ((Boolean) statusVer.getValue()) {
                composer.U(1156995398);
                Object objL37 = composer.L();
                if (objL37 == empty) {
                    objL37 = new SettingsPinAction(statusVer, 10);
                    composer.e0(objL37);
                }
                Function0 onDismissStatus = (Function0) objL37;
                composer.t();
                ScreenActions.showAbout(onDismissStatus, composer, 6);
            }
            composer.t();
            CatalogCategory pendingCategory = (CatalogCategory) categoryDialog.getValue();
            composer.U(1156996967);
            if (pendingCategory != null) {
                composer.U(-573464481);
                Object objL38 = composer.L();
                if (objL38 == empty) {
                    objL38 = new SettingsPinAction(categoryDialog, 11);
                    composer.e0(objL38);
                }
                Function0 onDismiss = (Function0) objL38;
                composer.t();
                // The category dialog gets a null second argument, and 384 fills its third slot,
                // the once-created dismiss action.
                ScreenActions.showCategory(pendingCategory, null, onDismiss, composer, 384, 2);
            }
            composer.t();
            composer.U(1156999661);
            if ((Boolean) checkMsg.getValue()) {
                composer.U(1157000033);
                Object objL39 = composer.L();
                if (objL39 == empty) {
                    objL39 = new SettingsPinAction(checkMsg, 12);
                    composer.e0(objL39);
                }
                Function0 dismissAdvanced = (Function0) objL39;
                composer.t();
                CommonKt.showSizedDialog(dismissAdvanced, false, 0, ComposableLambdas.create(1219002712, new HomeSettingsContent(checkMsg, 3), composer), composer, 3078, 6);
            }
            composer.t();
            Playlist item2 = (Playlist) dialogAddMsg.getValue();
            if (item2 != null) {
                composer.U(-573442304);
                Object objL40 = composer.L();
                if (objL40 == empty) {
                    objL40 = new SettingsPinAction(dialogAddMsg, 13);
                    composer.e0(objL40);
                }
                Function0 dismiss2 = (Function0) objL40;
                composer.t();
                // The playlist dialog's content is ScreenLambda with the playlist, tag 8 and the
                // dialogAddMsg holder. Tag 13 of SettingsPinAction dismisses it. 3078 = 6|3072
                // fills the dismiss slot and the content slot.
                CommonKt.showSizedDialog(dismiss2, false, 0, ComposableLambdas.create(635897975, new ScreenLambda(item2, 8, dialogAddMsg), composer), composer, 3078, 6);
            }
        }
        RestartScope scopeUpdater = composer.u();
        if (scopeUpdater != null) {
            // The restart block keeps all six callbacks and the caller's i, so a re-run repeats
            // the whole setup with the same arguments.
            scopeUpdater.updateScope(new ScreenRenderer(onBack, onAdd, onEdit, onClear, onClose, onSettings, i));
        }
    }

    public static final void setSelectedTab(int t, IntCallback ref) {
        ref.setIntValue(t);
    }

    /**
     * Looks up the result stored in AppState.sourceResults under "x:" plus
     * ChannelMatcher.urlKey(url). No entry gives "not downloaded yet".
     */
    public static final String guideDownloadStatus(String url) {
        SourceResult res = (SourceResult) ((Map) AppState.sourceResults).get("x:" + ChannelMatcher.urlKey(url));
        if (res == null) {
            return "not downloaded yet";
        }
        // An error with zero channels returns only the error text. An error with some channels
        // appends it on a second line, such as "1,500 guide channels, used by 320" followed by the
        // error. With no error, only the counts line is returned.
        if (res.error.length() > 0 && res.channels == 0) {
            return res.error;
        }
        if (res.error.length() > 0) {
            return String.format("%,d guide channels, used by %,d\n%s", Arrays.copyOf(new Object[]{Integer.valueOf(res.channels), Integer.valueOf(res.used), res.error}, 3));
        }
        return String.format("%,d guide channels, used by %,d", Arrays.copyOf(new Object[]{Integer.valueOf(res.channels), Integer.valueOf(res.used)}, 2));
    }
}

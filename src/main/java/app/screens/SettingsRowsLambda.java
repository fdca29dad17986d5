/*
 * Holds three composable bodies, chosen by kind, that build parts of a settings screen. Kind 0
 * lays out a row of PIN cards: Set or Change PIN, Remove PIN while pinState is true, and a Lock
 * Settings toggle. Kind 1 fills a FlowRow with the combined-playlists and multi-select cards. Any
 * other kind builds that FlowRow and passes a new kind 1 instance over the same three states as
 * its content. Each click action is built only when composer.L() returns the empty marker and is
 * then passed to composer.e0, so recompositions reuse it.
 */
package app.screens;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.List;

import app.player.DefaultActions;
import app.playlist.Playlist;
import app.playlist.Profile;
import core.Unit;
import functions.Function0;
import functions.Function3;
import app.util.PrefsWriter;
import intrinsics.Intrinsics;
import lambdas.ComposableLambdas;
import layout.ArrangementHelper;
import layout.ColumnMeasureHelper;
import layout.FlowRowScope;
import layout.RowMeasureHelper;
import layout.SpacedArrangement;
import lazylist.LazyItemScope;
import node.ComposeNodeCompanion;
import node.ComposeNodeOps;
import node.LayoutNodeFactory;
import node.NodeSetter;
import recomposer.ComposeNodeHelper;
import recomposer.ComposerEmpty;
import recomposer.EmptyMarker;
import recomposer.LocalsMap;
import recomposer.MutableState;
import ui.Alignment;
import ui.ColumnHelper;
import ui.Modifier;
import ui.ModifierCompanion;

public final class SettingsRowsLambda implements Function3 {
    public final int kind;
    /**
     * Meaning depends on kind: kind 0 reads a Boolean from it, while kind 1 casts its value to
     * Profile. playlistsState and lockState likewise serve different roles in each kind.
     */
    public final MutableState pinState;
    public final MutableState playlistsState;
    public final MutableState lockState;

    public SettingsRowsLambda(MutableState pinState, MutableState playlistsState, MutableState lockState, int kind) {
        this.kind = kind;
        this.pinState = pinState;
        this.playlistsState = playlistsState;
        this.lockState = lockState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        EmptyMarker empty = ComposerEmpty.VALUE;
        Unit unit = Unit.INSTANCE;
        MutableState lockState = this.lockState;
        MutableState pinState = this.pinState;
        MutableState playlistsState = this.playlistsState;
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope)first;
                ComposerImpl composer = (ComposerImpl)second;
                int changed = ((Number)third).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Mask 0x11 equals 16 only when bit 0x10 is set and 0x01 is clear; in that case,
                // with composer.C() true, composer.P() runs instead of the content. Kinds 1 and
                // other apply the same test.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Children are spaced by 10 and centred vertically.
                    SpacedArrangement spacing = ArrangementHelper.spacedBy(10);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    RowMeasurePolicy policy = RowMeasureHelper.measure(spacing, Alignment.CenterVertically, composer, 6);
                    int keyHash = composer.P;
                    LocalsMap locals = composer.n();
                    Modifier modifier = ColumnHelper.materialize(companion, composer);
                    ComposeNodeCompanion.instance.getClass();
                    LayoutNodeFactory factory = ComposeNodeOps.factory;
                    composer.Y();
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.h0();
                    }
                    ComposeNodeHelper.set(composer, ComposeNodeOps.setMeasurePolicy, policy);
                    ComposeNodeHelper.set(composer, ComposeNodeOps.setLocalMap, locals);
                    NodeSetter keyHashSetter = ComposeNodeOps.setKeyHash;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        ComposeUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeNodeHelper.set(composer, ComposeNodeOps.setModifier, modifier);
                    // The label comes from EmptyPlaylists.hasPin(pinState), while the card's
                    // fourth argument and the Remove PIN test read pinState's Boolean directly.
                    String pinLabel = EmptyPlaylists.hasPin(pinState) ? "Change PIN" : "Set PIN";
                    composer.U(-1713239875);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        // Built once with playlistsState and case 29.
                        remembered = new StateResetAction((I.Z_2) playlistsState, 29);
                        composer.e0(remembered);
                    }
                    Function0 pinAction = (Function0)remembered;
                    composer.q(false);
                    ThemeKt.ThemedCard(pinLabel, pinAction, null, !(Boolean)pinState.getValue(), false, null, null, composer, 48, 116);
                    composer.U(-1713238088);
                    if ((Boolean)pinState.getValue()) {
                        composer.U(-1713236911);
                        Object removeRemembered = composer.L();
                        if (removeRemembered == empty) {
                            // SettingsPinAction case 0 clears the PIN and sets this same pinState
                            // to false, so on the next pass the Remove PIN card is skipped.
                            removeRemembered = new SettingsPinAction(pinState, 0);
                            composer.e0(removeRemembered);
                        }
                        Function0 removeAction = (Function0)removeRemembered;
                        composer.q(false);
                        ThemeKt.ThemedCard("Remove PIN", removeAction, null, false, false, null, null, composer, 54, 124);
                    }
                    // The lock card appears only when PrefsWriter.readState on pinState yields
                    // true.
                    if ((Boolean)PrefsWriter.readState(composer, false, -1713235036, pinState)) {
                        // For example, lockState true gives "Lock Settings: On"; the
                        // SettingsPinAction case 1 behind this card flips lockState and saves it
                        // as lockSettings.
                        String lockLabel = "Lock Settings: ".concat(((Boolean)lockState.getValue()).booleanValue() ? "On" : "Off");
                        composer.U(-1713232588);
                        Object lockRemembered = composer.L();
                        if (lockRemembered == empty) {
                            lockRemembered = new SettingsPinAction(lockState, 1);
                            composer.e0(lockRemembered);
                        }
                        Function0 lockAction = (Function0)lockRemembered;
                        composer.q(false);
                        ThemeKt.ThemedCard(lockLabel, lockAction, null, false, false, null, null, composer, 48, 124);
                    }
                    composer.q(false);
                    composer.q(true);
                }
                return unit;
            }
            case 1: {
                FlowRowScope flowRowScope = (FlowRowScope)first;
                ComposerImpl composer = (ComposerImpl)second;
                int changed = ((Number)third).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    composer.U(1709090978);
                    Object remembered = composer.L();
                    if (remembered == empty) {
                        remembered = new DefaultActions(21);
                        composer.e0(remembered);
                    }
                    Function0 combinedAction = (Function0)remembered;
                    composer.q(false);
                    List themePresets = SettingsKt.themePresets;
                    // Enabled unless the active playlist is one of the listed playlists
                    boolean showCombined = true;
                    // An empty activePlaylist, or an empty playlist list, leaves the card enabled.
                    // For example, with active id "a" and playlists "a" and "b", the loop stops at
                    // "a" and showCombined becomes false.
                    if (((Profile)pinState.getValue()).activePlaylist.length() != 0) {
                        List playlists = (List)playlistsState.getValue();
                        if (playlists == null || !playlists.isEmpty()) {
                            Iterator iterator = playlists.iterator();
                            while (iterator.hasNext()) {
                                if (Intrinsics.areEqual(((Playlist)iterator.next()).id, ((Profile)pinState.getValue()).activePlaylist)) {
                                    showCombined = false;
                                    break;
                                }
                            }
                        }
                    }
                    ThemeKt.ThemedCard("Show all playlists combined", combinedAction, null, showCombined, false, null, null, composer, 54, 116);
                    composer.U(1709099520);
                    Object selectRemembered = composer.L();
                    if (selectRemembered == empty) {
                        // SettingsPinAction case 22 sets lockState to true; here lockState is
                        // simply whichever third state the caller passed.
                        selectRemembered = new SettingsPinAction(lockState, 22);
                        composer.e0(selectRemembered);
                    }
                    Function0 selectAction = (Function0)selectRemembered;
                    composer.q(false);
                    ThemeKt.ThemedCard("Select multiple", selectAction, null, false, false, null, null, composer, 54, 124);
                }
                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope)first;
                ComposerImpl composer = (ComposerImpl)second;
                int changed = ((Number)third).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // The FlowRow uses spacings of 10 and 8, and its content is a kind 1 instance
                    // built with the fields in constructor order, so it sees the same three states
                    // as this one.
                    ColumnMeasureHelper.flowRow(null, ArrangementHelper.spacedBy(10), ArrangementHelper.spacedBy(8), 0, 0, null, ComposableLambdas.create(1238268122, new SettingsRowsLambda(pinState, playlistsState, lockState, 1), composer), composer, 1573296, 57);
                }
                return unit;
            }
        }
    }
}

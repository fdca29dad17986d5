/*
 * Draws the settings panel as two nested composable bodies chosen by kind. Any kind other than 0
 * lays out a flow row and hands it a new instance of this class with kind 0, which draws four
 * cards. Each card shows a label built from current state and gets a click callback that is kept
 * between passes. That callback is rebuilt when composer.i reports the settings store as changed.
 * The panel reads the buffer seconds, two shared boolean states and the preferences behind the
 * store.
 */
package app.screens;

import android.content.SharedPreferences;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppPrefs;
import com.alsavia.tytv.ui.ThemeKt;
import composables.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.ArrangementHelper;
import layout.ColumnMeasureHelper;
import layout.FlowRowScope;
import lazy.BoxScope;
import recomposer.ComposeNodeHelper;
import recomposer.ComposerEmpty;
import recomposer.ComposerEmpty2;
import recomposer.IntCallback;
import recomposer.MutableState;
import app.util.PrefsWriter;

import java.util.List;

public final class SettingsPanelContent implements Function3 {
    public final AppPrefs settingsStore;
    public final IntCallback bufferSeconds;
    public final MutableState playLastChannel;
    public final MutableState invertUpDown;
    /**
     * Selects the body in invoke: 0 is the card list, and every other value is the outer wrapper.
     */
    public final int kind;

    public SettingsPanelContent(AppPrefs settingsStore, IntCallback bufferSeconds, MutableState playLastChannel, MutableState invertUpDown, int kind) {
        this.kind = kind;
        this.settingsStore = settingsStore;
        this.bufferSeconds = bufferSeconds;
        this.playLastChannel = playLastChannel;
        this.invertUpDown = invertUpDown;
    }

    @Override
    public final Object invoke(Object scope, Object i, Object handled) {
        Unit unit;
        switch (kind) {
            case 0: {
                FlowRowScope flowRowScope = (FlowRowScope) scope;
                ComposerImpl composer = (ComposerImpl) i;
                int changedFlags = ((Number) handled).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // When the changed flags masked with 17 equal 16 and composer.C() is true,
                // composer.P() is called and no card is emitted on this pass.
                if (((changedFlags & 17) == 16 && composer.C()) == true) {
                    composer.P();
                    unit = Unit.INSTANCE;
                } else {
                    List list = SettingsKt.themePresets;
                    IntCallback buffer = this.bufferSeconds;
                    int seconds = buffer.getIntValue();
                    // The label is read fresh from bufferSeconds on every pass, so the card text
                    // follows the value even when the callback below is reused.
                    String str = PrefsWriter.format(seconds, "Buffer: ", " s");
                    composer.U(1709593245);
                    boolean storeChanged = composer.i(this.settingsStore);
                    // Every card repeats this caching pattern. The object from composer.L() is
                    // reused unless the store changed or L() returned the ComposerEmpty2 sentinel;
                    // in that case a new action is built and given to e0. The U call opened before
                    // it is matched by q(false) afterwards.
                    Object it = composer.L();
                    Object obj4 = ComposerEmpty2.INSTANCE;
                    if (storeChanged || it == obj4) {
                        PrefsAction settingCallbackAction = new PrefsAction(this.settingsStore, this.bufferSeconds, 1);
                        composer.e0(settingCallbackAction);
                        it = settingCallbackAction;
                    }
                    Function0 onSelect = (Function0) it;
                    composer.q(false);
                    ThemeKt.ThemedCard(str, onSelect, null, false, false, null, null, composer, 0, 124);
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("Play last channel when TYTV opens: ");
                    MutableState playLast = this.playLastChannel;
                    // The label ends in On or Off from the shared state; a true value yields a
                    // label ending in "On".
                    sb4.append(((Boolean) playLast.getValue()).booleanValue() ? "On" : "Off");
                    String it2 = sb4.toString();
                    composer.U(1709601531);
                    boolean storeChanged2 = composer.i(this.settingsStore);
                    Object it3 = composer.L();
                    if (storeChanged2 || it3 == obj4) {
                        // Each toggle passes its own state with a distinct SettingsAction2 kind: 5
                        // here, 6 for invertUpDown and 7 for the stats state.
                        SettingsAction2 settingCallbackAction2 = new SettingsAction2(this.settingsStore, (I.Z_2) this.playLastChannel, 5);
                        composer.e0(settingCallbackAction2);
                        it3 = settingCallbackAction2;
                    }
                    Function0 onSelect2 = (Function0) it3;
                    composer.q(false);
                    ThemeKt.ThemedCard(it2, onSelect2, null, false, false, null, null, composer, 0, 124);
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("Invert up/down: ");
                    MutableState invert = this.invertUpDown;
                    sb5.append(((Boolean) invert.getValue()).booleanValue() ? "On" : "Off");
                    String it4 = sb5.toString();
                    composer.U(1709606098);
                    boolean storeChanged3 = composer.i(this.settingsStore);
                    Object it5 = composer.L();
                    if (storeChanged3 || it5 == obj4) {
                        SettingsAction2 settingCallbackAction3 = new SettingsAction2(this.settingsStore, (I.Z_2) this.invertUpDown, 6);
                        composer.e0(settingCallbackAction3);
                        it5 = settingCallbackAction3;
                    }
                    Function0 onSelect3 = (Function0) it5;
                    composer.q(false);
                    ThemeKt.ThemedCard(it4, onSelect3, null, false, false, null, null, composer, 0, 124);
                    composer.U(1709612566);
                    Object it6 = composer.L();
                    // This state is created only when L() returns the sentinel, with no check on
                    // the store. Later passes therefore keep the in-memory value instead of
                    // rereading the preference.
                    if (it6 == obj4) {
                        // Initial value comes from the stored preference
                        Object it7 = ComposeNodeHelper.stateOf(Boolean.valueOf(((SharedPreferences) this.settingsStore.prefs).getBoolean("showStreamStats", false)), ComposerEmpty.policy);
                        composer.e0(it7);
                        it6 = it7;
                    }
                    // Unlike the other toggles, this state is local to the composition, so its
                    // action receives the state object itself rather than a field.
                    MutableState showStats = (MutableState) it6;
                    composer.q(false);
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append("Show stream stats: ");
                    sb6.append(((Boolean) showStats.getValue()).booleanValue() ? "On" : "Off");
                    String it8 = sb6.toString();
                    composer.U(1709618101);
                    boolean storeChanged4 = composer.i(this.settingsStore);
                    Object it9 = composer.L();
                    if (storeChanged4 || it9 == obj4) {
                        SettingsAction2 settingCallbackAction4 = new SettingsAction2(this.settingsStore, (I.Z_2) showStats, 7);
                        composer.e0(settingCallbackAction4);
                        it9 = settingCallbackAction4;
                    }
                    composer.q(false);
                    ThemeKt.ThemedCard(it8, (Function0) it9, null, false, false, null, null, composer, 0, 124);
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            default: {
                BoxScope itemScope = (BoxScope) scope;
                ComposerImpl composer2 = (ComposerImpl) i;
                int changedFlags2 = ((Number) handled).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Applies the same skip test as kind 0, but to the item scope.
                if (((changedFlags2 & 17) == 16 && composer2.C()) == true) {
                    composer2.P();
                    unit = Unit.INSTANCE;
                } else {
                    // The two spacedBy values, 10 and 8, are the first two arrangements given to
                    // flowRow.
                    int spacing = 10;
                    // A new kind-0 instance carrying the same store and states is wrapped by
                    // rememberLambda under a fixed key. The inner cards therefore see exactly what
                    // this wrapper was built with.
                    ColumnMeasureHelper.flowRow(null, ArrangementHelper.spacedBy(spacing), ArrangementHelper.spacedBy(8), 0, 0, null, ComposableLambdas.rememberLambda(629704867, new SettingsPanelContent(this.settingsStore, this.bufferSeconds, this.playLastChannel, this.invertUpDown, 0), composer2), composer2, 1573296, 57);
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
        }
    }
}

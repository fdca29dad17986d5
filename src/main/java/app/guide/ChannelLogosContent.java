/*
 * Builds one settings row for a lazy list, choosing between two layouts by tag; both layouts share
 * one holder and one PrefsStore. Each call casts the receiver, composer and changed mask. It then
 * either takes the short path when the mask test passes, or opens a row node, applies its measure
 * policy, locals, hash and modifier, and emits children. Click callbacks are SettingsAction
 * instances built with modes 4 to 7. Each one is kept in the composer and reused on later passes
 * unless h(prefs) returns true or K() yields the EMPTY sentinel. The holder is read as a Boolean
 * in mode 0 and as a String otherwise.
 */
package app.guide;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.PrefsStore;

import base.UnitValue;

import checks.Checks;
import checks.ComposeIntrinsics;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import functions.Action0;
import functions.Action1;
import functions.ComposableContent;

import layout.ArrangementCompanion;
import layout.RowPolicies;
import layout.RowSpacing;
import layout.Spacing;

import lazylist.ScopeItem;

import modifier.Alignments;
import modifier.ModifierApplier;
import modifier.ModifierCompanion;
import modifier.ViewModifier;

import node.ComposeNodeKey;
import node.ComposeNodeKeys;
import node.ComposeUiInit;
import node.LayoutNodeFactory;

import app.screens.ComposeHelpers;
import state.ComposeSlot;
import state.Composables;
import state.EmptySlot;
import state.ValueHolder;

/**
 * Settings list rows. Mode {@code 0} shows the channel-logo order toggle with its hint; any
 * other mode shows the user-agent field with Save and Reset buttons.
 */
public final class ChannelLogosContent implements ComposableContent {

    /**
     * Passed to every SettingsAction built here, and handed to h(...) to decide whether a cached
     * callback is rebuilt.
     */
    public final PrefsStore settings;

    /**
     * Read as a Boolean in mode 0 and cast to String in every other mode. A holder set up for one
     * mode must not be given to the other, or the cast of getValue() throws ClassCastException.
     */
    public final ValueHolder logosFirst;
    /**
     * 0 selects the logo-order row; any other value falls to default and selects the user-agent
     * row.
     */
    public final int tag;

    public ChannelLogosContent(PrefsStore settings, ValueHolder logosFirst, int tag) {
        this.tag = tag;
        this.settings = settings;
        this.logosFirst = logosFirst;
    }

    /**
     * Returns UnitValue.INSTANCE whether the row is emitted or skipped. The scope must be a
     * ScopeItem, the composer a ComposerImpl and changed a Number, or the casts throw.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switch (tag) {
            case 0:
            final UnitValue unit = UnitValue.INSTANCE;
            final PrefsStore prefs = this.settings;
            // The sentinel that K() is compared with to decide whether a new callback must be
            // built.
            final EmptySlot o = Composables.EMPTY;
            final ValueHolder state = this.logosFirst;
            final ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            {
                ScopeItem item = (ScopeItem) scope;
                ComposerImpl composer2 = (ComposerImpl) composer;
                int changed2 = ((Number) changed).intValue();
                Checks.requireParam(item, "$this$item");
                // (changed & 17) == 16 needs bit 4 set and bit 0 clear, so 16 or 48 pass and 17 or
                // 0 fail. Only when it passes and B() also returns true does P() run in place of
                // building the row.
                if ((changed2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    Spacing arrangementCompanion2 = ArrangementCompanion.ROW;
                    RowMeasurePolicy rowMeasurePolicy = RowPolicies.of(new RowSpacing(10), Alignments.ROW_ALIGN, composer2, 54);
                    // Read from P before the node is started, so it can be compared with K() when
                    // the hash is set below.
                    int h2 = composer2.P;
                    ComposeSlot compositionContext = composer2.m();
                    ViewModifier materialize = ModifierApplier.materialize(modifier, composer2);
                    ComposeUiInit.INSTANCE.getClass();
                    LayoutNodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
                    // Y() is followed by l(constructor) when O is set and by h0() otherwise; the
                    // setters below run in both cases.
                    composer2.Y();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.h0();
                    }
                    // The setters run in a fixed order (measure policy, locals, hash, then
                    // modifier), all before any child is emitted.
                    ComposeNodeKey componentNSetMarker = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposeHelpers.update(componentNSetMarker, composer2, rowMeasurePolicy);
                    ComposeNodeKey componentNSetMarker2 = ComposeNodeKeys.SET_LOCALS;
                    ComposeHelpers.update(componentNSetMarker2, composer2, compositionContext);
                    ComposeNodeKey composeNodeSetter = ComposeNodeKeys.SET_HASH;
                    // The hash setter runs only when O is set or K() differs from h2. For example,
                    // with O false, h2 equal to 42 and K() yielding Integer 42, it is skipped.
                    if (composer2.O || !Checks.same(composer2.K(), Integer.valueOf(h2))) {
                        ComposeIntrinsics.updateHash(h2, composer2, h2, composeNodeSetter);
                    }
                    ComposeNodeKey componentNSetMarker3 = ComposeNodeKeys.SET_MODIFIER;
                    ComposeHelpers.update(componentNSetMarker3, composer2, materialize);
                    // True gives "Channel logos: network logos first" and false gives "Channel
                    // logos: provider logos first". A null value throws when it is unboxed.
                    String logoModeLabel = "Channel logos: " + (((Boolean) state.getValue()).booleanValue() ? "network logos first" : "provider logos first");
                    // Each U call in this row is closed by the p(false) right after its callback
                    // is taken, so the groups stay balanced.
                    composer2.U(162003048);
                    boolean traceGroup = composer2.h(prefs);
                    Object cacheRoot = composer2.K();
                    // A new mode-4 SettingsAction is built and passed to e0 only when h(prefs)
                    // returns true or K() yields EMPTY. Otherwise the object from K() is cast to
                    // Action0 and reused.
                    if (traceGroup || cacheRoot == o) {
                        cacheRoot = new SettingsAction(prefs, state, 4);
                        composer2.e0(cacheRoot);
                    }
                    Action0 toggleLogoOrder = (Action0) cacheRoot;
                    composer2.p(false);
                    // The label and the toggle go to one clickable card, and the muted hint text
                    // follows as the second child of the same row.
                    ThemeKt.clickableCard(logoModeLabel, toggleLogoOrder, null, false, composer2, 0, 12);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText("Missing logos are matched by name from the free tv-logos collection on GitHub.", 12, Orbit.getTheme().muted, false, null, 0, composer2, 54, 56);
                    // Closes the row and must come after its last child; it pairs with the Y() at
                    // the start of this branch.
                    composer2.p(true);
                }
                return unit;
            }
        default:
            final UnitValue unit2 = UnitValue.INSTANCE;
            final PrefsStore prefs2 = this.settings;
            final EmptySlot o2 = Composables.EMPTY;
            final ValueHolder state2 = this.logosFirst;
            final ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
            {
                ScopeItem item2 = (ScopeItem) scope;
                ComposerImpl composer3 = (ComposerImpl) composer;
                int changed3 = ((Number) changed).intValue();
                Checks.requireParam(item2, "$this$item");
                if ((changed3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    Spacing arrangementCompanion3 = ArrangementCompanion.ROW;
                    RowMeasurePolicy rowMeasurePolicy2 = RowPolicies.of(new RowSpacing(10), Alignments.ROW_ALIGN, composer3, 54);
                    int h4 = composer3.P;
                    ComposeSlot compositionContext2 = composer3.m();
                    ViewModifier materialize2 = ModifierApplier.materialize(modifier2, composer3);
                    ComposeUiInit.INSTANCE.getClass();
                    LayoutNodeFactory constructor2 = ComposeNodeKeys.CONSTRUCTOR;
                    composer3.Y();
                    if (composer3.O) {
                        composer3.l(constructor2);
                    } else {
                        composer3.h0();
                    }
                    ComposeNodeKey componentNSetMarker4 = ComposeNodeKeys.SET_MEASURE_POLICY;
                    ComposeHelpers.update(componentNSetMarker4, composer3, rowMeasurePolicy2);
                    ComposeNodeKey componentNSetMarker5 = ComposeNodeKeys.SET_LOCALS;
                    ComposeHelpers.update(componentNSetMarker5, composer3, compositionContext2);
                    ComposeNodeKey composeNodeSetter2 = ComposeNodeKeys.SET_HASH;
                    if (composer3.O || !Checks.same(composer3.K(), Integer.valueOf(h4))) {
                        ComposeIntrinsics.updateHash(h4, composer3, h4, composeNodeSetter2);
                    }
                    ComposeNodeKey componentNSetMarker6 = ComposeNodeKeys.SET_MODIFIER;
                    ComposeHelpers.update(componentNSetMarker6, composer3, materialize2);
                    // In this mode the holder must carry a String, or this cast throws.
                    String userAgent = (String) state2.getValue();
                    // The edit setter is cached on the EMPTY check alone, with no h(prefs) test,
                    // because StateSetter2 is given only the holder and never prefs.
                    composer3.U(162016016);
                    Object traceGroup3 = composer3.K();
                    if (traceGroup3 == o2) {
                        traceGroup3 = new StateSetter2(state2, 27);
                        composer3.e0(traceGroup3);
                    }
                    Action1 composeBody = (Action1) traceGroup3;
                    composer3.p(false);
                    ViewModifier composeModifier = Spacing.defaultModifier();
                    composer3.U(162019165);
                    // Modes 5, 6 and 7 each get their own U group and the same cache rule keyed on
                    // prefs as the mode-4 toggle.
                    boolean traceStart2 = composer3.h(prefs2);
                    Object groupSlots = composer3.K();
                    if (traceStart2 || groupSlots == o2) {
                        groupSlots = new SettingsAction(prefs2, state2, 5);
                        composer3.e0(groupSlots);
                    }
                    Action0 resetChannels = (Action0) groupSlots;
                    composer3.p(false);
                    // The mode-5 action goes to the text field after the argument 1; the Save and
                    // Reset cards that follow get the mode-6 and mode-7 actions.
                    CommonKt.LabeledTextField(userAgent, composeBody, "User agent (advanced)", composeModifier, false, 1, resetChannels, false, composer3, 197040, 144);
                    composer3.U(162021149);
                    boolean traceStart3 = composer3.h(prefs2);
                    Object groupSlots2 = composer3.K();
                    if (traceStart3 || groupSlots2 == o2) {
                        groupSlots2 = new SettingsAction(prefs2, state2, 6);
                        composer3.e0(groupSlots2);
                    }
                    Action0 saveChannels = (Action0) groupSlots2;
                    composer3.p(false);
                    ThemeKt.clickableCard("Save", saveChannels, null, false, composer3, 6, 12);
                    composer3.U(162023208);
                    boolean traceStart4 = composer3.h(prefs2);
                    Object groupSlots3 = composer3.K();
                    if (traceStart4 || groupSlots3 == o2) {
                        groupSlots3 = new SettingsAction(prefs2, state2, 7);
                        composer3.e0(groupSlots3);
                    }
                    Action0 resetChannels2 = (Action0) groupSlots3;
                    composer3.p(false);
                    ThemeKt.clickableCard("Reset", resetChannels2, null, false, composer3, 6, 12);
                    // Runs once the field and both cards are emitted, matching the Y() at the
                    // start of this branch.
                    composer3.p(true);
                }
                return unit2;
            }
        }
    }
}

/*
 * Draws the header row of a sports section: the section title at size 19, a fixed spacer, then a
 * muted summary counting channels and, when nonzero, live and upcoming entries. The row node is
 * emitted by hand: a row measure policy is built, the node is created or reused, and its measure
 * policy, locals, key hash and modifier are set before the three children are emitted and p(true)
 * is called. liveCount and upcomingCount arrive already counted; only the channel count is taken
 * from the list here.
 */
package app.guide;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import core.Unit;
import functions.ComposableContent;
import helpers.ComposeStrings;
import jvm.CompositeKeys;
import jvm.Intrinsics;
import layout.ArrangementCompanion;
import layout.RowPolicies;
import layout.SpacerComposable;
import node.ComposeNodeKeys;
import node.NodeFactory;
import node.NodeUpdater;
import app.screens.ComposeHelpers;
import runtime.MeasurePolicy;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierApplier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import java.util.List;

public final class ChannelSectionHeader implements ComposableContent {
    public final String title;
    public final List<SportsRowData> channels;
    public final int liveCount;
    public final int upcomingCount;

    public ChannelSectionHeader(String title, List<SportsRowData> channels, int liveCount, int upcomingCount) {
        this.title = title;
        this.channels = channels;
        this.liveCount = liveCount;
        this.upcomingCount = upcomingCount;
    }

    @Override
    public final Object invoke(
            Object scope, Object composerObj, Object changedObj) {
        ComposerImpl composer = (ComposerImpl) composerObj;
        int changed = ((Number) changedObj).intValue();
        // When the flags equal 16 under mask 17 and B() returns true, only P() runs and no row is
        // emitted.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier padded = androidx.compose.foundation.layout.a_2.l(
                    companion, 0.0F, 12, 0.0F, 2, 5);
            VerticalAlignment alignment = Alignments.ROW_ALIGNMENT;
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(ArrangementCompanion.DEFAULT, alignment, composer, 48);
            // The key hash is read from composer.P before the node is emitted, and is compared
            // with and stored as the node's value further down.
            int keyHash = composer.P;
            MeasurePolicy measurePolicy = composer.m();
            Modifier materialized = ModifierApplier.materialize(padded, composer);
            NodeFactory nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
            // Emit the row node, creating it on first composition.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            }
            else {
                composer.h0();
            }
            ComposeHelpers.applyToNode(ComposeNodeKeys.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            ComposeHelpers.applyToNode(ComposeNodeKeys.SET_LOCALS, composer, measurePolicy);
            NodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            // The hash is written when O is set or the stored value differs, so an unchanged hash
            // costs only the comparison.
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                CompositeKeys.update(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeHelpers.applyToNode(ComposeNodeKeys.SET_MODIFIER, composer, materialized);
            ThemeKt.styledText(title, 19, 0L, true, null, 0, composer, 3120, 52);
            SpacerComposable.spacer(androidx.compose.foundation.layout.g.k(companion, 10), composer);
            List<SportsRowData> list = channels;
            int size = list.size();
            // Exactly one channel gives "1 channel"; zero or several give the plural form, such as
            // "0 channels" or "4 channels".
            String plural = list.size() == 1 ? "" : "s";
            int live = liveCount;
            // The live and upcoming parts are left out entirely when their counts are 0 or less;
            // each is built by withNumber with a " · " piece.
            String liveText = live > 0 ? ComposeStrings.withNumber(live, " \u00b7 ", " live") : "";
            int up = upcomingCount;
            String summary = size + " channel" + plural + liveText + (up > 0 ? ComposeStrings.withNumber(up,
                    " \u00b7 ", " coming up") : "");
            ThemeKt.styledText(summary, 13,
                    Orbit.getTheme().mutedText, false,
                    null, 0, composer, 48, 56);
            // Comes once, after the title, spacer and summary; any new child of this row belongs
            // before this call.
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Lays out a card body as a column whose children depend on the card's width and on whether it is
 * selected. The column is opened with a modifier from a_2.i and the same four node setters, then
 * gets the title, a spacer, an optional row and an optional fraction bar. The row opens only at
 * widths of 70 or more and reuses the column's constructor and node keys. Inside the row, the live
 * badge needs selection plus a width of 150, and the subtitle needs non-empty text. Every U group
 * is closed by p(false) whether or not its body ran, and each opened node ends with p(true).
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.g;
import androidx.compose.runtime.ComposerImpl;

import base.UnitValue;

import checks.Checks;
import checks.ComposeIntrinsics;

import color.Colors;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import functions.ComposableContent;

import layout.ArrangementCompanion;
import layout.ColumnPolicies;
import layout.FocusCardScope;
import layout.OrbitDialogScope;
import layout.RowPolicies;
import layout.SpacerComposable;
import layout.Spacing;

import modifier.Alignments;
import modifier.ModifierApplier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import modifier.ViewModifier;

import node.ComposeNodeKey;
import node.ComposeNodeKeys;
import node.ComposeUiInit;
import node.LayoutNodeFactory;

import app.screens.ComposeHelpers;
import state.ComposeSlot;

/**
 * FocusCard body: the title, a row with the live badge and subtitle on wide enough cards, and a
 * fraction bar when the card is selected.
 */
public final class FocusCardContent2 implements ComposableContent {

    public final String title;
    /**
     * Compared through Float.compare against 70, 140 and 150. A NaN width sorts above all of
     * these, so it passes every threshold.
     */
    public final float width;
    /**
     * Decides the title color, the live badge, the subtitle color and whether the fraction bar is
     * drawn.
     */
    public final boolean selected;
    /**
     * Used only as the fraction bar's first argument, and only when the card is selected.
     */
    public final float height;
    /**
     * An empty string leaves the row without a subtitle; a null one throws on length().
     */
    public final String subtitle;

    public FocusCardContent2(String title, float width, boolean selected, float height, String subtitle) {
        this.title = title;
        this.width = width;
        this.selected = selected;
        this.height = height;
        this.subtitle = subtitle;
    }

    /**
     * Returns UnitValue.INSTANCE on both the skip path and the build path.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        FocusCardScope $this$FocusCard = (FocusCardScope) scope;
        ComposerImpl composer2 = (ComposerImpl) composer;
        int changed2 = ((Number) changed).intValue();
        Checks.requireParam($this$FocusCard, "$this$FocusCard");
        // (changed & 17) == 16 needs bit 4 set and bit 0 clear, so 16 passes and 17 fails. P()
        // replaces the build only if B() also returns true.
        if ((changed2 & 17) == 16 && composer2.B()) {
            composer2.P();
        } else {
            ModifierCompanion modifier$companion = ModifierCompanion.INSTANCE;
            ViewModifier z = a_2.i(modifier$companion, 8, 5);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.of(ArrangementCompanion.COLUMN, Alignments.COLUMN_ALIGN, composer2, 0);
            int h2 = composer2.P;
            ComposeSlot compositionContext = composer2.m();
            ViewModifier materialize = ModifierApplier.materialize(z, composer2);
            ComposeUiInit.INSTANCE.getClass();
            LayoutNodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer2.Y();
            if (composer2.O) {
                composer2.l(constructor);
            } else {
                composer2.h0();
            }
            ComposeNodeKey componentNSetMarker = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposeHelpers.update(componentNSetMarker, composer2, columnMeasurePolicy);
            ComposeNodeKey componentNSetMarker2 = ComposeNodeKeys.SET_LOCALS;
            ComposeHelpers.update(componentNSetMarker2, composer2, compositionContext);
            ComposeNodeKey composeNodeSetter = ComposeNodeKeys.SET_HASH;
            // The hash setter runs only when O is set or K() differs from h2 read just before.
            if (composer2.O || !Checks.same(composer2.K(), Integer.valueOf(h2))) {
                ComposeIntrinsics.updateHash(h2, composer2, h2, composeNodeSetter);
            }
            ComposeNodeKey componentNSetMarker3 = ComposeNodeKeys.SET_MODIFIER;
            ComposeHelpers.update(componentNSetMarker3, composer2, materialize);
            // Short titles on wide cards get the larger text size.
            int textSize = title.length() <= 34 && Float.compare(width, 140) >= 0 ? 14 : 12;
            long color;
            if (selected) {
                color = Colors.HIGHLIGHT;
            } else {
                Orbit.INSTANCE.getClass();
                color = Orbit.CARD_TITLE;
            }
            // A 20-character title at width 160 gets size 14, and the same title at width 120 gets
            // 12. Selected cards use HIGHLIGHT for the title and others use CARD_TITLE.
            ThemeKt.styledText(title, textSize, color, selected, null, 2, composer2, 196608, 16);
            SpacerComposable.render(OrbitDialogScope.spacing(), composer2);
            composer2.U(560572106);
            // At width 100 the row opens and may show the subtitle, but never the badge. Below 70,
            // nothing is drawn between the title spacer and the bar.
            if (Float.compare(width, 70) >= 0) {
                VerticalAlignment vAlign = Alignments.ROW_ALIGN;
                Spacing arrangementCompanion = ArrangementCompanion.ROW;
                RowMeasurePolicy rowMeasurePolicy = RowPolicies.of(arrangementCompanion, vAlign, composer2, 48);
                int h3 = composer2.P;
                ComposeSlot compositionContext2 = composer2.m();
                ViewModifier materialize2 = ModifierApplier.materialize(modifier$companion, composer2);
                composer2.Y();
                if (composer2.O) {
                    composer2.l(constructor);
                } else {
                    composer2.h0();
                }
                // The column's constructor and its measure-policy, locals, hash and modifier keys
                // are reused for this nested row.
                ComposeHelpers.update(componentNSetMarker, composer2, rowMeasurePolicy);
                ComposeHelpers.update(componentNSetMarker2, composer2, compositionContext2);
                if (composer2.O || !Checks.same(composer2.K(), Integer.valueOf(h3))) {
                    ComposeIntrinsics.updateHash(h3, composer2, h3, composeNodeSetter);
                }
                ComposeHelpers.update(componentNSetMarker3, composer2, materialize2);
                composer2.U(-418567098);
                // A selected card at width 160 gets the badge followed by a spacer made from g.k
                // with 6; at width 149 it gets neither.
                if (selected && Float.compare(width, 150) >= 0) {
                    GuideScreenKt.LiveBadge(composer2, 0);
                    SpacerComposable.render(g.k(modifier$companion, 6), composer2);
                }
                composer2.p(false);
                composer2.U(-418564093);
                if (subtitle.length() > 0) {
                    Orbit.INSTANCE.getClass();
                    // Selected cards draw the subtitle in SELECTED_SUBTITLE and other cards in the
                    // theme's muted color.
                    ThemeKt.styledText(subtitle, 11, selected ? Orbit.SELECTED_SUBTITLE : Orbit.getTheme().muted, false, null, 0, composer2, 48, 56);
                }
                composer2.p(false);
                // Closes the nested row; it sits inside the if because the row is opened only
                // there.
                composer2.p(true);
            }
            // Closes the U(560572106) group in both cases, after the row if the row was opened.
            composer2.p(false);
            composer2.U(560581031);
            if (selected) {
                // The bar's modifier is built from g.c with 1.0f and then passed through a_2.l;
                // the bar is drawn only for selected cards.
                ViewModifier modifier = a_2.l(g.c(modifier$companion, 1.0f), 0.0f, 3, 0.0f, 0.0f, 13);
                ThemeKt.fractionBar(height, modifier, 0L, composer2, 48, 4);
            }
            composer2.p(false);
            // Closes the column after the optional bar.
            composer2.p(true);
        }
        return UnitValue.INSTANCE;
    }
}

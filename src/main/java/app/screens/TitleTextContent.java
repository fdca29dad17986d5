/*
 * Composable bodies for a Surface's box scope that draw this.text centred in a box that fills the
 * available space. Both modes emit one layout node with a centred box measure policy, the current
 * composition locals and a materialized modifier, then call the text composable with
 * ColorValues.TEXT and the stored long. Mode 0 first wraps the shared fill modifier with padding
 * of 2; every other mode uses the fill modifier as it is. The two branches are otherwise step for
 * step the same, so a change to one usually belongs in both.
 */
package app.screens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;
import functions.Function3;
import graphics.ColorValues;
import intrinsics.Intrinsics;
import lang.Unit;
import layout.MeasurePolicy;
import layoutscope.BoxContentScope;
import recomposer.ComposeNodeHelper;
import recomposer.CompositionLocalMap;
import ui.AlignmentValues;
import ui.ColumnHelper;
import ui.Modifier;
import uinode.KeyHashSetter;
import uinode.NodeConstructor;
import uinode.NodeSetters;
import uinode.UiNodeFactory;

/** one line of text in a full-size box; mode 0 pads it horizontally */
public final class TitleTextContent implements Function3 {
    /**
     * 0 adds padding around the text box; any other value fills with no padding.
     */
    public final int mode;
    public final String text;
    /**
     * Passed straight to the text call right after ColorValues.TEXT; the box itself does not use
     * it.
     */
    public final long color;

    public TitleTextContent(String text, long color, int mode) {
        this.mode = mode;
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                BoxContentScope boxScope = (BoxContentScope) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$Surface");
                // When the flags masked with 17 equal 16 and C() returns true, P() is called and
                // nothing is emitted on this pass.
                if ((intValue & 17) == 16 && composerImpl2.C()) {
                    composerImpl2.P();
                    return Unit.INSTANCE;
                }
                float f2 = 2;
                Modifier padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.g.c, f2, 0.0f, 2);
                MeasurePolicy d2 = androidx.compose.foundation.layout.b_2.e(AlignmentValues.CENTER, false);
                // The key hash is read before the node is set up, so it can be compared against
                // the stored value further down.
                int i = composerImpl2.P;
                CompositionLocalMap n = composerImpl2.n();
                Modifier d3 = ColumnHelper.materialize(padded, composerImpl2);
                UiNodeFactory.companion.getClass();
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                // When O is true a new node is made from the constructor, otherwise h0() is
                // called; both paths then apply the same setter updates.
                composerImpl2.Y();
                if (composerImpl2.O) {
                    composerImpl2.m(constructor);
                } else {
                    composerImpl2.h0();
                }
                ComposeNodeHelper.update(composerImpl2, NodeSetters.SET_MEASURE_POLICY, d2);
                ComposeNodeHelper.update(composerImpl2, NodeSetters.SET_LOCALS, n);
                KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                // The key hash is written only when O is true or when L() returns something other
                // than i, so an unchanged node is not written again.
                if (composerImpl2.O || !Intrinsics.areEqual(composerImpl2.L(), Integer.valueOf(i))) {
                    ComposeUtils.updateKeyHash(i, composerImpl2, i, keyHashSetter);
                }
                ComposeNodeHelper.update(composerImpl2, NodeSetters.SET_MODIFIER, d3);
                long textColor = ColorValues.TEXT;
                TextKt.a(this.text, null, textColor, this.color, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl2, 384, 3072, 122866);
                composerImpl2.q(true);
                return Unit.INSTANCE;
            default:
                BoxContentScope boxScope2 = (BoxContentScope) obj;
                ComposerImpl composerImpl4 = (ComposerImpl) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope2, "$this$Surface");
                // The same skip check as mode 0: masked flags equal to 16 together with C()
                // returning true skip the body.
                if ((intValue2 & 17) == 16 && composerImpl4.C()) {
                    composerImpl4.P();
                    return Unit.INSTANCE;
                }
                // The fill modifier is used without padding, so the text box takes all the space
                // the Surface gives it.
                FillElement fillElement = androidx.compose.foundation.layout.g.c;
                MeasurePolicy d4 = androidx.compose.foundation.layout.b_2.e(AlignmentValues.CENTER, false);
                int i2 = composerImpl4.P;
                CompositionLocalMap n2 = composerImpl4.n();
                // The fill modifier is materialized against this composer before it is set on the
                // node as its modifier.
                Modifier d5 = ColumnHelper.materialize(fillElement, composerImpl4);
                UiNodeFactory.companion.getClass();
                NodeConstructor constructor2 = NodeSetters.CONSTRUCTOR;
                composerImpl4.Y();
                if (composerImpl4.O) {
                    composerImpl4.m(constructor2);
                } else {
                    composerImpl4.h0();
                }
                ComposeNodeHelper.update(composerImpl4, NodeSetters.SET_MEASURE_POLICY, d4);
                ComposeNodeHelper.update(composerImpl4, NodeSetters.SET_LOCALS, n2);
                KeyHashSetter keyHashSetter2 = NodeSetters.SET_KEY_HASH;
                if (composerImpl4.O || !Intrinsics.areEqual(composerImpl4.L(), Integer.valueOf(i2))) {
                    ComposeUtils.updateKeyHash(i2, composerImpl4, i2, keyHashSetter2);
                }
                ComposeNodeHelper.update(composerImpl4, NodeSetters.SET_MODIFIER, d5);
                long textColor2 = ColorValues.TEXT;
                TextKt.a(this.text, null, textColor2, this.color, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl4, 384, 3072, 122866);
                composerImpl4.q(true);
                return Unit.INSTANCE;
        }
    }
}

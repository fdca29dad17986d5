/*
 * A content lambda for a FocusCard that draws one character. It emits one layout node that fills
 * the card, measured by a policy built from Alignments.defaultAlignment and the flag false, and
 * puts the label inside it as text of size 20.
 */
package app.screens;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import core.Unit;
import functions.Function3;
import jvm.Intrinsics;
import measure.MeasurePolicy;
import node.ComposeNodeCompanion;
import node.LayoutNodeEntity;
import node.LayoutNodeFactory;
import node.NodeSetter;
import recomposer.ComposeNodeHelper;
import recomposer.CompositionLocals;
import scopes.FocusCardScope;
import ui.Alignments;
import ui.ColumnHelper;
import ui.Modifier;

public final class FocusCardContent4 implements Function3 {
    public final char label;

    public FocusCardContent4(char label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FocusCardScope cardScope = (FocusCardScope) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$FocusCard");
        // When (changed & 17) == 16 and composer.C() is true, composer.P() is called and nothing
        // is emitted.
        if ((changed & 17) == 16 && composer.C()) {
            composer.P();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.g.c;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.b_2.e(Alignments.defaultAlignment, false);
            // keyHash and the local values are read before the node is started so that they can be
            // set on it below.
            int keyHash = composer.P;
            CompositionLocals localValues = composer.n();
            Modifier modifier = ColumnHelper.materializeModifier(fillElement, composer);
            ComposeNodeCompanion.INSTANCE.getClass();
            LayoutNodeFactory factory = LayoutNodeEntity.constructor;
            composer.Y();
            // composer.O selects between composer.m(factory) and composer.h0() before the measure
            // policy, locals, key hash and modifier are set, in that order.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            ComposeNodeHelper.setNode(composer, LayoutNodeEntity.setMeasurePolicy, measurePolicy);
            ComposeNodeHelper.setNode(composer, LayoutNodeEntity.setLocalMap, localValues);
            NodeSetter setKeyHash = LayoutNodeEntity.setKeyHash;
            // The key hash is written only when composer.O is true or the value from composer.L()
            // differs from keyHash.
            if (composer.O || !Intrinsics.areEqual(composer.L(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeHelper.setNode(composer, LayoutNodeEntity.setModifier, modifier);
            // The char becomes a one-character String for SizedText; for example, 'A' gives "A".
            ThemeKt.SizedText(String.valueOf(this.label), 20, 0L, true, null, 0, composer, 3120, 52);
            composer.q(true);
        }
        return Unit.INSTANCE;
    }
}

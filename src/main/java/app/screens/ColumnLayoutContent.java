/*
 * Composable body that draws a padded, clipped column with a background and 12 of spacing, and
 * places the given content inside it. It builds the layout node by hand: it creates or reuses the
 * node, sets the measure policy, locals, key hash and modifier, runs the children, and then closes
 * the node.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;

public final class ColumnLayoutContent implements b4.e {
    public final float padding;
    public final Q.a_2 content;

    public ColumnLayoutContent(float padding, Q.a_2 content) {
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        // Skips all work when the low two bits of the changed flags equal 2 and the composer
        // allows skipping. P then keeps the previous output.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.P();
        } else {
            // The modifier chain runs in this order: key handling, then padding, then a clip with
            // z.e.b(16), then the background, and last a_2.i with 24.
            U.o_2 clipped = e4.a_2.o(androidx.compose.foundation.layout.g.m(CommonKt.keyHandler(composer), this.padding), z.e.b(16));
            Orbit.instance.getClass();
            U.o_2 background = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(clipped, Orbit.getSecondaryTextColor(), b0.J_2.a), 24);
            ColumnMeasurePolicy policy = u.q_2.a(u.i_2.g(12), U.b_2.v, composer, 6);
            int compositeKeyHash = composer.P;
            I.k0_2 localMap = composer.n();
            U.o_2 materialized = U.a_2.d(background, composer);
            t0.h_2.i.getClass();
            t0.f_2 nodeFactory = t0.g.b;
            composer.Y();
            // When O is set, a new node is made from nodeFactory; otherwise h0 reuses the node
            // already in place.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, policy);
            I.d_2.b0(composer, t0.g.e_2, localMap);
            t0.e keyHashSetter = t0.g.g;
            // The key hash is written on insert or when the stored value differs, so an unchanged
            // node skips the write.
            if (composer.O || !c4.k_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                ComposeUtils.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
            }
            I.d_2.b0(composer, t0.g.d, materialized);
            this.content.g(u.s.a, composer, 6);
            // Closes the node started before the children ran.
            composer.q(true);
        }
        return N3.p_2.a;
    }
}

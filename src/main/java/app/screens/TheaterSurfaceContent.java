/*
 * A composable body that emits one row layout node. The row holds an optional status dot with a
 * spacer, followed by the title label, coloured accent when highlighted and muted otherwise. The
 * node is opened with Y, filled in with measure policy, composition locals, key hash and modifier,
 * and closed by the final q(true).
 */
package app.screens;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

public final class TheaterSurfaceContent implements b4.f_2 {
    public final /* synthetic */ boolean showDivider;
    public final /* synthetic */ String title;
    public final /* synthetic */ boolean highlighted;

    public TheaterSurfaceContent(String title, boolean showDivider, boolean highlighted) {
        this.showDivider = showDivider;
        this.title = title;
        this.highlighted = highlighted;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        ComposerImpl binding = (ComposerImpl)composer;
        int flags = ((Number)changed).intValue();
        // Skips the body only when flags under mask 17 equal 16 and the composer allows skipping.
        if ((flags & 17) == 16 && binding.C()) {
            binding.P();
        } else {
            U.l_2 baseModifier = U.l_2.a;
            U.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.g.b, 24, 0.0F, 2);
            U.f_2 alignment = U.b_2.t;
            RowMeasurePolicy measurePolicy = u.M_2.b(u.i_2.a, alignment, binding, 48);
            int keyHash = binding.P;
            I.k0_2 locals = binding.n();
            U.o_2 materialized = U.a_2.d(paddedModifier, binding);
            t0.f_2 layoutConstructor = t0.g.b;
            binding.Y();
            // While inserting, a new node is created through the layout constructor; otherwise h0
            // reuses the existing node.
            if (binding.O) {
                binding.m(layoutConstructor);
            } else {
                binding.h0();
            }

            I.d_2.b0(binding, t0.g.f, measurePolicy);
            I.d_2.b0(binding, t0.g.e_2, locals);
            t0.e setKeyHash = t0.g.g;
            // The key hash is written only when inserting or when the stored value differs from
            // the current one, so it is not rewritten on every pass.
            if (binding.O || !c4.k_2.a(binding.L(), keyHash)) {
                LayoutHelpers.updateCompositeKeyHash(keyHash, binding, keyHash, setKeyHash);
            }
            I.d_2.b0(binding, t0.g.d, materialized);
            // This group wraps the optional dot, and the q(false) below must close it whichever
            // branch runs.
            binding.U(233374985);
            if (this.showDivider) {
                CommonWidgets.StatusDot(AppColors.muted, binding, 0);
                u.a_2.c(androidx.compose.foundation.layout.g.m(baseModifier, 10), binding);
            }

            binding.q(false);
            long row;
            if (this.highlighted) {
                row = AppColors.accent;
            } else {
                row = AppColors.muted;
            }

            H0.j_2 weight = H0.j_2.o;
            CommonWidgets.Label(this.title, 18, row, null, false, weight, 0, 0.0F, false, null, 0, binding, 196656, 0, 2008);
            binding.q(true);
        }

        return N3.p_2.a;
    }
}

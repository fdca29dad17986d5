/*
 * Provides two two-argument composable bodies chosen by mode, both wrapping the stored Q.a_2
 * content. Mode 0 emits a column whose modifier chain starts from U.l_2.a and passes through g.k
 * with 520, y4.d_2.o with z.e.b(16), foundation.a_2.b with the Orbit surface color, and
 * layout.a_2.h with 24. The content is then emitted inside that column. Other modes pass the
 * content to ThemeKt.applyAppTheme. Both return K3.o_2.a and call only composer.P() when the
 * changed bits masked with 3 equal 2 and composer.B() is true.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class ScreenLayoutContent implements X3.e {
    public final int mode;
    public final Q.a_2 content;

    public ScreenLayoutContent(Q.a_2 content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        K3.o_2 unit = K3.o_2.a;
        Q.a_2 content = this.content;
        switch (mode) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                // Example: changedArg 2 masks to 2 and skips the body if composer.B() is true,
                // while 0 or 3 always draw.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    U.o_2 clipped = y4.d_2.o(androidx.compose.foundation.layout.g.k(U.l_2.a, 520), z.e.b(16));
                    Orbit.INSTANCE.getClass();
                    U.o_2 modifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.b(clipped,
                            Orbit.colors().surface, canvas.I_2.a), 24);
                    u.A_2 arrangement = u.h_2.a;
                    // The column policy uses a u.e(12) arrangement and U.b_2.v, with flags 6.
                    ColumnMeasurePolicy columnMeasurePolicy = u.p_2.a(new u.e(12), U.b_2.v, composer, 6);
                    int keyHash = composer.P;
                    I.k0_2 locals = composer.m();
                    U.o_2 materialized = U.a_2.d(modifier, composer);
                    t0.g.i.getClass();
                    t0.k_2 factory = t0.f_2.b;
                    composer.Y();
                    // composer.O selects between composer.l(factory) and composer.h0(), so only
                    // one of them runs per pass.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composer, columnMeasurePolicy);
                    I.d_2.b0(t0.f_2.d, composer, locals);
                    t0.e setKeyHash = t0.f_2.f;
                    // The key hash is written only when composer.O is true or the stored slot
                    // value differs from keyHash.
                    if (composer.O || !Y3.l_2.a(composer.K(), keyHash)) {
                        Y3.j_2.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    I.d_2.b0(t0.f_2.c, composer, materialized);
                    // The content receives u.r_2.a and flags 6, after the measure policy, locals
                    // and modifier have been set.
                    content.h(u.r_2.a, composer, 6);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                ComposerImpl composer = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    ThemeKt.applyAppTheme(content, composer, 0);
                }
                return unit;
            }
        }
    }
}

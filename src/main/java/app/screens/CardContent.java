/*
 * Draws the inside of a profile card in two forms chosen by variant. Form 0 is a padded column
 * with a large avatar, the profile name and, for kids profiles, a KIDS label. Any other value
 * gives a small padded box holding only a smaller avatar. Both branches set up the node in the
 * same order: read the composite key hash and locals, create or reuse the node, then set the
 * measure policy, locals, key hash and modifier before emitting children.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.Profile;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class CardContent implements b4.f_2 {
    /**
     * 0 selects the column card; every other value takes the default box branch.
     */
    public final int variant;
    public final Profile profile;

    public CardContent(Profile profile, int i) {
        variant = i;
        this.profile = profile;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                {
                    u.n_2 focusCard = (u.n_2) obj;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int changed = ((Number) obj3).intValue();
                    // This branch expects a FocusCard scope and rejects a null one by name before
                    // drawing.
                    c4.k_2.e(focusCard, "$this$FocusCard");
                    if ((changed & 0x11) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        U.l_2 companion = U.l_2.a;
                        U.o_2 cardModifier = androidx.compose.foundation.layout.g.m(androidx.compose.foundation.layout.a_2.i(companion,
                                18), 120);
                        U.e alignment = U.b_2.w;
                        ColumnMeasurePolicy policy = u.q_2.a(u.i_2.b, alignment, composer, 48);
                        int keyHash = composer.P;
                        I.k0_2 locals = composer.n();
                        U.o_2 materializeForEmit = U.a_2.d(cardModifier, composer);
                        t0.h_2.i.getClass();
                        t0.f_2 constructor = t0.g.b;
                        composer.Y();
                        // Depending on the composer's O flag, this either constructs a new node
                        // with t0.g.b or reuses the existing one.
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.h0();
                        }
                        I.d_2.b0(composer, t0.g.f, policy);
                        I.d_2.b0(composer, t0.g.e_2, locals);
                        t0.e setKeyHash = t0.g.g;
                        // The key hash is written only when the O flag is set or the stored value
                        // differs from keyHash, so an unchanged hash causes no update.
                        if (composer.O || !c4.k_2.a(composer.L(), keyHash)) {
                            ComposeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        I.d_2.b0(composer, t0.g.d, materializeForEmit);
                        Profile profile = this.profile;
                        // Draws the avatar at size 96 here, against 26 in the compact form.
                        EmptyPlaylists.Avatar(profile, 96, composer, 48, 0);
                        u.a_2.c(androidx.compose.foundation.layout.g.e(companion, 10), composer);
                        ThemeKt.SizedText(profile.name, 18, 0L, true, null, 0, composer, 3120, 52);
                        composer.U(258643627);
                        // The KIDS label appears only when profile.kids is true.
                        if (profile.kids) {
                            Orbit.instance.getClass();
                            ThemeKt.showLabel("KIDS", Orbit.dividerColor(), composer, 6, 0);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return N3.p_2.a;
                }
            default:
                {
                    u.n_2 theaterSurface = (u.n_2) obj;
                    ComposerImpl composer2 = (ComposerImpl) obj2;
                    int changed = ((Number) obj3).intValue();
                    // This branch expects a TheaterSurface scope instead and rejects a null one by
                    // name.
                    c4.k_2.e(theaterSurface, "$this$TheaterSurface");
                    if ((changed & 0x11) == 16 && composer2.C()) {
                        composer2.P();
                    } else {
                        U.o_2 boxModifier = androidx.compose.foundation.layout.a_2.i(U.l_2.a, 4);
                        r0.F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
                        int keyHash = composer2.P;
                        I.k0_2 locals = composer2.n();
                        U.o_2 materializeForEmit2 = U.a_2.d(boxModifier, composer2);
                        t0.h_2.i.getClass();
                        t0.f_2 constructor2 = t0.g.b;
                        composer2.Y();
                        if (composer2.O) {
                            composer2.m(constructor2);
                        } else {
                            composer2.h0();
                        }
                        I.d_2.b0(composer2, t0.g.f, measurePolicy);
                        I.d_2.b0(composer2, t0.g.e_2, locals);
                        t0.e setKeyHash = t0.g.g;
                        if (composer2.O || !c4.k_2.a(composer2.L(), keyHash)) {
                            ComposeUtils.setCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        I.d_2.b0(composer2, t0.g.d, materializeForEmit2);
                        // Shows the same profile's avatar at size 26 with no name or label.
                        EmptyPlaylists.Avatar(this.profile, 26, composer2, 56, 0);
                        composer2.q(true);
                    }
                    return N3.p_2.a;
                }
        }
    }
}

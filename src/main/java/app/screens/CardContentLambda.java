/*
 * Builds one of two card bodies for a Compose layout, picked by kind, which is fixed by the
 * constructor used: a text row from two strings, or a poster card from a VodItem. invoke receives
 * the scope, the ComposerImpl and a changed-bits integer, and either skips the body or emits
 * nested layout nodes. Every node is opened with the same sequence: read P, read n(), apply the
 * modifier through U.a_2.d, call Y(), then m or h0, then the node setters. Each node is closed
 * later by q(true). The title and selected fields serve both kinds; data holds a String for kind 0
 * and a VodItem for kind 1, and invoke casts it to match.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.VodItem;
import N3.Unit;
import b4.Function3;
import c4.Intrinsics;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class CardContentLambda implements Function3 {
    /**
     * 0 means data is a String shown beside the title; 1 means data is a VodItem. Only the two
     * constructors set it, so the cast in invoke always matches the stored object.
     */
    public final int kind;
    public final Object data;
    public final String title;
    public final boolean selected;

    /**
     * The argument order differs from the VodItem constructor: here the first string becomes title
     * and the second becomes data.
     */
    public CardContentLambda(String title, String data, boolean selected) {
        this.kind = 0;
        this.selected = selected;
        this.title = title;
        this.data = data;
    }

    public CardContentLambda(VodItem vodItem, String title, boolean selected) {
        this.kind = 1;
        this.data = vodItem;
        this.title = title;
        this.selected = selected;
    }

    @Override // b4.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        switch (this.kind) {
            case 0:
                u.n_2 scope = (u.n_2) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Both kinds use the same test. When the changed mask ANDed with 17 equals 16 and
                // C() is true, P() is called and nothing is emitted. Any other mask, such as 17,
                // or a false C(), runs the full body.
                if ((iIntValue & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    U.l_2 companion = U.l_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.g.b;
                    boolean z3 = this.selected;
                    // Selected cards pass 10 here and unselected ones pass 15; for example, an
                    // unselected card is built with 15.
                    U.o_2 modifierK = androidx.compose.foundation.layout.a_2.k(fillElement, z3 ? 10 : 15, 0.0f, 2);
                    RowMeasurePolicy rowMeasureHelperB = u.M_2.b(u.i_2.a, U.b_2.t, composerImpl, 48);
                    // This value is read before the node is opened and is later compared with L().
                    // setKeyHash runs only when O is set or the stored value differs from it.
                    int i4 = composerImpl.P;
                    I.k0_2 compositionContextN = composerImpl.n();
                    U.o_2 modifierD = U.a_2.d(modifierK, composerImpl);
                    t0.h_2.i.getClass();
                    t0.f_2 layoutNodeFactory = t0.g.b;
                    composerImpl.Y();
                    // O chooses between m(layoutNodeFactory), which receives the factory, and
                    // h0(). The same choice is repeated for every node in this class.
                    if (composerImpl.O) {
                        composerImpl.m(layoutNodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    // For every node here, the measure policy and the composition context are
                    // written first, then the key check runs, and the modifier is written last.
                    I.d_2.b0(composerImpl, t0.g.f, rowMeasureHelperB);
                    I.d_2.b0(composerImpl, t0.g.e_2, compositionContextN);
                    t0.e nodeSetter = t0.g.g;
                    if (composerImpl.O || !Intrinsics.a(composerImpl.L(), Integer.valueOf(i4))) {
                        ComposeHelpers.setKeyHash(i4, composerImpl, i4, nodeSetter);
                    }
                    I.d_2.b0(composerImpl, t0.g.d, modifierD);
                    long onPrimaryColor = ThemeColors.onPrimaryColor;
                    TvScreensKt.StyledText(this.title, 15, onPrimaryColor, null, false, null, 0, 0.0f, false, null, 0, composerImpl, 48, 0, 2040);
                    // The group opened with this key is closed by q(false) below, so the optional
                    // branch sits inside its own group whether or not it runs. The q(true) after
                    // it closes the row node opened by Y().
                    composerImpl.U(-1215957876);
                    // The second string, with the u.a_2.c element built from 6 before it, is
                    // emitted only for unselected cards; a selected card shows the title alone.
                    if (!z3) {
                        u.a_2.c(androidx.compose.foundation.layout.g.m(companion, 6), composerImpl);
                        TvScreensKt.StyledText((String) this.data, 14, 0L, null, false, H0.j_2.n, 0, 0.0f, false, null, 0, composerImpl, 196656, 0, 2012);
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                }
                return Unit.INSTANCE;
            default:
                u.n_2 scope2 = (u.n_2) obj;
                ComposerImpl composerImpl2 = (ComposerImpl) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                if ((iIntValue2 & 17) == 16 && composerImpl2.C()) {
                    composerImpl2.P();
                } else {
                    U.l_2 companion = U.l_2.a;
                    u.b_2 vertical = u.i_2.b;
                    U.e horizontal = U.b_2.v;
                    // This is the outer column. It holds a box for the poster and badges, then a
                    // text column, and it is the last node closed, by the final q(true) of this
                    // branch.
                    ColumnMeasurePolicy columnMeasurePolicyA = u.q_2.a(vertical, horizontal, composerImpl2, 0);
                    int i5 = composerImpl2.P;
                    I.k0_2 compositionContextN2 = composerImpl2.n();
                    U.o_2 modifierD2 = U.a_2.d(companion, composerImpl2);
                    t0.h_2.i.getClass();
                    t0.f_2 layoutNodeFactory2 = t0.g.b;
                    composerImpl2.Y();
                    if (composerImpl2.O) {
                        composerImpl2.m(layoutNodeFactory2);
                    } else {
                        composerImpl2.h0();
                    }
                    t0.e nodeSetter2 = t0.g.f;
                    I.d_2.b0(composerImpl2, nodeSetter2, columnMeasurePolicyA);
                    t0.e nodeSetter3 = t0.g.e_2;
                    I.d_2.b0(composerImpl2, nodeSetter3, compositionContextN2);
                    t0.e nodeSetter4 = t0.g.g;
                    if (composerImpl2.O || !Intrinsics.a(composerImpl2.L(), Integer.valueOf(i5))) {
                        ComposeHelpers.setKeyHash(i5, composerImpl2, i5, nodeSetter4);
                    }
                    t0.e nodeSetter5 = t0.g.d;
                    I.d_2.b0(composerImpl2, nodeSetter5, modifierD2);
                    // This box holds the poster. The badge nodes below are placed inside it
                    // through boxScope.a with different alignments, and it is closed by the
                    // q(true) that follows the rating group.
                    r0.F_2 rowMeasurePolicyE = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
                    int i6 = composerImpl2.P;
                    I.k0_2 compositionContextN3 = composerImpl2.n();
                    U.o_2 modifierD3 = U.a_2.d(companion, composerImpl2);
                    composerImpl2.Y();
                    if (composerImpl2.O) {
                        composerImpl2.m(layoutNodeFactory2);
                    } else {
                        composerImpl2.h0();
                    }
                    I.d_2.b0(composerImpl2, nodeSetter2, rowMeasurePolicyE);
                    I.d_2.b0(composerImpl2, nodeSetter3, compositionContextN3);
                    if (composerImpl2.O || !Intrinsics.a(composerImpl2.L(), Integer.valueOf(i6))) {
                        ComposeHelpers.setKeyHash(i6, composerImpl2, i6, nodeSetter4);
                    }
                    I.d_2.b0(composerImpl2, nodeSetter5, modifierD3);
                    androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
                    VodItem vodItem = (VodItem) this.data;
                    String poster = vodItem.poster;
                    U.o_2 modifierO = e4.a_2.o(androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.g.c(companion, 1.0f)), z.e.b(8));
                    String title = this.title;
                    // The same title string is passed both to Poster and to the text column below.
                    MediaScreens.Poster(poster, title, modifierO, false, 0, vodItem.year, false, composerImpl2, 0, 88);
                    // This group wraps the optional star badge. It is closed by q(false) even when
                    // the card is not selected, while the badge node inside it is closed by its
                    // own q(true).
                    composerImpl2.U(-739962581);
                    if (this.selected) {
                        // This badge is aligned with U.b_2.l and given 5 through a_2.i. It shows
                        // only the star glyph in the accent color.
                        U.o_2 modifierI2 = androidx.compose.foundation.layout.a_2.i(boxScope.a(U.b_2.l), 5);
                        r0.F_2 rowMeasurePolicyE2 = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
                        int i7 = composerImpl2.P;
                        I.k0_2 compositionContextN4 = composerImpl2.n();
                        U.o_2 modifierD4 = U.a_2.d(modifierI2, composerImpl2);
                        composerImpl2.Y();
                        if (composerImpl2.O) {
                            composerImpl2.m(layoutNodeFactory2);
                        } else {
                            composerImpl2.h0();
                        }
                        I.d_2.b0(composerImpl2, nodeSetter2, rowMeasurePolicyE2);
                        I.d_2.b0(composerImpl2, nodeSetter3, compositionContextN4);
                        if (composerImpl2.O || !Intrinsics.a(composerImpl2.L(), Integer.valueOf(i7))) {
                            ComposeHelpers.setKeyHash(i7, composerImpl2, i7, nodeSetter4);
                        }
                        I.d_2.b0(composerImpl2, nodeSetter5, modifierD4);
                        Orbit.INSTANCE.getClass();
                        ThemeKt.showLabel("★", Orbit.accentColor(), composerImpl2, 6, 0);
                        composerImpl2.q(true);
                    }
                    composerImpl2.q(false);
                    composerImpl2.U(-739959205);
                    String rating = vodItem.rating;
                    // The rating badge is built only when N0 returns false for the rating. Its
                    // text is the star, a space and the rating, so a rating of "7.5" shows as "★
                    // 7.5".
                    if (!k4.k_2.N0(rating)) {
                        U.o_2 modifierI3 = androidx.compose.foundation.layout.a_2.i(boxScope.a(U.b_2.p), 5);
                        r0.F_2 rowMeasurePolicyE3 = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
                        int i8 = composerImpl2.P;
                        I.k0_2 compositionContextN5 = composerImpl2.n();
                        U.o_2 modifierD5 = U.a_2.d(modifierI3, composerImpl2);
                        composerImpl2.Y();
                        if (composerImpl2.O) {
                            composerImpl2.m(layoutNodeFactory2);
                        } else {
                            composerImpl2.h0();
                        }
                        I.d_2.b0(composerImpl2, nodeSetter2, rowMeasurePolicyE3);
                        I.d_2.b0(composerImpl2, nodeSetter3, compositionContextN5);
                        if (composerImpl2.O || !Intrinsics.a(composerImpl2.L(), Integer.valueOf(i8))) {
                            ComposeHelpers.setKeyHash(i8, composerImpl2, i8, nodeSetter4);
                        }
                        I.d_2.b0(composerImpl2, nodeSetter5, modifierD5);
                        // i is 0 on both paths and is passed as the last argument of the text
                        // column's measure policy call below.
                        i = 0;
                        ThemeKt.showLabel("★ ".concat(rating), b0.J_2.d(3423081006L), composerImpl2, 48, 0);
                        composerImpl2.q(true);
                    } else {
                        i = 0;
                    }
                    composerImpl2.q(false);
                    composerImpl2.q(true);
                    // This text column sits below the poster box and is built with the values 6
                    // and 5. It emits the title at size 13, then the subtitle at size 11 in the
                    // theme text color.
                    U.o_2 modifierJ = androidx.compose.foundation.layout.a_2.j(companion, 6, 5);
                    ColumnMeasurePolicy columnMeasurePolicyA2 = u.q_2.a(vertical, horizontal, composerImpl2, i);
                    int i9 = composerImpl2.P;
                    I.k0_2 compositionContextN6 = composerImpl2.n();
                    U.o_2 modifierD6 = U.a_2.d(modifierJ, composerImpl2);
                    composerImpl2.Y();
                    if (composerImpl2.O) {
                        composerImpl2.m(layoutNodeFactory2);
                    } else {
                        composerImpl2.h0();
                    }
                    I.d_2.b0(composerImpl2, nodeSetter2, columnMeasurePolicyA2);
                    I.d_2.b0(composerImpl2, nodeSetter3, compositionContextN6);
                    if (composerImpl2.O || !Intrinsics.a(composerImpl2.L(), Integer.valueOf(i9))) {
                        ComposeHelpers.setKeyHash(i9, composerImpl2, i9, nodeSetter4);
                    }
                    I.d_2.b0(composerImpl2, nodeSetter5, modifierD6);
                    ThemeKt.SizedText(title, 13, 0L, true, null, 2, composerImpl2, 199728, 20);
                    String year = vodItem.year;
                    // When N0 returns true for the subtitle, it is replaced by a single space, so
                    // the second text is always emitted and the column always has two children.
                    if (k4.k_2.N0(year)) {
                        year = " ";
                    }
                    Orbit.INSTANCE.getClass();
                    ThemeKt.SizedText(year, 11, Orbit.textColor(), false, null, 0, composerImpl2, 48, 56);
                    // There are two closes here: the first ends the text column and the second
                    // ends the outer column opened at the start of this branch.
                    composerImpl2.q(true);
                    composerImpl2.q(true);
                }
                return Unit.INSTANCE;
        }
    }
}

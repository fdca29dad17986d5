/*
 * Supplies three-argument composable bodies for the home screen, with the branch picked by the
 * $preBuilt index fixed at construction. Index 0 draws the selected profile as a row, 1 emits the
 * category filter cards, and 2 wraps a new variant-1 instance in a spaced layout call. Any other
 * value draws one card per label plus a note. Case 2 hands both of its state objects to the nested
 * instance, so the cards there read and write the same states as the caller.
 */
package app.screens;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.CatalogCategory;
import app.playlist.Profile;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.List;

public final class HomeRowsComposable implements b4.f_2 {
    public final int $preBuilt;
    /**
     * Read as a CatalogCategory in case 1, as a Profile in PersonPicker and as a Number in
     * GlassRowBlock. An instance must therefore be built with a state whose value matches the
     * branch it will run.
     */
    public final I.Z_2 $selectedState$delegate;
    public final I.Z_2 $profilesState$delegate;

    public HomeRowsComposable(I.Z_2 selectedState$delegate, I.Z_2 profilesState$delegate, int preBuilt) {
        this.$preBuilt = preBuilt;
        this.$selectedState$delegate = selectedState$delegate;
        this.$profilesState$delegate = profilesState$delegate;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        I.T_2 empty = I.l_2.a;
        N3.p_2 unit = N3.p_2.a;
        switch (this.$preBuilt) {
            case 0:
                PersonPicker((u.n_2) obj, (ComposerImpl) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                {
                    u.E_2 flowRowScope = (u.E_2) obj;
                    ComposerImpl composerImpl = (ComposerImpl) obj2;
                    int intValue = ((Number) obj3).intValue();
                    c4.k_2.e(flowRowScope, "$this$FlowRow");
                    // Skip rule shared by every branch: only P() runs when bit 4 of the flag word
                    // is set, bit 0 is clear and C() returns true. A flag of 16 gives 16 & 17 = 16
                    // and can skip, while 17 gives 17 and always draws.
                    if ((intValue & 17) == 16 && composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        I.Z_2 selected = this.$selectedState$delegate;
                        composerImpl.U(1709352634);
                        // A StateAction with code 19 is built and passed to e0 only when L()
                        // returns the empty marker. Otherwise the object L() returned is reused as
                        // the click action, and the three cards below follow the same pattern.
                        Object liveAction = composerImpl.L();
                        if (liveAction == empty) {
                            liveAction = new StateAction(selected, 19);
                            composerImpl.e0(liveAction);
                        }
                        b4.a_2 onLive = (b4.a_2) liveAction;
                        composerImpl.q(false);
                        List rows = ThemeKt.fontSizeLabels;
                        // A category card is marked selected only when the state holds that exact
                        // CatalogCategory. With MOVIE held, this card gets false and the Movies
                        // card gets true.
                        ThemeKt.ThemedCard("Live", onLive, null, (CatalogCategory) selected.getValue() == CatalogCategory.LIVE, false, null, null, composerImpl, 54, 116);
                        composerImpl.U(1709357915);
                        Object moviesAction = composerImpl.L();
                        if (moviesAction == empty) {
                            moviesAction = new StateAction(selected, 20);
                            composerImpl.e0(moviesAction);
                        }
                        b4.a_2 onMovies = (b4.a_2) moviesAction;
                        composerImpl.q(false);
                        ThemeKt.ThemedCard("Movies", onMovies, null, (CatalogCategory) selected.getValue() == CatalogCategory.MOVIE, false, null, null, composerImpl, 54, 116);
                        composerImpl.U(1709363324);
                        Object seriesAction = composerImpl.L();
                        if (seriesAction == empty) {
                            seriesAction = new StateAction(selected, 21);
                            composerImpl.e0(seriesAction);
                        }
                        b4.a_2 onSeries = (b4.a_2) seriesAction;
                        composerImpl.q(false);
                        ThemeKt.ThemedCard("TV Shows", onSeries, null, (CatalogCategory) selected.getValue() == CatalogCategory.SERIES, false, null, null, composerImpl, 54, 116);
                        composerImpl.U(1709368992);
                        Object multipleAction = composerImpl.L();
                        if (multipleAction == empty) {
                            // This action captures both states, unlike the single-category ones.
                            // Its card always passes false as the selected argument.
                            multipleAction = new TwoStateAction(selected, this.$profilesState$delegate, 9);
                            composerImpl.e0(multipleAction);
                        }
                        b4.a_2 onMultiple = (b4.a_2) multipleAction;
                        composerImpl.q(false);
                        ThemeKt.ThemedCard("Select multiple", onMultiple, null, false, false, null, null, composerImpl, 54, 124);
                    }
                    return unit;
                }
            case 2:
                {
                    v.c_2 itemScope = (v.c_2) obj;
                    ComposerImpl composerImpl = (ComposerImpl) obj2;
                    int intValue = ((Number) obj3).intValue();
                    c4.k_2.e(itemScope, "$this$item");
                    if ((intValue & 17) == 16 && composerImpl.C()) {
                        composerImpl.P();
                    } else {
                        // Filter chips laid out by the row composable variant (index 1)
                        u.a_2.b(null, u.i_2.g(10), u.i_2.g(8), 0, 0, null,
                                Q.b_2.c(1383405414, new HomeRowsComposable(this.$selectedState$delegate, this.$profilesState$delegate, 1), composerImpl),
                                composerImpl, 1573296, 57);
                    }
                    return unit;
                }
            default:
                GlassRowBlock((u.E_2) obj, (ComposerImpl) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    /**
     * Lays out the active profile as a row: avatar, a gap, then the name taking the remaining
     * width through a weight of 1, then at most one trailing marker. A kids profile shows a KIDS
     * tag. Otherwise a hint appears only when the profile list holds one entry or none. So a
     * single non-kids profile shows '+ profiles', while three profiles show nothing.
     */
    private void PersonPicker(u.n_2 columnScope, ComposerImpl composerImpl, int changed) {
        c4.k_2.e(columnScope, "$this$FocusCard");
        if ((changed & 17) == 16 && composerImpl.C()) {
            composerImpl.P();
            return;
        }
        U.l_2 modifierCompanion = U.l_2.a;
        float gap = 10;
        U.o_2 padded = androidx.compose.foundation.layout.a_2.j(modifierCompanion, gap, 7);
        U.f_2 verticalAlignment = U.b_2.t;
        RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.a, verticalAlignment, composerImpl, 48);
        int compositeKey = composerImpl.P;
        I.k0_2 compositionLocals = composerImpl.n();
        U.o_2 materialized = U.a_2.d(padded, composerImpl);
        t0.h_2.i.getClass();
        t0.f_2 layoutNodeFactory = t0.g.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.m(layoutNodeFactory);
        } else {
            composerImpl.h0();
        }
        I.d_2.b0(composerImpl, t0.g.f, rowPolicy);
        I.d_2.b0(composerImpl, t0.g.e_2, compositionLocals);
        t0.e setCompositeKey = t0.g.g;
        // The composite key is sent through ComposeUtils.updateCompositeKey only when O is true or
        // L() returns a different value.
        if (composerImpl.O || !c4.k_2.a(composerImpl.L(), compositeKey)) {
            ComposeUtils.updateCompositeKey(compositeKey, composerImpl, compositeKey, setCompositeKey);
        }
        I.d_2.b0(composerImpl, t0.g.d, materialized);
        RoundedCornerShape cardShape = HomeScreenKt.roundedShape;
        I.Z_2 selected = this.$selectedState$delegate;
        EmptyPlaylists.ProfileAvatar((Profile) selected.getValue(), 28, composerImpl, 56, 0);
        u.a_2.c(androidx.compose.foundation.layout.g.m(modifierCompanion, gap), composerImpl);
        ThemeKt.SizedText(((Profile) selected.getValue()).name, 15, 0L, true, u.N_2.b(1.0F), 0, composerImpl, 3120, 36);
        if (((Profile) selected.getValue()).kids) {
            // Every branch calls U exactly once, including the one that draws nothing, so the
            // q(false) after the chain always follows a single U call. q(true) then runs last,
            // after all row content.
            composerImpl.U(-1374872357);
            Orbit.instance.getClass();
            ThemeKt.Tag("KIDS", Orbit.dividerColor(), composerImpl, 6, 0);
        } else if (((List) this.$profilesState$delegate.getValue()).size() <= 1) {
            composerImpl.U(-1374870493);
            Orbit.instance.getClass();
            ThemeKt.SizedText("+ profiles", 11, Orbit.hintColor(), false, null, 0, composerImpl, 54, 56);
        } else {
            composerImpl.U(328722275);
        }
        composerImpl.q(false);
        composerImpl.q(true);
    }

    /**
     * Draws one card per entry of ThemeKt.fontSizeLabels, marking selected the card whose
     * zero-based index equals the integer held by $selectedState$delegate. A note naming the
     * profile in $profilesState$delegate follows the cards. With labels [A, B, C] and a state
     * value of 1, only B is selected, and a value outside 0..2 selects none.
     */
    private void GlassRowBlock(u.E_2 flowRowScope, ComposerImpl composerImpl, int i) {
        c4.k_2.e(flowRowScope, "$this$FlowRow");
        if ((i & 17) == 16 && composerImpl.C()) {
            composerImpl.P();
            return;
        }
        composerImpl.U(1709666073);
        Iterator it = ThemeKt.fontSizeLabels.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i4 = i2 + 1;
            if (i2 < 0) {
                O3.p_2.X();
                throw null;
            }
            String str = (String) next;
            composerImpl.U(1580945370);
            // The ValueAction is rebuilt when e(i2) returns true or L() gives the empty marker, so
            // each card's click action carries its own index.
            boolean e = composerImpl.e(i2);
            Object L5 = composerImpl.L();
            if (e || L5 == I.l_2.a) {
                L5 = new ValueAction(i2);
                composerImpl.e0(L5);
            }
            b4.a_2 onClick = (b4.a_2) L5;
            composerImpl.q(false);
            boolean selected = ((Number) this.$selectedState$delegate.getValue()).intValue() == i2;
            ThemeKt.ThemedCard(str, onClick, null, selected, false, null, null, composerImpl, 0, 116);
            i2 = i4;
        }
        composerImpl.q(false);
        List rows = ThemeKt.fontSizeLabels;
        // A profile named Kids gives 'Applies to the whole app · saved for Kids'.
        String str2 = ComposeUtils.concatText("Applies to the whole app \u00b7 saved for ", ((Profile) this.$profilesState$delegate.getValue()).name);
        Orbit.instance.getClass();
        ThemeKt.SizedText(str2, 13, Orbit.subtleColor(), false, null, 0, composerImpl, 48, 56);
    }
}

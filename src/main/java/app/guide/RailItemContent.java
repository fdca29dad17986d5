/*
 * Draws one rail MenuButton per instance, Movies or TV Shows, from a count, a modifier lookup and
 * a navigate callback. The count becomes the badge only when it is positive. modifierFor is asked
 * for the button's modifier by a string key. navigate is wrapped in a NavigationAction that is
 * kept in a composer slot and passed to MenuButton as its action argument.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;

/** Rail button for the Movies section (index 0) or the TV Shows section. */
public final class RailItemContent implements X3.f_2 {
    public final int index;
    /**
     * Badge source: a count of 3 shows a badge of 3, while 0 or any negative count passes null.
     */
    public final int count;
    /**
     * Called with "rail:movies" or "rail:shows"; the result is cast to U.o_2, so any other return
     * type throws ClassCastException.
     */
    public final X3.c_2 modifierFor;
    public final X3.c_2 navigate;

    /**
     * The arguments come in a different order from the fields: index is last.
     */
    public RailItemContent(int count, X3.c_2 modifierFor, X3.c_2 navigate, int index) {
        this.index = index;
        this.count = count;
        this.modifierFor = modifierFor;
        this.navigate = navigate;
    }

    @Override
    public final Object h(Object scope, Object composerArg, Object changedArg) {
        Y3.l_2.e((v.c_2) scope, "$this$item");
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = ((Number) changedArg).intValue();
        switch (this.index) {
            case 0:
                if ((changed & 17) != 16 || !composer.B()) {
                    Integer badge = this.count > 0 ? Integer.valueOf(this.count) : null;
                    Orbit.INSTANCE.getClass();
                    long selectedColor = Orbit.getSelectedColor();
                    U.o_2 railModifier = (U.o_2) this.modifierFor.b("rail:movies");
                    composer.U(2091673930);
                    X3.c_2 navigate = this.navigate;
                    boolean navigateChanged = composer.f(navigate);
                    Object remembered = composer.K();
                    // A new NavigationAction is built when composer.f(navigate) is true or the
                    // slot holds I.l_2.a; otherwise the stored one is reused.
                    if (navigateChanged || remembered == I.l_2.a) {
                        remembered = new NavigationAction(6, navigate);
                        composer.e0(remembered);
                    }
                    composer.p(false);
                    HomeScreenKt.MenuButton("Movies", "🎬", false, badge, selectedColor, null, railModifier, (X3.a_2) remembered, composer, 438, 32);
                } else {
                    composer.P();
                }
                break;
            default:
                if ((changed & 17) != 16 || !composer.B()) {
                    Integer badge2 = this.count > 0 ? Integer.valueOf(this.count) : null;
                    Orbit.INSTANCE.getClass();
                    long selectedColor2 = Orbit.getSelectedColor();
                    U.o_2 railModifier2 = (U.o_2) this.modifierFor.b("rail:shows");
                    composer.U(2091680587);
                    X3.c_2 navigate2 = this.navigate;
                    boolean navigateChanged2 = composer.f(navigate2);
                    Object remembered2 = composer.K();
                    if (navigateChanged2 || remembered2 == I.l_2.a) {
                        // Same as the Movies branch except for the key, label, icon and the 7
                        // given to NavigationAction in place of 6.
                        remembered2 = new NavigationAction(7, navigate2);
                        composer.e0(remembered2);
                    }
                    composer.p(false);
                    HomeScreenKt.MenuButton("TV Shows", "📺", false, badge2, selectedColor2, null, railModifier2, (X3.a_2) remembered2, composer, 438, 32);
                } else {
                    composer.P();
                }
                break;
        }
        return K3.o_2.a;
    }
}

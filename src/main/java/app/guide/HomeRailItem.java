/*
 * Draws one chip of the home screen rail, chosen by kind: Live Sports, Favorites or All channels.
 * Each branch marks the chip selected when railId equals its fixed key, and reads a count from
 * railState, whose value type depends on kind (SportsIndex, Set or List). It then joins two
 * modifiers looked up from sportsIcons and railIcons and caches a PlayerHolder click around
 * onSelect before calling HomeScreenKt.RailChip. railState must hold the type that matches kind,
 * or the cast throws ClassCastException.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.SportsIndex;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;

import java.util.List;
import java.util.Set;

public final class HomeRailItem implements X3.f_2 {
    // 0 = Live Sports, 1 = Favorites, otherwise All channels.
    public final int kind;
    /**
     * The currently selected rail id; it is compared with "__sports__", "__fav__" or "__all__" to
     * set the chip's selected flag.
     */
    public final String railId;
    /**
     * Called through b with the chip's rail id, such as "__fav__", and must return a U.o_2, which
     * railIcons' result is then joined onto with e.
     */
    public final X3.c_2 sportsIcons;
    /**
     * Called through b with a "rail:"-prefixed key, such as "rail:favs"; its U.o_2 result is
     * appended after the sportsIcons modifier.
     */
    public final X3.c_2 railIcons;
    public final X3.c_2 onSelect;
    /**
     * Its value's type depends on kind: a SportsIndex for 0, a Set for 1 and a List for anything
     * else.
     */
    public final I.Z_2 railState;

    /**
     * kind comes last here but is stored first; any value other than 0 or 1 renders the All
     * channels chip.
     */
    public HomeRailItem(String railId, X3.c_2 sportsIcons, X3.c_2 railIcons, X3.c_2 onSelect, I.Z_2 railState, int kind) {
        this.kind = kind;
        this.railId = railId;
        this.sportsIcons = sportsIcons;
        this.railIcons = railIcons;
        this.onSelect = onSelect;
        this.railState = railState;
    }

    @Override
    public final Object h(Object receiver, Object composer, Object changed) {
        v.c_2 itemScope = (v.c_2) receiver;
        ComposerImpl impl = (ComposerImpl) composer;
        int flags = ((Number) changed).intValue();
        Y3.l_2.e(itemScope, "$this$item");
        // Same test as in the other renderers: flags 16 with impl.B() true takes the impl.P()
        // path, while flags 17 renders.
        if ((flags & 17) == 16 && impl.B()) {
            impl.P();
        } else {
            switch (kind) {
                case 0: {
                    boolean selected = Y3.l_2.a(this.railId, "__sports__");
                    // The count shown is the totalChannels field of the current SportsIndex.
                    Integer count = ((SportsIndex) this.railState.getValue()).totalChannels;
                    Orbit.INSTANCE.getClass();
                    long primaryColor = Orbit.primaryColor;
                    U.o_2 modifier = ((U.o_2) this.sportsIcons.b("__sports__")).e((U.o_2) this.railIcons.b("rail:sports"));
                    impl.U(2091650937);
                    X3.c_2 select = this.onSelect;
                    boolean selectChanged = impl.f(select);
                    Object onClick = impl.K();
                    // The click wrapper is rebuilt only when onSelect changes or nothing is
                    // cached. Each branch passes PlayerHolder a different integer (12, 13 or 14)
                    // along with onSelect.
                    if (selectChanged || onClick == I.l_2.a) {
                        onClick = new PlayerHolder(12, select);
                        impl.e0(onClick);
                    }
                    X3.a_2 click = (X3.a_2) onClick;
                    impl.p(false);
                    HomeScreenKt.RailChip("Live Sports", "⚡", selected, count, primaryColor, null, modifier, click, impl, 24630, 32);
                    break;
                }
                case 1: {
                    boolean selected = Y3.l_2.a(this.railId, "__fav__");
                    // The Favorites count is the size of the Set. For example, three favourites
                    // show 3.
                    Integer count = ((Set) this.railState.getValue()).size();
                    Orbit.INSTANCE.getClass();
                    long liveColor = Orbit.liveColor;
                    U.o_2 modifier = ((U.o_2) this.sportsIcons.b("__fav__")).e((U.o_2) this.railIcons.b("rail:favs"));
                    impl.U(2091657788);
                    X3.c_2 select = this.onSelect;
                    boolean selectChanged = impl.f(select);
                    Object onClick = impl.K();
                    if (selectChanged || onClick == I.l_2.a) {
                        onClick = new PlayerHolder(13, select);
                        impl.e0(onClick);
                    }
                    X3.a_2 click = (X3.a_2) onClick;
                    impl.p(false);
                    HomeScreenKt.RailChip("Favorites", "★", selected, count, liveColor, null, modifier, click, impl, 24630, 32);
                    break;
                }
                default: {
                    boolean selected = Y3.l_2.a(this.railId, "__all__");
                    // Counts every element of the List held in railState.
                    Integer count = ((List) this.railState.getValue()).size();
                    U.o_2 modifier = ((U.o_2) this.sportsIcons.b("__all__")).e((U.o_2) this.railIcons.b("rail:all"));
                    impl.U(2091663862);
                    X3.c_2 select = this.onSelect;
                    boolean selectChanged = impl.f(select);
                    Object onClick = impl.K();
                    if (selectChanged || onClick == I.l_2.a) {
                        onClick = new PlayerHolder(14, select);
                        impl.e0(onClick);
                    }
                    X3.a_2 click = (X3.a_2) onClick;
                    impl.p(false);
                    // Unlike the other two chips, this one passes 0L as the colour instead of an
                    // Orbit colour, along with different trailing int arguments.
                    HomeScreenKt.RailChip("All channels", "◎", selected, count, 0L, null, modifier, click, impl, 54, 48);
                    break;
                }
            }
        }
        return K3.o_2.a;
    }
}

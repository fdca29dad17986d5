/*
 * Maps a fixed variant number to one argument and calls the navigate callback with it once per
 * a(). The argument can be an integer, null, a screen object or a marker string, so navigate has
 * to accept every one of these.
 */
package app.guide;

import app.epg.VodKind;

import com.alsavia.tytv.ui.GuideScreenKt;

public final class NavigationAction implements X3.a_2 {
    public final int variant;
    public final X3.c_2 navigate;

    /**
     * variant is not range-checked: any value outside 0 to 20, negatives included, falls to the
     * default case and sends "__vodfav__".
     */
    public NavigationAction(int variant, X3.c_2 navigate) {
        this.variant = variant;
        this.navigate = navigate;
    }

    @Override // X3.a_2
    public final Object a() {
        int i = this.variant;
        K3.o_2 unit = K3.o_2.a;
        X3.c_2 navigate = this.navigate;
        switch (i) {
            case 0:
                // Variants 0 and 1 send -1 and 1, the only numeric arguments.
                navigate.b(-1);
                return unit;
            case 1:
                navigate.b(1);
                return unit;
            case 2:
                float guideDimension = GuideScreenKt.baseUnit;
                // Variant 2 sends null.
                navigate.b(null);
                return unit;
            case 3:
                // Variants 3, 6 and 7 build a new screen object on every call; the others send
                // shared INSTANCE objects or constant strings.
                navigate.b(new AddPlaylistScreen(null, null));
                return unit;
            case 4:
                navigate.b(SettingsScreen.INSTANCE);
                return unit;
            case 5:
                navigate.b(ProfilePickerScreen.INSTANCE);
                return unit;
            case 6:
                navigate.b(new VodScreen(VodKind.MOVIE, null));
                return unit;
            case 7:
                navigate.b(new VodScreen(VodKind.SERIES, null));
                return unit;
            case 8:
                navigate.b("__home__");
                return unit;
            case 9:
                navigate.b(SearchScreen.INSTANCE);
                return unit;
            case 10:
                navigate.b(GuideScreen.INSTANCE);
                return unit;
            case 11:
                // Variant 11 sends the same SettingsScreen.INSTANCE as variant 4, and variants 15
                // through 18 all send HomeScreen.INSTANCE, so changing one of these destinations
                // means changing each of its cases.
                navigate.b(SettingsScreen.INSTANCE);
                return unit;
            case 12:
                navigate.b("__sports__");
                return unit;
            case 13:
                navigate.b("__fav__");
                return unit;
            case 14:
                navigate.b("__all__");
                return unit;
            case 15:
                navigate.b(HomeScreen.INSTANCE);
                return unit;
            case 16:
                navigate.b(HomeScreen.INSTANCE);
                return unit;
            case 17:
                navigate.b(HomeScreen.INSTANCE);
                return unit;
            case 18:
                navigate.b(HomeScreen.INSTANCE);
                return unit;
            case 19:
                navigate.b("__vodsearch__");
                return unit;
            case 20:
                navigate.b("__continue__");
                return unit;
            default:
                navigate.b("__vodfav__");
                return unit;
        }
    }
}

/*
 * The click of a rail or row entry: hands the entry's target to the navigator it wraps. mode names
 * the entry: 5 the favorites rail, 8 the profile card, 11 all channels,
 * 20 the sports row's teams, 21 a catch-up item.
 */
package app.screens;

import kotlin.jvm.functions.Function1;

public final class ClickLambda implements b4.a_2 {
    public final int mode;
    public final Function1 navigator;

    public ClickLambda(int mode, Function1 navigator) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 5:
                navigator.invoke("__fav__");
                break;
            case 8:
                navigator.invoke(ProfilePickerScreen.INSTANCE);
                break;
            case 11:
                navigator.invoke("__all__");
                break;
            case 20:
                navigator.invoke(TeamsScreen.INSTANCE);
                break;
            default:
                navigator.invoke("__catchup__");
                break;
        }
        return N3.p_2.a;
    }
}

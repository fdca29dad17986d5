/*
 * Maps a fixed integer index to a navigation target and passes it to the navigator callback when
 * invoked, so one class can serve as the click handler for many menu entries. Targets are
 * singleton screen objects, new VodScreen instances, or string keys wrapped in double underscores.
 */
package app.screens;

import app.playlist.ItemKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigateAction implements b4.a_2 {
    /**
     * Set once at construction, so a given instance always sends the same target.
     */
    public final int index;
    public final Function1 navigator;

    public NavigateAction(int i, Function1 function1) {
        this.index = i;
        this.navigator = function1;
    }

    /** The rows hold it as a b4.a_2 label. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Several indexes share a target: 0 and 11 both send "__home__", and 1, 3, 8 and 9 all
        // send GuideScreen.INSTANCE. TabItemContent uses 12 for sports and 13 for catch-up.
        switch (this.index) {
            case 0:
                this.navigator.invoke("__home__");
                return Unit.INSTANCE;
            case 1:
                this.navigator.invoke(GuideScreen.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.navigator.invoke(SearchScreen.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.navigator.invoke(GuideScreen.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.navigator.invoke(RecordingsScreen.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.navigator.invoke(GetDvrScreen.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.navigator.invoke(SettingsScreen.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.navigator.invoke(ProfilePickerScreen.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.navigator.invoke(GuideScreen.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.navigator.invoke(GuideScreen.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.navigator.invoke("__all__");
                return Unit.INSTANCE;
            case 11:
                this.navigator.invoke("__home__");
                return Unit.INSTANCE;
            case 12:
                this.navigator.invoke("__sports__");
                return Unit.INSTANCE;
            case 13:
                this.navigator.invoke("__catchup__");
                return Unit.INSTANCE;
            case 14:
                // Every invoke builds a new VodScreen carrying the item kind, with null as its
                // second argument.
                this.navigator.invoke(new VodScreen(ItemKind.MOVIE, null));
                return Unit.INSTANCE;
            case 15:
                this.navigator.invoke(new VodScreen(ItemKind.SERIES, null));
                return Unit.INSTANCE;
            case 16:
                this.navigator.invoke("__vodsearch__");
                return Unit.INSTANCE;
            case 17:
                this.navigator.invoke("__continue__");
                return Unit.INSTANCE;
            // Any index outside 0 to 17, negative values included, falls through to "__vodfav__".
            default:
                this.navigator.invoke("__vodfav__");
                return Unit.INSTANCE;
        }
    }
}

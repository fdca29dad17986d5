/*
 * What a pick on a movies or series screen does: the category it was picked from is kept on the
 * screen (so Back from the item comes to the same category), then the item opens through onOpen.
 */
package app.screens;

import com.alsavia.tytv.ui.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoadResultHandler implements Function2 {
    public final Screen screen;
    public final Function1 onOpen;
    public final I.Z_2 screenState;

    public LoadResultHandler(Screen screen, Function1 onOpen, I.Z_2 screenState) {
        this.screen = screen;
        this.onOpen = onOpen;
        this.screenState = screenState;
    }

    /** item: the VodItem picked; query: the key of the category (or rail) it was picked from. */
    @Override
    public final Object invoke(Object item, Object query) {
        VodScreen from = (VodScreen) this.screen;
        if (query != null && !query.equals(from.selected)) {
            this.screenState.setValue(new VodScreen(from.kind, (String) query));
        }
        this.onOpen.invoke(item);
        return Unit.INSTANCE;
    }
}

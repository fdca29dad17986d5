/*
 * Moves one favourite list a step within the list order: direction 0 moves it up by one, and any
 * other value moves it down by one.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.FavList;
import b4.Function0;
import N3.Unit;

public final class ChannelStepAction implements Function0 {
    public final int direction;
    public final FavList channel;
    public final I.Z_2 selection;
    public final I.d0_2 refreshCounter;

    public ChannelStepAction(FavList favList, I.Z_2 selection, I.d0_2 counter, int direction) {
        this.direction = direction;
        this.channel = favList;
        this.selection = selection;
        this.refreshCounter = counter;
    }

    @Override
    public final Object invoke() {
        FavList favList = this.channel;
        I.Z_2 mutableState = this.selection;
        I.d0_2 counter = this.refreshCounter;
        Unit unit = Unit.INSTANCE;
        switch (this.direction) {
            case 0:
                // The target and its direction are put in the selection before AppState.moveList
                // runs, and afterwards the counter is raised by one through k(j() + 1).
                mutableState.setValue(new ChannelTarget(favList.id, RowAction.Up));
                AppState.moveList(favList.id, -1);
                counter.k(counter.j() + 1);
                return unit;
            default:
                mutableState.setValue(new ChannelTarget(favList.id, RowAction.Down));
                AppState.moveList(favList.id, 1);
                counter.k(counter.j() + 1);
                return unit;
        }
    }
}

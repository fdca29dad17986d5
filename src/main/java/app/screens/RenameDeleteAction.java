/*
 * A row callback that records which favorites entry an action targets. Mode 0 marks the entry for
 * rename and any other mode marks it for delete; both paths also store the entry itself in
 * selectedState.
 */
package app.screens;

import app.playlist.FavList;
import b4.Function0;
import N3.Unit;

public final class RenameDeleteAction implements Function0 {
    public final I.Z_2 actionState;
    public final FavList entry;
    public final int mode;
    public final I.Z_2 selectedState;

    public RenameDeleteAction(FavList favList, I.Z_2 actionState, I.Z_2 selectedState, int mode) {
        this.mode = mode;
        this.entry = favList;
        this.actionState = actionState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // In both branches, actionState is set before selectedState. The target is built from
            // entry.id, while selectedState receives the whole FavList.
            case 0:
                this.actionState.setValue(new ChannelTarget(this.entry.id, RowAction.Rename));
                this.selectedState.setValue(this.entry);
                return Unit.a;
            default:
                this.actionState.setValue(new ChannelTarget(this.entry.id, RowAction.Delete));
                this.selectedState.setValue(this.entry);
                return Unit.a;
        }
    }
}

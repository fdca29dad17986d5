/*
 * Works as a no-argument callback whose behaviour depends on mode. Modes 0 and 1 both start a
 * timer through ScreenActions, using the coroutine scope and the state holders. The LivePlayer
 * constructor fixes mode 2, where each call checks the panel, status, message and timeshift state
 * in turn and takes the first matching action.
 */
package app.screens;

import app.player.LivePlayer;
import app.player.ItemState;
import app.player.OtherTv;
import app.player.Superseded;
import app.player.PlayBlocked;
import app.player.LimitReached;
import app.player.PanelKind;
import app.player.TimeshiftState;
import app.presence.PlaylistPresenceManager;

public final class ControlAction implements b4.a_2 {
    public final int mode;
    public final Object owner;
    public final I.Z_2 panelState;
    public final I.Z_2 statusState;
    /**
     * Holds a b4.a_2 for modes 0 and 1 and the deadline state holder for mode 2, so its type
     * depends on which constructor ran.
     */
    public final Object action;
    public final I.Z_2 messageState;
    public final I.Z_2 timeshiftState;

    public ControlAction(LivePlayer livePlayer, I.Z_2 panelState, I.Z_2 statusState, I.Z_2 messageState, I.Z_2 timeshiftState, I.e0_2 deadlineState) {
        this.mode = 2;
        this.owner = livePlayer;
        this.panelState = panelState;
        this.statusState = statusState;
        this.messageState = messageState;
        this.timeshiftState = timeshiftState;
        this.action = deadlineState;
    }

    public ControlAction(l4.z_2 coroutineScope, I.Z_2 panelState, I.Z_2 statusState, b4.a_2 action, I.Z_2 messageState, I.Z_2 timeshiftState, int mode) {
        this.mode = mode;
        this.owner = coroutineScope;
        this.panelState = panelState;
        this.statusState = statusState;
        this.action = action;
        this.messageState = messageState;
        this.timeshiftState = timeshiftState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                ScreenActions.startTimer((l4.z_2) this.owner, this.panelState, this.statusState, (b4.a_2) this.action, this.messageState, this.timeshiftState);
                return N3.p_2.a;
            case 1:
                ScreenActions.startTimer((l4.z_2) this.owner, this.panelState, this.statusState, (b4.a_2) this.action, this.messageState, this.timeshiftState);
                return N3.p_2.a;
            default:
                I.Z_2 panel = this.panelState;
                // An open panel is closed first, and nothing else happens on that call.
                if (((PanelKind) panel.getValue()) != PanelKind.NONE) {
                    panel.setValue(PanelKind.NONE);
                } else {
                    I.R0_2 status = this.statusState;
                    // OtherTv takes over the slot directly. Superseded first clears the presence
                    // state and then takes over.
                    if (((ItemState) status.getValue()) instanceof OtherTv) {
                        ((LivePlayer) this.owner).takeOverSlot();
                    } else if (((ItemState) status.getValue()) instanceof Superseded) {
                        LivePlayer livePlayer = (LivePlayer) this.owner;
                        livePlayer.getClass();
                        PlaylistPresenceManager.presenceState.j(null);
                        livePlayer.takeOverSlot();
                    } else if (!(((ItemState) status.getValue()) instanceof PlayBlocked) && !(((ItemState) status.getValue()) instanceof LimitReached) && !k4.r_2.x0((String) this.messageState.getValue(), "Can't", false)) {
                        if (((TimeshiftState) this.timeshiftState.getValue()) != null) {
                            ((LivePlayer) this.owner).togglePlayPause();
                            ((I.e0_2) this.action).k(System.currentTimeMillis() + 5000);
                        } else {
                            panel.setValue(PanelKind.LIST);
                        }
                    } else {
                        ((LivePlayer) this.owner).playbackState.j(null);
                        ((LivePlayer) this.owner).retuneCurrent();
                    }
                }
                return N3.p_2.a;
        }
    }
}

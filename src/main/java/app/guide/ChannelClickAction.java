/*
 * Runs a click on a guide channel as a no-argument callback. Its behaviour is set by the
 * constructor that built it. Kind 0 handles a sports row entry and passes a channel list and a
 * start position to its two-argument callback. Kind 1 calls k(-1) on the held I.d0_2 and passes
 * the channel to the RowController looked up for its index.
 */
package app.guide;

import app.cards.CardsKt;
import app.epg.Channel;
import app.epg.SlotKind;
import app.epg.SportsEntry;

import java.util.ArrayList;

public final class ChannelClickAction implements X3.a_2 {
    /**
     * Fixed by the constructor used: 0 for the sports-row constructor, 1 for the row-controller
     * one; a() casts the three Object fields by this value.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object container;
    public final int index;

    /**
     * Kind 0 stores the sports row as target, the callback as argument and the row's full channel
     * list as container.
     */
    public ChannelClickAction(SportsRowData sportsRowData, X3.e onClick, ArrayList channels, int index) {
        this.kind = 0;
        this.target = sportsRowData;
        this.argument = onClick;
        this.container = channels;
        this.index = index;
    }

    /**
     * Both branches return K3.o_2.a; the actual work is the call made on the callback or
     * controller.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    SportsEntry entry = ((SportsRowData) this.target).entry;
                    SlotKind state = entry.state;
                    SlotKind upcoming = SlotKind.UPCOMING;
                    X3.e onClick = (X3.e) this.argument;
                    // Upcoming events open only their own channel; others open the whole row at this position.
                    if (state == upcoming) {
                        onClick.invoke(CardsKt.singleChannelList(entry.channel), 0);
                    } else {
                        Integer position = index;
                        onClick.invoke((ArrayList) container, position);
                    }
                    return K3.o_2.a;
                }
            // Only kind 1 reaches here; k(-1) runs before the controller lookup.
            default:
                {
                    ((I.d0_2) container).k(-1);
                    S.r_2 rows = (S.r_2) this.target;
                    RowController controller = (RowController) L3.n_2.S0(index, rows);
                    // When L3.n_2.S0 returns null for this index, no channel is loaded, but k(-1)
                    // has already been called.
                    if (controller != null) {
                        controller.loadChannel((Channel) this.argument);
                    }
                    return K3.o_2.a;
                }
        }
    }

    /**
     * Kind 1 stores the rows as target, the channel as argument and the I.d0_2 state as container.
     */
    public ChannelClickAction(S.r_2 rows, int index, Channel channel, I.d0_2 focusedRowIndex) {
        this.kind = 1;
        this.target = rows;
        this.index = index;
        this.argument = channel;
        this.container = focusedRowIndex;
    }
}

/*
 * Runs a selection when invoked. Kinds 0 and 1 record the channel in ChannelHistory and pass the
 * channel list and index to onSelect, and every other kind handles a SportRow entry. Kind 0
 * reads the list from an I.Z_2 at call time, while kind 1 uses the list given to the constructor.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.ChannelHistory;
import app.playlist.ContentKind;
import app.playlist.SportsEntry;

import java.util.ArrayList;
import java.util.List;

public final class DeferredSelectAction implements b4.a_2 {
    public final int kind;
    public final Object target;
    public final b4.e onSelect;
    public final int index;
    public final Object channels;

    /**
     * This constructor always sets kind 0, so channels must be an I.Z_2 for the cast in a().
     */
    public DeferredSelectAction(Channel channel, b4.e onSelect, int index, I.Z_2 channels) {
        kind = 0;
        this.target = channel;
        this.onSelect = onSelect;
        this.index = index;
        this.channels = channels;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                {
                    ChannelHistory.record((Channel) this.target);
                    List value = (List) ((I.Z_2) channels).getValue();
                    Integer position = index;
                    this.onSelect.invoke(value, position);
                    return N3.p_2.a;
                }
            case 1:
                {
                    ChannelHistory.record((Channel) this.target);
                    Integer position = index;
                    this.onSelect.invoke((List) channels, position);
                    return N3.p_2.a;
                }
            default:
                {
                    // Any kind other than 0 or 1 lands here, so target must be a SportRow.
                    // Unless the event is UPCOMING, channels must also be an ArrayList.
                    SportRow row = (SportRow) this.target;
                    boolean empty = row.entry.backups.isEmpty();
                    SportsEntry event = row.entry;
                    // AppState.guideOrder is replaced only when the event has backups; an empty
                    // backup list leaves the previous order in place.
                    if (!empty) {
                        List backups = event.backups;
                        AppState.guideOrder = backups;
                    }
                    ContentKind state = event.state;
                    b4.e onSelect = this.onSelect;
                    // An upcoming event passes R2.D_2.C of the event's channel with position 0,
                    // instead of the stored list and index.
                    if (state == ContentKind.UPCOMING) {
                        onSelect.invoke(R2.D_2.C(event.channel), 0);
                    } else {
                        Integer position = index;
                        onSelect.invoke((ArrayList) channels, position);
                    }
                    return N3.p_2.a;
                }
        }
    }

    public DeferredSelectAction(Object target, b4.e onSelect, List channels, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.onSelect = onSelect;
        this.channels = channels;
        this.index = index;
    }
}

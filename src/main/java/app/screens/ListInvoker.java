/*
 * No-argument callback that hands a list and a start index to a two-argument function. Modes 0 to
 * 2 pass the stored list unchanged. Any other mode first turns each ChannelCard2 into its channel.
 */
package app.screens;

import app.playlist.ChannelCard2;

import common.Collections2;
import core.Unit;
import functions.Function0;
import functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class ListInvoker implements Function0 {
    public final int mode;
    public final Function2 channels;
    public final List startAt;
    public final int index;

    public ListInvoker(Function2 channels, List startAt, int index, int mode) {
        this.mode = mode;
        this.channels = channels;
        this.startAt = startAt;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    // The int index is boxed to Integer because the function takes object
                    // arguments.
                    Integer integer = this.index;
                    this.channels.invoke(this.startAt, integer);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Integer integer = this.index;
                    this.channels.invoke(this.startAt, integer);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Integer integer = this.index;
                    this.channels.invoke(this.startAt, integer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Hands over the channels held by the cards instead of the cards themselves
                    List cards = this.startAt;
                    // The new list keeps the cards' order and length, so the same index still
                    // points at the chosen card's channel; for example, index 2 selects the
                    // channel of the third card.
                    ArrayList list = new ArrayList<>(Collections2.sizeOrDefault(cards, 10));
                    // Every element must be a ChannelCard2, or the cast throws ClassCastException.
                    for (ChannelCard2 card : (Iterable<ChannelCard2>) cards) {
                        list.add(card.channel);
                    }
                    Integer integer = this.index;
                    this.channels.invoke(list, integer);
                    return Unit.INSTANCE;
                }
        }
    }
}

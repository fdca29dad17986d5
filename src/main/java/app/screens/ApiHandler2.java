/*
 * A discover card's click: opens the channels of the cards (or of a channel grid) from the card's position.
 */
package app.screens;

import app.playlist.ChannelCard2;

import java.util.ArrayList;
import java.util.List;

public final class ApiHandler2 implements b4.a_2 {
    public final b4.e onOpen;
    public final List cards;
    public final int position;
    public final int kind;

    public ApiHandler2(b4.e onOpen, List cards, int position, int kind) {
        this.onOpen = onOpen;
        this.cards = cards;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        onOpen.invoke(channelsOf(cards), position);
        return N3.p_2.a;
    }

    /** The channel of each card (or the channel itself, in a channel grid), in order. */
    static List channelsOf(List cards) {
        ArrayList channels = new ArrayList(cards.size());
        for (Object card : cards) {
            channels.add(card instanceof ChannelCard2 ? ((ChannelCard2) card).channel : card);
        }
        return channels;
    }
}

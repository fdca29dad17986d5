/*
 * A mood card's click: plays the channels of the mood row from the card's position.
 */
package app.screens;

import app.playlist.ChannelCard2;

import java.util.ArrayList;
import java.util.List;

public final class RowClickHandler2 implements b4.a_2 {
    public final b4.e onSelect;
    public final int position;
    public final I.Z_2 cards;
    public final int kind;

    public RowClickHandler2(b4.e onSelect, int position, I.Z_2 cards, int kind) {
        this.onSelect = onSelect;
        this.position = position;
        this.cards = cards;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        onSelect.invoke(ApiHandler2.channelsOf((List) cards.getValue()), position);
        return N3.p_2.a;
    }
}

/*
 * Wraps a ChannelCard as a LabelSource whose label is the card's channel key. Equality and hashing
 * both follow the card, so two items over equal cards count as the same item in sets and maps.
 */
package app.screens;

import app.playlist.ChannelCard;
import intrinsics.Intrinsics;

/** a game card as a labelled entry */
public final class GameItem extends LabelSource {
    public final ChannelCard card;

    public GameItem(ChannelCard channelCard) {
        Intrinsics.checkNotNullParameter(channelCard, "card");
        this.card = channelCard;
    }

    @Override
    public final String label() {
        // Read from the card on each call, so the label follows the card's current channel key.
        return this.card.channelKey();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameItem)) {
            return false;
        }
        GameItem gameItem = (GameItem) obj;
        if (!Intrinsics.areEqual(this.card, gameItem.card)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.card.hashCode();
    }

    @Override
    public final String toString() {
        return "Game(card=" + this.card + ")";
    }
}

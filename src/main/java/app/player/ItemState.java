/*
 * What the live player shows instead of a picture (the value of LivePlayer.playbackState, null
 * while a stream plays): another TV holds the line (OtherTv), the connection limit is reached
 * (LimitReached), a newer tune took over (Superseded), or the item cannot be played (PlayBlocked).
 */
package app.player;

public abstract class ItemState {
}

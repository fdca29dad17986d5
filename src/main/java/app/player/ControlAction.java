/*
 * The ids of the player's control row, one card each (PlayerControlsContent2 draws the card of an id
 * by its ordinal). MULTI_VIEW_LABEL, LAST_CHANNEL_LABEL and MORE_LABEL draw the label and callback
 * that the row's creator hands in; the player's row uses the fixed cards instead.
 */
package app.player;

public enum ControlAction {
    PAUSE,
    CHANNEL,
    START_OVER,
    FAVORITE,
    LAST_CHANNEL,
    MORE,
    SKIP_BACK,
    AUDIO,
    SUBTITLES,
    MULTI_VIEW_LABEL,
    LAST_CHANNEL_LABEL,
    MULTI_VIEW,
    MORE_LABEL
}

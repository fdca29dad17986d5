/*
 * What a silent live stream's check decides: reopen it after a delay, or give up on the channel.
 */
package app.player;

public enum ReconnectVerdict {
    DELAYED,
    CHANNEL_DEAD
}

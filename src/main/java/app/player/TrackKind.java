/*
 * Four track-picker states; FlagSetter kinds 4 to 6 write NONE, AUDIO and SUBS.
 */
package app.player;

public enum TrackKind {
    NONE,
    MENU,
    AUDIO,
    SUBS
}

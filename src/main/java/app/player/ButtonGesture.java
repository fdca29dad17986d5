/*
 * Gestures a button can trigger: toggling recording, a quick favorite, or nothing.
 */
package app.player;

public enum ButtonGesture {
    RECORD_TOGGLE,
    QUICK_FAVORITE,
    NONE
}

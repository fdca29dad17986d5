/*
 * Five constants, NONE, LIST, INFO, AUDIO and SUBS, with ordinals 0 to 4 in that order.
 */
package app.player;

public enum PanelKind { NONE, LIST, INFO, AUDIO, SUBS }

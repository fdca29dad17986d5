package app.player;

/**
 * NONE is declared first, so its ordinal is 0.
 */
public enum OverlayMode { NONE, LIST, INFO, AUDIO, SUBS }

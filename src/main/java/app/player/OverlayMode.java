package app.player;

/**
 * NONE is declared first, so its ordinal is 0.
 */
public enum OverlayMode { NONE, LIST, INFO, AUDIO, SUBS;
    /** INFO under the name the VOD player's keys open it by (menu, info and D-pad down). */
    public static final OverlayMode MENU = INFO;
}

/*
 * Four panel kinds, NONE, MENU, AUDIO and SUBS, with no fields or methods.
 */
package app.player;

public enum PanelType { NONE, MENU, AUDIO, SUBS }

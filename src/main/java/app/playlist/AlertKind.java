/*
 * Two kinds of game alert, START and CLOSE, carried by GameAlert.kind.
 */
package app.playlist;

public enum AlertKind { START, CLOSE }

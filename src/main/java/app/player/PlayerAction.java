/*
 * Four player actions, CLOSE_OVERLAY, GO_LIVE, HIDE_BANNER and LEAVE, with no fields or methods.
 */
package app.player;

public enum PlayerAction { CLOSE_OVERLAY, GO_LIVE, HIDE_BANNER, LEAVE }

/*
 * What a channel or menu key does while the live player's INFO panel is open (RemoteKeyHandler): the
 * previous or next channel, close the panel, or pass the key on.
 */
package app.player;

public enum KeyAction { ZAP_PREVIOUS, ZAP_NEXT, CLOSE, PASS }

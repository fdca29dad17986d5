/*
 * Lists four actions a row offers: rename, move up, move down and delete.
 */
package app.screens;

public enum RowAction {
    Rename,
    Up,
    Down,
    Delete;
}

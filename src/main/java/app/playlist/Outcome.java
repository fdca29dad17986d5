/*
 * A status shown for a running job (Failed, Done, Alert ...); it is a ContentItem, so it can stand in a
 * screen's status flow beside the update states.
 */
package app.playlist;

public abstract class Outcome extends ContentItem {
}

/*
 * What a multiview tile's channel picker shows: nothing picked yet (Idle), a playlist's groups
 * (Playing) or one group's channels (GroupTarget).
 */
package app.playlist;

public abstract class CatalogEntry {
}

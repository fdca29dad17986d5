/*
 * Where the picker of a multiview tile stands: Idle, Playing (a playlist's groups) or GroupTarget (a
 * group's channels). ErrorMessages2.nextState steps back through them.
 */
package app.playlist;

public abstract class CatalogEntry {
}

/*
 * The type of SourceRegistry.sourceState, the multi-view registry's state slot; the registry keeps
 * its tiles and request times itself, so nothing fills the slot.
 */
package app.player;

public final class SourceState {
}

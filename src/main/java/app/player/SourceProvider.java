/*
 * The hook a live player registers as SourceRegistry.activeSource: a() lists the playlist ids of
 * the streams it holds open, so connection limits count them.
 */
package app.player;

public interface SourceProvider extends PlayerFactory {
}

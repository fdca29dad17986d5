/*
 * Replays a zap key that the player screen missed: invoke(direction, eventTime) returns whether
 * the key was replayed. The player screen sets one on PlayerScreen.replayHandler while it shows.
 */
package app.playlist;

public interface KeyReplayHandler extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}

/*
 * Sends message 2 to the player's handler only while the player has a refresh pending.
 */
package media.pipeline;

public final class PlayerStateChecker {
    public final Player player;

    public PlayerStateChecker(Player player) {
        this.player = player;
    }

    public void refreshIfPending() {
        if (player.refreshPending) {
            player.handler.sendMessage(2);
        }
    }
}

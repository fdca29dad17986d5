/*
 * One shared, stateless PlayerScreen value, reached through instance.
 */
package app.player;

public final class IdleAction extends PlayerScreen {
    public static final IdleAction instance = new IdleAction();
}

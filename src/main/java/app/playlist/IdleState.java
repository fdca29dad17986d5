/*
 * The backup restore's resting state: no backup sent from the page yet.
 */
package app.playlist;

public final class IdleState extends Outcome {
    public static final IdleState INSTANCE = new IdleState();

    @Override
    public String toString() {
        return "Idle";
    }
}

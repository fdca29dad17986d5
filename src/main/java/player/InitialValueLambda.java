/*
 * Creates the guide's scroll time when the screen first composes: a long state starting at the
 * current half hour, so the window opens on what airs now.
 */
package player;

public final class InitialValueLambda implements b4.a_2 {
    public final int kind;

    public InitialValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return I.d_2.O(System.currentTimeMillis() / 1800000L * 1800000L);
    }
}

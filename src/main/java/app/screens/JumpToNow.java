/*
 * The guide key action that jumps the time window back to the current half hour (play/pause).
 */
package app.screens;

public final class JumpToNow extends ScreenActions {
    public static final JumpToNow INSTANCE = new JumpToNow();

    private JumpToNow() {
    }

    @Override
    public final String toString() {
        return "JumpToNow";
    }
}

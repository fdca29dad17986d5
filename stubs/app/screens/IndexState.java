// Stand-in for androidx.compose.runtime's MutableIntState value setter under the renamer's readable name app.screens.IndexState.
package app.screens;

public final class IndexState {
    /** state.intValue = value. */
    public static void update(int value, I.d0_2 state) {
        state.setIntValue(value);
    }

    private IndexState() {
    }
}

/*
 * Focus callback of a row's placeholder card: focusing it reports no programme (null) to
 * onFocused, so the info panel falls back to what airs now.
 */
package playlist;

import androidx.compose.ui.focus.FocusState;

public final class FocusChangeLambda implements b4.c_2 {
    public final int kind;
    public final b4.c_2 onFocused;

    public FocusChangeLambda(int kind, b4.c_2 onFocused) {
        this.kind = kind;
        this.onFocused = onFocused;
    }

    @Override
    public Object b(Object state) {
        if (((FocusState) state).isFocused()) {
            onFocused.b(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}

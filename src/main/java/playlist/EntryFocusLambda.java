/*
 * Focus callback of a programme card: when the card gains focus, its programme goes to onFocused.
 */
package playlist;

import androidx.compose.ui.focus.FocusState;
import app.playlist.Program;

public final class EntryFocusLambda implements b4.c_2 {
    public final b4.c_2 onFocused;
    public final int kind;
    public final Program entry;

    public EntryFocusLambda(b4.c_2 onFocused, int kind, Program entry) {
        this.onFocused = onFocused;
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object b(Object state) {
        if (((FocusState) state).isFocused()) {
            onFocused.b(entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}

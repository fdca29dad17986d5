/*
 * Runs when one keyboard key is pressed: the backspace glyph shortens the text state directly, the
 * check mark does nothing, and any other char goes to EmptyPlaylists.typeChar with the captured
 * states, callback and flag.
 */
package app.screens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CharKeyAction implements Function0 {
    /**
     * Compared as an exact char; only the two glyphs tested in invoke are handled specially.
     */
    public final char key;
    public final I.Z_2 text;
    public final boolean flag;
    public final Function1 callback;
    public final I.Z_2 secondState;
    public final I.Z_2 thirdState;

    public CharKeyAction(char key, I.Z_2 text, I.Z_2 secondState, I.Z_2 thirdState, Function1 callback, boolean flag) {
        this.key = key;
        this.text = text;
        this.flag = flag;
        this.callback = callback;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        char key = this.key;
        I.Z_2 text = this.text;
        // Backspace drops the last character; the check mark key does nothing here.
        if (key != '\u232b') {
            if (key != '\u2713') {
                I.Z_2 secondState = this.secondState;
                I.Z_2 thirdState = this.thirdState;
                boolean flag = this.flag;
                // Only this path uses secondState, thirdState, callback and flag; backspace
                // touches text alone.
                EmptyPlaylists.typeChar(key, text, secondState, thirdState, callback, flag);
            }
        } else {
            List rows = EmptyPlaylists.keyboardRows;
            // Reads the current text, applies E0 with 1 and writes the result back into the same
            // state.
            text.setValue(k4.k_2.E0(1, (String) text.getValue()));
        }
        return Unit.INSTANCE;
    }
}

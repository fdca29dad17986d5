/*
 * A programme card's click (mode 2) or long press (mode 1): hands the card's programme to the
 * callback the timeline was given.
 */
package player;

import app.playlist.Program;

public final class EntryAction implements b4.a_2 {
    public final b4.c_2 callback;
    public final Program entry;
    public final int mode;

    public EntryAction(b4.c_2 callback, Program entry, int mode) {
        this.callback = callback;
        this.entry = entry;
        this.mode = mode;
    }

    @Override
    public Object a() {
        callback.b(entry);
        return kotlin.Unit.INSTANCE;
    }
}

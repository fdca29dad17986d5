/*
 * Passes the captured recording to the callback when invoked. Both mode values take the same path,
 * so mode does not change the result.
 */
package app.screens;

import app.dvr.Recording;

public final class DispatchAction implements b4.a_2 {
    public final int mode;
    public final b4.c_2 callback;
    public final Recording recording;

    public DispatchAction(b4.c_2 callback, Recording recording, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.recording = recording;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.callback.b(this.recording);
                return N3.p_2.a;
            default:
                this.callback.b(this.recording);
                return N3.p_2.a;
        }
    }
}

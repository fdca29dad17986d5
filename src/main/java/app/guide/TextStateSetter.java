/*
 * Writes a string into the stored I.Z_2 state on every call, chosen by mode. Mode 0 stores the
 * incoming text passed through g4.l_2.O0 with 80. Other modes store the VodItem's cacheKey.
 */
package app.guide;

import app.epg.VodItem;

public final class TextStateSetter implements X3.c_2 {
    public final int mode;
    public final I.Z_2 state;

    public TextStateSetter(I.Z_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object b(Object value) {
        switch (mode) {
            case 0: {
                String it = (String) value;
                Y3.l_2.e(it, "it");
                // Limit the text to its first 80 characters
                String q = g4.l_2.O0(it, 80);
                state.setValue(q);
                return K3.o_2.a;
            }
            default: {
                VodItem s = (VodItem) value;
                Y3.l_2.e(s, "s");
                // This sets the same kind of key as QueryTextCollector but launches no job.
                String q = s.cacheKey();
                state.setValue(q);
                return K3.o_2.a;
            }
        }
    }
}

/*
 * Writes its argument into a shared I.Z_2 through setValue and returns K3.o_2.a. Mode 0 stores the
 * PlaylistEntry itself; any other mode stores change.b() from a Z.r_2.
 */
package app.guide;

import app.epg.PlaylistEntry;

import com.alsavia.tytv.ui.GuideScreenKt;

public final class StateSetterCallback implements X3.c_2 {
    public final I.Z_2 state;
    public final int mode;

    public StateSetterCallback(I.Z_2 mutableState, int i) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        K3.o_2 unit = K3.o_2.a;
        I.Z_2 mutableState = this.state;
        switch (this.mode) {
            case 0:
                PlaylistEntry playlistEntry = (PlaylistEntry) obj;
                float f = GuideScreenKt.ChannelColumnWidth;
                mutableState.setValue(playlistEntry);
                return unit;
            default:
                // A wrong argument type fails the cast with ClassCastException: a
                // non-PlaylistEntry in mode 0, or a non-Z.r_2 in any other mode.
                Z.r_2 change = (Z.r_2) obj;
                Y3.l_2.e(change, "it");
                mutableState.setValue(change.b());
                return unit;
        }
    }
}

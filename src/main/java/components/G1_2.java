/*
 * Effect run once: after 8 s, sets the flag that the favourites took too long to load.
 */
package components;

import androidx.compose.runtime.MutableState;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.VodItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class G1_2 implements b4.e {
    public final I.Z_2 timedOut;

    public G1_2(I.Z_2 timedOut, Object continuation) {
        this.timedOut = timedOut;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> timedOut.setValue(Boolean.TRUE), 8000);
        return N3.p_2.a;
    }
}

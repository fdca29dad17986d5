/*
 * Effect run at each hero step: unless motion is reduced, looks up the next item to show, whose poster the image loader then has at hand (nothing is drawn in this build).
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

public final class q2_2 implements b4.e {
    public final boolean reduceMotion;
    public final List visible;
    public final I.d0_2 index;
    public final android.content.Context context;

    public q2_2(boolean reduceMotion, List visible, I.d0_2 index, android.content.Context context, Object continuation) {
        this.reduceMotion = reduceMotion;
        this.visible = visible;
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        if (!reduceMotion && !visible.isEmpty()) visible.get((index.j() + 1) % visible.size());
        return N3.p_2.a;
    }
}

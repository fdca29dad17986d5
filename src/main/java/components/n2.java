/*
 * Effect run when the number of hero items changes: brings the index back to the first item when it is past the last.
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

public final class n2 implements b4.e {
    public final List visible;
    public final I.d0_2 index;

    public n2(List visible, I.d0_2 index, Object continuation) {
        this.visible = visible;
        this.index = index;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        if (index.j() >= visible.size()) index.setIntValue(0);
        return N3.p_2.a;
    }
}

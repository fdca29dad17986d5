/*
 * Effect run when the number of favourite movies or series changes: bumps the catalogue revision, so the rows keyed on it are worked out again.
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

public final class F1_2 implements b4.e {
    public F1_2(int arity, Object continuation) {
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        app.playlist.VodCache.INSTANCE.updateFingerprint();
        return N3.p_2.a;
    }
}

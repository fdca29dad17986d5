/*
 * produceState block of the home screen's movies: the movies of the catalogue, newest first.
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

public final class i2_2 implements b4.e {
    public i2_2(int arity, Object continuation) {
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // Those of the categories that the profile may see (Hide adult content, a kids profile's allowed ones).
        ArrayList<VodItem> list = new ArrayList<>(app.playlist.VodCache.getVisibleItems(app.playlist.ItemKind.MOVIE));
        list.sort((a, b) -> Long.compare(b.added, a.added));
        ((MutableState) receiver).setValue(list);
        return N3.p_2.a;
    }
}

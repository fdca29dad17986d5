/*
 * Effect run for each hero item: takes its details (plot, genre, rating, year, backdrop, poster, as the item
 * holds them) and marks whose they are.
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

public final class o2_2 implements b4.e {
    public final VodItem item;
    public final I.Z_2 detailsKeyState;
    public final I.Z_2 detailsState;

    public o2_2(VodItem item, I.Z_2 detailsKeyState, I.Z_2 detailsState, Object continuation) {
        this.item = item;
        this.detailsKeyState = detailsKeyState;
        this.detailsState = detailsState;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        detailsState.setValue(new app.playlist.VodDetails(item.plot, item.genre, "", item.rating, item.year, item.backdrop, item.poster, "", "",
                item.url, java.util.Collections.emptyList(), "", ""));
        detailsKeyState.setValue(item.id);
        return N3.p_2.a;
    }
}

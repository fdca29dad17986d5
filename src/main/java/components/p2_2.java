/*
 * Effect run when a hero item's details arrive: hides an item that has neither backdrop nor poster to show.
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

/**
 * Hides the shown hero item when it has no image to show. It writes a new set holding the old
 * hidden ids plus this item's id into hiddenIds, leaving the old set as it was.
 */
public final class p2_2 implements b4.e {
    public final app.playlist.VodDetails details;
    public final List list;
    public final VodItem shown;
    public final I.Z_2 hiddenIds;

    public p2_2(app.playlist.VodDetails details, List list, VodItem shown, I.Z_2 hiddenIds, Object continuation) {
        this.details = details;
        this.list = list;
        this.shown = shown;
        this.hiddenIds = hiddenIds;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // The backdrop is read from the details but the poster from the item itself. Null details
        // hide nothing, and an item in a list of one or fewer is never hidden.
        if (details != null && details.backdrop.isEmpty() && shown.poster.isEmpty() && list.size() > 1) {
            hiddenIds.setValue(kotlin.collections.SetsKt.plus((Set) hiddenIds.getValue(), shown.id));
        }
        return N3.p_2.a;
    }
}

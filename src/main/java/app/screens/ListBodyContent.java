/*
 * Registers one lazy column entry per item of its list. It builds a key object from SwitchLambda,
 * a content type from RowTypeProvider and a row body from ProfileCardItem, all over the same list,
 * and hands them to scope.O together with the count.
 */
package app.screens;

import app.crash.CrashLambda;
import app.player.RowTypeProvider;
import java.util.List;
import kotlin.Unit;

public final class ListBodyContent implements b4.c_2 {
    public final List items;
    public final int focusIndex;
    public final Z.o_2 listState;
    public final I.Z_2 hiddenState;
    public final MultiViewTile playback;

    public ListBodyContent(List items, int focusIndex, Z.o_2 listState, I.Z_2 hiddenState, MultiViewTile playback) {
        this.items = items;
        this.focusIndex = focusIndex;
        this.listState = listState;
        this.hiddenState = hiddenState;
        this.playback = playback;
    }

    @Override
    public final Object b(Object o1) {
        v.g scope = (v.g) o1;
        c4.k_2.e(scope, "$this$LazyColumn");

        CrashLambda type = new CrashLambda(19);
        List items = this.items;
        // The count is read once, at call time, so an empty list registers no entries, and the
        // list's size is always the count passed on.
        int count = items.size();
        SwitchLambda key = new SwitchLambda(type, 6, items);

        RowTypeProvider contentType = new RowTypeProvider(18, items);

        I.Z_2 hiddenState = this.hiddenState;
        MultiViewTile playback = this.playback;
        int focusIndex = this.focusIndex;
        Z.o_2 listState = this.listState;

        // Only the row body receives focusIndex, listState, hiddenState and the tile; the key and
        // content type objects see just the list.
        ProfileCardItem body = new ProfileCardItem(items, focusIndex, listState, hiddenState, playback);
        Q.a_2 composable = new Q.a_2(-1091073711, body, true);

        scope.O(count, key, contentType, composable);
        return Unit.INSTANCE;
    }
}

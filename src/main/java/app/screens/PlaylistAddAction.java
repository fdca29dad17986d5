/*
 * Integer callback bound to one GroupInfo that records a new position for its key. Kind 0 moves
 * the group within the channel group order. Kind 1 and any other kind save the position under the
 * movie or the series item kind through VodCache.
 */
package app.screens;

import com.alsavia.tytv.ui.CommonKt;

import java.util.ArrayList;

public final class PlaylistAddAction implements functions.Function1 {
    /**
     * 0 reorders channel groups, 1 targets movies, and every other value targets series.
     */
    public final int kind;
    public final app.playlist.GroupInfo key;

    public PlaylistAddAction(app.playlist.GroupInfo group, int kind) {
        this.kind = kind;
        this.key = group;
    }

    @Override
    public final Object invoke(Object value) {
        core.Unit unit = core.Unit.INSTANCE;
        app.playlist.GroupInfo group = this.key;
        // The argument must be a non-null Integer. Any other type fails the cast, and null fails
        // unboxing, before any branch runs.
        int position = (Integer) value;
        switch (this.kind) {
            case 0: {
                String str = group.key;
                recomposer.ComposeStateValue snackbarHostStateCompositionLocal = CommonKt.dialogState;
                app.playlist.AppState appState = app.playlist.AppState.instance;
                intrinsics.Intrinsics.checkNotNullParameter(str, "key");
                // The full key order comes from buildChannelList(true), copied into a list sized
                // from the Iterable, or 10 when the size is unknown. moveGroupOrder then receives
                // the target position, the moved key and that order.
                Iterable channels = app.playlist.AppState.buildChannelList(true);
                ArrayList keys = new ArrayList(collections.Iterables.collectionSizeOrDefault(channels, 10));
                for (app.playlist.GroupInfo channel : (Iterable<app.playlist.GroupInfo>) channels) {
                    keys.add(channel.key);
                }
                app.playlist.AppState.moveGroupOrder(position, str, keys);
                break;
            }
            case 1: {
                app.playlist.VodCache vodCache = app.playlist.VodCache.INSTANCE;
                // Only the item kind differs from the default branch. Both pass the same position
                // and key.
                app.playlist.VodCache.saveSearchKeys(position, app.playlist.ItemKind.MOVIE, group.key);
                break;
            }
            default: {
                app.playlist.VodCache vodCache = app.playlist.VodCache.INSTANCE;
                app.playlist.VodCache.saveSearchKeys(position, app.playlist.ItemKind.SERIES, group.key);
                break;
            }
        }
        return unit;
    }
}

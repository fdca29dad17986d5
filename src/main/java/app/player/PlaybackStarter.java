/*
 * Defers a jump on the player screen. When invoked, it reads the current index from indexSource.
 * It then passes that index, the fixed target, the lists, the player, the scope and the state
 * holders to PlayerScreen.advanceToIndex, and returns Unit.
 */
package app.player;

import java.util.List;

public final class PlaybackStarter implements b4.Function0 {
    public final I.Z_2 anchor;
    public final List channels;
    public final I.Z_2 cursor;
    public final I.Z_2 focusIndex;
    public final List items;
    public final I.d0_2 indexSource;
    public final l4.z_2 scope;
    public final I.Z_2 pendingIndex;
    public final LivePlayer player;
    /**
     * Fixed at construction; only the index read in invoke can differ from one call to the next.
     */
    public final int target;
    public final I.d0_2 sizeSource;

    public PlaybackStarter(int target, I.Z_2 cursor, I.Z_2 anchor, I.Z_2 focusIndex, I.Z_2 pendingIndex, I.d0_2 indexSource, I.d0_2 sizeSource, LivePlayer livePlayer, List items, List channels, l4.z_2 scope) {
        this.indexSource = indexSource;
        this.items = items;
        this.player = livePlayer;
        this.cursor = cursor;
        this.sizeSource = sizeSource;
        this.channels = channels;
        this.anchor = anchor;
        this.scope = scope;
        this.focusIndex = focusIndex;
        this.pendingIndex = pendingIndex;
        this.target = target;
    }

    @Override // b4.Function0
    public final Object invoke() {
        int index;
        I.d0_2 source = this.indexSource;
        // The index is read at call time, not when the object is built, so the jump sees any later
        // change to indexSource.
        index = source.j();
        PlayerScreen.advanceToIndex(this.items, this.player, this.cursor, this.sizeSource, source, this.channels, this.anchor, this.scope, this.focusIndex, this.pendingIndex, this.target, index);
        return N3.Unit.INSTANCE;
    }
}

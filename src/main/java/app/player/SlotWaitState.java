/*
 * What the account showed while a reopen waited for a free connection (SlotWaitLogger keeps it in
 * LivePlayer.channelStates per playlist): the connections in use (index), the account's maximum (total) and when it
 * was read (since, elapsed realtime). StreamOpener skips the next account check while it is recent and shows room.
 */
package app.player;

public final class SlotWaitState {
    public final int index;
    public final int total;
    public final long since;

    public SlotWaitState(int index, int total, long since) {
        this.index = index;
        this.total = total;
        this.since = since;
    }
}

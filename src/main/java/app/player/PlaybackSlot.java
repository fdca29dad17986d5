/*
 * Groups the host activity with mutable playback flags, a start timestamp and a callable built by
 * ServiceFactory(29); it holds state only.
 */
package app.player;

import A.g0_2;

import app.tasks.ServiceFactory;

import b4.a_2;

public final class PlaybackSlot {
    public final g0_2 host;
    public final a_2 cell = new ServiceFactory(29);
    public boolean ready;
    public long paused;
    public long startedAt;
    public boolean cancelled;

    public PlaybackSlot(g0_2 activity) {
        this.host = activity;
    }
}

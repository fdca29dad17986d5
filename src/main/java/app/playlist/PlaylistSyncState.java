/*
 * Keeps the suspended progress of StreamManager.refreshCategories: the manager and playlist, the
 * channels and ids gathered so far, batches, shared counters for fetched, failed and completed
 * work, a stop flag, and the start time. On resumption the state is handed back to
 * refreshCategories.
 */
package app.playlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlaylistSyncState extends ContinuationImpl {
    public StreamManager manager;
    public Playlist playlist;
    public ArrayList channels;
    public HashSet seenIds;
    public ArrayList batches;
    public AtomicInteger fetched;
    public AtomicInteger failed;
    public AtomicInteger completed;
    public AtomicBoolean stopped;
    public long startedAt;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label, then re-enters refreshCategories
        // with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return StreamManager.refreshCategories(null, false, this);
    }

    public PlaylistSyncState(Continuation continuation) {
        super(continuation);
    }
}

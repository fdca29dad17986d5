/*
 * Plays two unrelated roles, depending on the constructor. Built with a SampleSink, it holds
 * copies of appended samples in a priority queue, grouped by timestamp, and flushes them to the
 * sink through trimTo; emptied buffers and holders go back into two pools for reuse. Built with
 * the mapping constructor, the same fields instead hold the renderer track types, group arrays,
 * support tables and renderer count that TrackSelector.selectTrackGroup reads.
 */
package track.selection;

import source.TrackGroupArray;

import util.Assertions;
import util.Constants;
import util.DataBuffer;

import samples.SampleHolder;
import samples.SampleSink;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.PriorityQueue;

public final class SampleBuffer {
    
    public final Object recycledSamples;
    public final Object sink;
    public final Object recycledBuffers;
    public final Serializable queue;
    /**
     * In the sink role, -1 means unbounded, 0 means every sample goes straight to the sink, and a
     * positive value limits how many timestamp holders stay queued. In the mapping role it is the
     * renderer count.
     */
    public int capacity;
    /**
     * The most recently queued holder. A following sample with the same timestamp joins it instead
     * of creating a new holder.
     */
    public Object lastBuffer;

    public SampleBuffer(SampleSink sink) {
        this.sink = sink;
        this.recycledSamples = new ArrayDeque();
        this.recycledBuffers = new ArrayDeque();
        this.queue = new PriorityQueue();
        this.capacity = -1;
    }

    public void append(long timeUs, DataBuffer sample) {
        if (this.capacity == 0) {
            ((SampleSink)this.sink).write(timeUs, sample);
            return;
        }
        PriorityQueue<SampleHolder> queue = (PriorityQueue<SampleHolder>)this.queue;
        // When the queue is full, samples older than the earliest queued one pass straight through.
        if (this.capacity != -1 && queue.size() >= this.capacity) {
            SampleHolder oldest = queue.peek();
            int sdkInt = Constants.SDK_INT;
            if (timeUs < oldest.timeUs) {
                ((SampleSink)this.sink).write(timeUs, sample);
                return;
            }
        }

        DataBuffer buffer2;
        if (((ArrayDeque)this.recycledSamples).isEmpty()) {
            buffer2 = new DataBuffer();
        }
        else {
            buffer2 = ((ArrayDeque<DataBuffer>)this.recycledSamples).pop();
        }
        // The sample is copied into a buffer owned by this object, so later changes to the
        // caller's buffer cannot affect queued data.
        buffer2.reset(sample.size());
        System.arraycopy(sample.data, sample.offset, buffer2.data, 0, buffer2.size());

        if (this.lastBuffer != null && timeUs == ((SampleHolder)lastBuffer).timeUs) {
            ((SampleHolder)this.lastBuffer).samples.add(buffer2);
            return;
        }

        SampleHolder holder;
        if (((ArrayDeque)this.recycledBuffers).isEmpty()) {
            holder = new SampleHolder();
        }
        else {
            holder = ((ArrayDeque<SampleHolder>)this.recycledBuffers).pop();
        }

        Assertions.checkArgument(timeUs != -9223372036854775807L);
        ArrayList samples = holder.samples;
        // Pooled holders must come back empty. trimTo clears them before returning them to the
        // pool.
        Assertions.checkState(samples.isEmpty());
        holder.timeUs = timeUs;
        samples.add(buffer2);
        queue.add(holder);
        this.lastBuffer = holder;

        // With capacity 2, appending a third distinct timestamp makes trimTo poll and write out
        // one holder from the head of the queue.
        if (this.capacity != -1) {
            this.trimTo(this.capacity);
        }
    }

    /**
     * For each holder it removes, writes the holder's samples to the sink in the order they were
     * added, then returns both the buffers and the holder to their pools.
     */
    public void trimTo(int size) {
        PriorityQueue queue = (PriorityQueue)this.queue;
        while (queue.size() > size) {
            SampleHolder holder = (SampleHolder)queue.poll();
            int sdkInt = Constants.SDK_INT;
            int i = 0;
            while (i < holder.samples.size()) {
                ((SampleSink)this.sink).write(holder.timeUs, (DataBuffer)holder.samples.get(i));
                ((ArrayDeque)this.recycledSamples).push((DataBuffer)holder.samples.get(i));
                ++i;
            }
            holder.samples.clear();
            // Dropping the reference stops a later append with the same timestamp from adding to a
            // holder that is already back in the pool.
            if (this.lastBuffer != null && ((SampleHolder)this.lastBuffer).timeUs == holder.timeUs) {
                this.lastBuffer = null;
            }
            ((ArrayDeque)this.recycledBuffers).push(holder);
        }
    }

    /**
     * Mapping role. The track types array becomes sink and its length becomes capacity, which is
     * the renderer count that selectTrackGroup loops over.
     */
    public SampleBuffer(int[] trackTypes, TrackGroupArray[] trackGroups, int[] rendererSupport, int[][][] formatSupport, TrackGroupArray unassociatedTrackGroups) {
        this.sink = trackTypes;
        this.recycledBuffers = trackGroups;
        this.queue = formatSupport;
        this.recycledSamples = rendererSupport;
        this.lastBuffer = unassociatedTrackGroups;
        this.capacity = trackTypes.length;
    }
}

/*
 * One shard of SportsNamesStore.buildGuide on a large list: the rows of the channels from `from`
 * for chunkSize channels (or to the list's end), through processChannelRange.
 */
package app.playlist;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function1;

/**
 * Holds one shard's arguments until an executor runs it; call passes them, with the shard's end
 * worked out, to SportsNamesStore.processChannelRange.
 */
public final class ChannelRangeTask implements Callable {
    public final int from;
    public final int chunkSize;
    public final long now;
    public final long limit;
    public final ProgrammeFilter isSports;
    public final Function1 getPrograms;
    public final Function1 hasPrograms;
    public final HashMap parsed;
    public final List rows;

    /**
     * Stores every argument as given, with no checks; parsed and rows are kept by reference, not
     * copied.
     */
    public ChannelRangeTask(int from, int chunkSize, long now, long limit, ProgrammeFilter isSports, Function1 getPrograms, Function1 hasPrograms, HashMap parsed, List rows) {
        this.from = from;
        this.chunkSize = chunkSize;
        this.now = now;
        this.limit = limit;
        this.isSports = isSports;
        this.getPrograms = getPrograms;
        this.hasPrograms = hasPrograms;
        this.parsed = parsed;
        this.rows = rows;
    }

    @Override
    public final Object call() {
        // The end is clamped to the list's size, so the last shard can be shorter: with 1000 rows,
        // from 900 and chunkSize 250, the end is 1000, not 1150.
        return SportsNamesStore.processChannelRange(this.from, Math.min(this.rows.size(), this.from + this.chunkSize), this.now, this.limit, this.isSports, this.getPrograms, this.hasPrograms, this.parsed, this.rows);
    }
}

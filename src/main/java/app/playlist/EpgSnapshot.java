/*
 * Holds one guide snapshot: channels, programmes by name, icons, and the fromTime/toTime bounds.
 * The constructor takes channels before programmesByName and stores its map argument as icons.
 */
package app.playlist;

import java.util.List;
import java.util.Map;

/**
 * Snapshot of the guide data; fromTime/toTime are the time bounds it was built for.
 */
public final class EpgSnapshot {
    public final Map programmesByName;
    public final List channels;
    public final Map icons;
    public final long fromTime;
    public final long toTime;

    public EpgSnapshot(
            List channels,
            Map programmesByName,
            Map map,
            long fromTime,
            long toTime) {
        this.channels = channels;
        this.programmesByName = programmesByName;
        icons = map;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    /** The time until which the sports rails built from this snapshot stay valid. */
    public final long getValidUntil() {
        return fromTime;
    }
}

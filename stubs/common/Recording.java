// Stands in for media3's TrackGroup (readable label common.Recording): id, length.
package common;

import androidx.media3.common.TrackGroup;

public class Recording {
    public final TrackGroup real;
    public final String id;
    public final int length;

    public Recording(TrackGroup real) {
        this.real = real;
        this.id = real.id;
        this.length = real.length;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Recording && real.equals(((Recording) o).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

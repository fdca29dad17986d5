// Stands in for media3's Tracks.Group (minified p1.V_2): a length, b its track group (c type), b() type, a(i) a format.
package p1;

import androidx.media3.common.Tracks;

public class V_2 {
    public final Tracks.Group real;
    public final int a;
    public final Group b;

    public V_2(Tracks.Group real) {
        this.real = real;
        a = real.length;
        b = new Group(real.getType());
    }

    public final int b() {
        return real.getType();
    }

    public final n_2 a(int index) {
        return new n_2(real.getTrackFormat(index));
    }

    /** The group's media track group: c is its track type. */
    public static final class Group {
        public final int c;

        Group(int type) {
            c = type;
        }
    }
}

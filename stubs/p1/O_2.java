// Stands in for media3's Timeline (minified p1.O_2): o() is the window count.
package p1;

import androidx.media3.common.Timeline;

public class O_2 {
    public final Timeline real;

    public O_2(Timeline real) {
        this.real = real;
    }

    public final int o() {
        return real.getWindowCount();
    }
}

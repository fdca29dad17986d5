/*
 * One decoder's rendered-frame counter as a probe starts: rendered() is how many frames it has
 * rendered since.
 */
package app.player;

public final class FrameHolder {
    public final x1.g counters;
    public final int start;

    public FrameHolder(x1.g counters) {
        this.counters = counters;
        this.start = counters.e_2;
    }

    public int rendered() {
        return x1.g.of(counters.real, counters).e_2 - start;
    }
}

// Stands in for androidx.work.impl's stop-work runnable target (minified S2.p_2): the work it stops.
package S2;

public class p_2 {
    public final Runnable stop;

    public p_2(Runnable stop) {
        this.stop = stop;
    }
}

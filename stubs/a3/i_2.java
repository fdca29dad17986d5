// Stands in for androidx.work.impl.model.WorkGenerationalId (minified a3.i_2): a work spec's id and generation.
package a3;

public class i_2 {
    public final String a;
    public final int b;

    public i_2(String workSpecId, int generation) {
        a = workSpecId;
        b = generation;
    }
}

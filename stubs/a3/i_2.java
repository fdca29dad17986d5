// Stands in for androidx.work.impl.model.WorkGenerationalId (minified a3.i_2): a work spec id, b its generation.
package a3;

public final class i_2 {
    public final String a;
    public final int b;

    public i_2(String workSpecId, int generation) {
        a = workSpecId;
        b = generation;
    }

    @Override
    public String toString() {
        return a;
    }
}

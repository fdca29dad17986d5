// Stands in for androidx.work.impl.WorkerWrapper (minified S2.G_2): a is its work spec.
package S2;

public class G_2 {
    public final Object a;

    public G_2(Object workSpec) {
        a = workSpec;
    }
}

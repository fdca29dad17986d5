// Stands in for androidx.work.impl.WorkerWrapper (readable label): spec is its work spec.
package workrun;

public class WorkRunner {
    public final Object spec;

    public WorkRunner(Object spec) {
        this.spec = spec;
    }
}

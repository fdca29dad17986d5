// Stands in for androidx.work.impl.WorkManagerImpl as a cancel target (readable label).
package workrun;

public class WorkContext {
    /** The work manager that cancels work by id. */
    public androidx.work.WorkManager workManager;
}

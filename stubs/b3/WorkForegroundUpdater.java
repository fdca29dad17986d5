// Stands in for androidx.work.impl.utils.WorkForegroundUpdater (readable label): b processor, c work spec lookup.
package b3;

public class WorkForegroundUpdater {
    public final S2.Processor b;
    public final Specs c;

    public WorkForegroundUpdater(S2.Processor processor, Specs specs) {
        b = processor;
        c = specs;
    }

    /** Looks a work spec up by id (WorkSpecDao.getWorkSpec). */
    public interface Specs {
        <T> T h(String id);
    }
}

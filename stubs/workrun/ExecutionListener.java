// Stands in for androidx.work.impl.ExecutionListener (readable label).
package workrun;

public interface ExecutionListener {
    void onExecuted(Object id, boolean needsReschedule);
}

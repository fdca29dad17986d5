// Stands in for androidx.compose.runtime.changelist.OperationArgContainer under a readable name: the arguments of one change-list operation.
package changes;

public interface EpgStatsSnapshot {
    /** getObject(ObjectParameter(index)). */
    Object slotAt(int index);
}

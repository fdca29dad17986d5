// Stands in for androidx.work.impl.model.WorkSpec (labelled app.remote.server.WorkSpec): a its id, b its state.
package app.remote.server;

import androidx.work.WorkInfo;

public class WorkSpec {
    public final String a;
    public final WorkInfo.State b;
    public final int generation;

    public WorkSpec(String id, WorkInfo.State state, int generation) {
        a = id;
        b = state;
        this.generation = generation;
    }
}

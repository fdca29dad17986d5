/*
 * The write side that goes with XtreamClient's dependency query: the work database it inserts
 * dependency rows into, by kind (0: work_spec_id, prerequisite_id).
 */
package app.remote.server;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseAdapter {
    public final WorkDatabase database;
    public final int kind;

    public WorkDatabaseAdapter(WorkDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}

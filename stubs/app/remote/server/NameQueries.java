// Stands in for androidx.work's generated WorkSpecDao_Impl (renamer's name app.remote.server.NameQueries): the work database it queries.
package app.remote.server;

import androidx.work.impl.WorkDatabase;

public final class NameQueries {
    public final WorkDatabase database;

    public NameQueries(WorkDatabase database) {
        this.database = database;
    }
}

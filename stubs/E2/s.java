// Stands in for androidx.room.RoomSQLiteQuery (minified E2.s): a acquire, k bindString, b release.
package E2;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class s implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private s(RoomSQLiteQuery query) {
        this.query = query;
    }

    /**
     * Takes count first, unlike RoomSQLiteQuery.acquire(query, argumentCount).
     */
    public static s a(int argCount, String sql) {
        return new s(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void k(int index, String value) {
        query.bindString(index, value);
    }

    public void b() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}

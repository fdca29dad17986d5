// Stands in for androidx.room's RoomSQLiteQuery (readable label sql.BoundQuery): hands on to a real pooled one.
package sql;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class BoundQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery real;

    private BoundQuery(RoomSQLiteQuery real) {
        this.real = real;
    }

    /**
     * Takes argCount before sql, the reverse of Room's RoomSQLiteQuery.acquire(query,
     * argumentCount), and swaps them back when handing on.
     */
    public static BoundQuery acquire(int argCount, String sql) {
        return new BoundQuery(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindString(int index, String value) {
        real.bindString(index, value);
    }

    public void release() {
        real.release();
    }

    @Override
    public String getSql() {
        return real.getSql();
    }

    @Override
    public int getArgCount() {
        return real.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        real.bindTo(program);
    }
}

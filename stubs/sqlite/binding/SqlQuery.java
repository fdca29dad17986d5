// Stands in for androidx.sqlite's SupportSQLiteQuery (readable label): its arguments are bound through the app's SqliteProgram.
package sqlite.binding;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public interface SqlQuery extends SupportSQLiteQuery {
    void bindTo(SqliteProgram program);

    @Override
    default int getArgCount() {
        return 0;
    }

    /** Room binds through the real program: the app's argument order handed on to it. */
    @Override
    default void bindTo(SupportSQLiteProgram p) {
        bindTo(new SqliteProgram() {
            public void bindLong(long value, int index) { p.bindLong(index, value); }
            public void bindString(int index, String value) { p.bindString(index, value); }
            public void bindDouble(double value, int index) { p.bindDouble(index, value); }
            public void bindBlob(int index, byte[] value) { p.bindBlob(index, value); }
            public void bindNull(int index) { p.bindNull(index); }
            public void close() throws java.io.IOException { p.close(); }
        });
    }
}

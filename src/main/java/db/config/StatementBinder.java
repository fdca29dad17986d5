/*
 * Index comes second in bindLong, bindDouble and bindText but first in bindBlob and bindNull; the
 * interface extends Closeable.
 */
package db.config;

import java.io.Closeable;

public interface StatementBinder extends Closeable {

    void bindLong(long value, int index);

    void bindDouble(double value, int index);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);

    void bindText(String value, int index);
}

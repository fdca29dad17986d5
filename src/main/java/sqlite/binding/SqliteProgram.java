/*
 * Closeable binding interface; bindLong and bindDouble take the value before the index, while the
 * other bind methods take the index first.
 */
package sqlite.binding;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
    public void bindLong(long value, int index);

    public void bindString(int index, String value);

    public void bindDouble(double value, int index);

    public void bindBlob(int index, byte[] value);

    public void bindNull(int index);
}

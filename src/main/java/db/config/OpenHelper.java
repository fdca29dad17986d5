package db.config;

import java.io.Closeable;

public interface OpenHelper extends Closeable {
    /**
     * Sets whether write ahead logging should be used or not.
     */
    void setWriteAheadLoggingEnabled(boolean enabled);

    /**
     * The helper is Closeable, so close it when the database is no longer needed.
     */
    J2.c_2 getDatabase();

}

// Stands in for androidx.sqlite's SupportSQLiteDatabase (minified J2.c_2).
package J2;

public interface c_2 extends androidx.sqlite.db.SupportSQLiteDatabase {
}

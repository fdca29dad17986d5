// Stands in for androidx.sqlite's SupportSQLiteOpenHelper.Callback (minified A1.n_2): the real callback underneath.
package A1;

public abstract class n_2 extends androidx.sqlite.db.SupportSQLiteOpenHelper.Callback {
    public n_2(int version) {
        super(version);
    }
}

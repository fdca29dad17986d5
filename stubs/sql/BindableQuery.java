// Stands in for androidx.sqlite's SupportSQLiteQuery (readable label sql.BindableQuery).
package sql;

public interface BindableQuery extends androidx.sqlite.db.SupportSQLiteQuery {
}

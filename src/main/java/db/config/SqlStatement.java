/*
 * Pairs SQL text with a step that binds its arguments to a StatementBinder.
 */
package db.config;

public interface SqlStatement {

    String getSql();

    void bindTo(StatementBinder binder);

}

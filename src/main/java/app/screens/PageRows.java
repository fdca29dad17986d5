/*
 * Value type for a page layout with a given row count: two instances are equal exactly when rows
 * match, hashCode follows rows, and toString hands the "Page(rows=" prefix, the row count and the
 * closing parenthesis to PrefsWriter.build.
 */
package app.screens;

import app.util.PrefsWriter;

public final class PageRows extends ScreenActions {
    public final int rows;

    public PageRows(int rows) {
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PageRows) && this.rows == ((PageRows) obj).rows);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rows);
    }

    @Override
    public final String toString() {
        return PrefsWriter.build(new StringBuilder("Page(rows="), this.rows, ")");
    }
}

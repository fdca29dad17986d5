// Stands in for androidx.compose.foundation.layout.ColumnScope under the renamer's readable name app.compose.layout.ColumnScopeLike.
package app.compose.layout;

public interface ColumnScopeLike extends u.s {
}

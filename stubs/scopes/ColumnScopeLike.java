// Stands in for androidx.compose.foundation.layout.ColumnScope under the renamer's readable name scopes.ColumnScopeLike.
package scopes;

public interface ColumnScopeLike extends u.s {
}

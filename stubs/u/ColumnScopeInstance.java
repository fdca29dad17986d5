// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (under every name the files give ColumnScope).
package u;

final class ColumnScopeInstance implements layoutscope.DialogColumnScope, scopes.ColumnScopeLike, app.compose.layout.ColumnScopeLike {
}

// Stands in for androidx.compose.foundation.layout.BoxScope under the renamer's readable name scopes.FocusCardScope.
package scopes;

public interface FocusCardScope extends u.n_2 {
}

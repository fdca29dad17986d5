// Stand-in for androidx.compose.foundation.layout.BoxScope (a surface's content scope) under the renamer's readable name layout.ContentScope.
package layout;

public interface ContentScope extends u.n_2 {
}

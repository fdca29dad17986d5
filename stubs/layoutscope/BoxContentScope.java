// Stand-in for androidx.compose.foundation.layout.BoxScope under the renamer's readable name layoutscope.BoxContentScope.
package layoutscope;

public interface BoxContentScope extends u.n_2 {
}

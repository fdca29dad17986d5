// Stand-in for androidx.compose.foundation.layout.BoxScope under the renamer's readable name lazy.BoxScope.
package lazy;

public interface BoxScope extends u.n_2 {
}

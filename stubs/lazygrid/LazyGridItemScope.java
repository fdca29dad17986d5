// Stands in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under the renamer's readable name lazygrid.LazyGridItemScope.
package lazygrid;

public interface LazyGridItemScope extends w.k_2 {
}

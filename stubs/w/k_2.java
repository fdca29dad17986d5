// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope.
package w;

public interface k_2 {
}

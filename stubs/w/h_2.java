// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope.
package w;

public interface h_2 {
    /** items(count, key, span, contentType, itemContent). */
    void M(int count, Object key, Object span, Object contentType, Object itemContent);
}

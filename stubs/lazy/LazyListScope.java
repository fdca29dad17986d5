// Stand-in for androidx.compose.foundation.lazy.LazyListScope under the renamer's readable name lazy.LazyListScope.
package lazy;

public interface LazyListScope extends v.g {
}

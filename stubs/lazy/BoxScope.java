// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the renamer's readable name lazy.BoxScope (its
// one caller takes it as the receiver of a lazy list item).
package lazy;

public interface BoxScope extends LazyItemScope {
}

// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the renamer's readable name lazylayout.LazyItemScope.
package lazylayout;

public interface LazyItemScope extends lazylist.LazyItemScope {
}

// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the renamer's readable name in package v.
package v;

public interface LazyItemScope extends c_2 {
}

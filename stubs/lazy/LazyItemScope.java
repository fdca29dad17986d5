// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the renamer's readable name in package lazy.
package lazy;

public interface LazyItemScope extends v.c_2 {
}

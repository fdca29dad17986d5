// Stands in for androidx.compose.runtime.MutableState (minified).
package I;

public interface Z_2<T> extends recomposer.MutableState<T> {
}

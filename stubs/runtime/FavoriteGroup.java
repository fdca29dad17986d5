// Stands in for androidx.compose.runtime.MutableState (alias name).
package runtime;

public interface FavoriteGroup<T> extends I.Z_2<T> {
}

// Stands in for androidx.compose.runtime.MutableState: a state that can be written.
package androidx.compose.runtime;

public interface MutableState<T> extends I.Z_2<T>, State<T> {
}

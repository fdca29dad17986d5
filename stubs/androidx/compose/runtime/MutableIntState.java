// Stands in for androidx.compose.runtime.MutableIntState: an int state.
package androidx.compose.runtime;

public interface MutableIntState extends I.d0_2, MutableState<Integer> {
}

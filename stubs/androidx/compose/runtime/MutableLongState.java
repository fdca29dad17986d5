// Stands in for androidx.compose.runtime.MutableLongState: a long state.
package androidx.compose.runtime;

public interface MutableLongState extends I.e0_2, MutableState<Long> {
}

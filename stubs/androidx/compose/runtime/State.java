// Stands in for androidx.compose.runtime.State: a value read from a composition and observed.
package androidx.compose.runtime;

public interface State<T> extends I.R0_2<T> {
}

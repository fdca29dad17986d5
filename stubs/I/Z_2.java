// Stands in for androidx.compose.runtime.MutableState (minified).
package I;

public interface Z_2 extends androidx.compose.runtime.MutableState<Object>, R0_2 {
}

// Stands in for androidx.compose.runtime.State (minified).
package I;

public interface R0_2 extends androidx.compose.runtime.State<Object> {
}

// Stands in for androidx.compose.runtime.MutableIntState (readable name).
package recomposer;

public interface MutableIntState extends I.d0_2 {
}

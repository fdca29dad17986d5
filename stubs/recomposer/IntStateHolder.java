// Stands in for androidx.compose.runtime.MutableIntState (readable name).
package recomposer;

public interface IntStateHolder extends recomposer.IntCallback {
}

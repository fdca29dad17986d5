// Stands in for androidx.compose.runtime.saveable.SaveableStateHolder (readable label; passes as R.e).
package saved;

public interface ScreenStateHolder extends R.e {
}

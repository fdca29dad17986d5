// Stands in for androidx.compose.runtime.MutableLongState (readable name).
package recomposer;

public interface SourceSelector extends I.e0_2 {
    default long longValue() {
        return getLongValue();
    }
}

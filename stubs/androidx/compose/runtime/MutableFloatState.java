// Stands in for androidx.compose.runtime.MutableFloatState: a float state.
package androidx.compose.runtime;

public interface MutableFloatState extends MutableState<Float> {
    float getFloatValue();

    void setFloatValue(float value);
}

// Stands in for androidx.compose.runtime.ProvidedValue: a CompositionLocal and the value provided for it.
package androidx.compose.runtime;

public class ProvidedValue implements runtime.LocalBinding {
    public final CompositionLocal local;
    public final Object value;

    public ProvidedValue(CompositionLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}

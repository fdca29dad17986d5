// Stands in for androidx.compose.runtime.CompositionLocal: a value looked up through the composition's locals.
package androidx.compose.runtime;

public class CompositionLocal implements recomposer.LocalKey, recomposer.ComposeStateValue {
    /** A Function0 that makes the default value, or the default value itself. */
    private final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue() {
        return defaultValue instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0) defaultValue).invoke() : defaultValue;
    }

    /** provides: this local with value, for CompositionLocalProvider. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public ProvidedValue a(Object value) {
        return provides(value);
    }
}

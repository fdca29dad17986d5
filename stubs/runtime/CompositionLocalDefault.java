// Stands in for androidx.compose.runtime.DynamicProvidableCompositionLocal (readable name).
package runtime;

public class CompositionLocalDefault extends I.x_2 {
    public CompositionLocalDefault(Object policy, Object defaultFactory) {
        super(policy, defaultFactory);
    }
}

// Stands in for androidx.compose.runtime.DynamicProvidableCompositionLocal (minified).
package I;

public class x_2 extends androidx.compose.runtime.CompositionLocal {
    public x_2(Object policy, Object defaultFactory) {
        super(defaultFactory);
    }
}

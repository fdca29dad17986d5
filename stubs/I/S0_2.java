// Stands in for androidx.compose.runtime.StaticProvidableCompositionLocal (minified).
package I;

public class S0_2 extends androidx.compose.runtime.CompositionLocal {
    public S0_2(Object defaultFactory) {
        super(defaultFactory);
    }
}

// Stands in for androidx.compose.runtime.DisposableEffectResult (minified): a() disposes.
package I;

public interface F_2 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}

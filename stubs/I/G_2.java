// Stands in for androidx.compose.runtime.DisposableEffectScope (minified).
package I;

public class G_2 extends androidx.compose.runtime.DisposableEffectScope {
    public static final G_2 INSTANCE = new G_2();
}

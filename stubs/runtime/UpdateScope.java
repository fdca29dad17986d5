// Stands in for androidx.compose.runtime.ScopeUpdateScope (readable name).
package runtime;

public abstract class UpdateScope extends I.p0_2 {
    public kotlin.jvm.functions.Function2 block;
}

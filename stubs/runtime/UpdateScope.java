// Stands in for androidx.compose.runtime.ScopeUpdateScope (readable name).
package runtime;

public abstract class UpdateScope extends I.p0_2 {
}

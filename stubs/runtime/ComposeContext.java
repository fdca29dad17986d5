// Stands in for the remember-manager of androidx.compose.runtime's change-list ops (readable name).
package runtime;

public interface ComposeContext {
}

// Stands in for a type of androidx.compose.ui.node (readable name: KeyHashSetter).
package uinode;

public interface KeyHashSetter {
}

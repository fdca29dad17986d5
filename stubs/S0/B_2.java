// Stand-in for androidx.compose.ui.window.PopupPositionProvider.
package S0;

public interface B_2 {
}

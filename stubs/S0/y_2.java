// Stand-in for androidx.compose.ui.window.PopupLayout: where a popup sits (nothing is placed).
package S0;

public class y_2 {
    public B_2 positionProvider;

    public void setPositionProvider(B_2 provider) {
        this.positionProvider = provider;
    }

    /** updatePosition(): nothing is placed. */
    public void m() {
    }
}

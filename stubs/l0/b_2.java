// Stand-in for androidx.compose.ui.input.key.KeyEvent (value class around the platform key event).
package l0;

public final class b_2 extends keys.KeyEventHolder {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) {
        super(event);
        this.a = event;
    }
}

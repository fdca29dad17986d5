// Stand-in for androidx.compose.ui.window.PopupProperties.
package S0;

public final class C_2 {
    public final int a;
    public final boolean b;

    public C_2(int flags, boolean focusable) {
        this.a = flags;
        this.b = focusable;
    }
}

// Stand-in for androidx.compose.ui.window.DialogProperties.
package S0;

public final class u_2 {
    public final int a;
    public final boolean b;

    public u_2(int flags, boolean usePlatformDefaultWidth) {
        this.a = flags;
        this.b = usePlatformDefaultWidth;
    }
}

// Stand-in for androidx.compose.foundation.text.selection.TextSelectionColors.
package E;

public final class X_2 {
    public final long a;
    public final long b;

    public X_2(long handleColor, long backgroundColor) {
        this.a = handleColor;
        this.b = backgroundColor;
    }
}

// Stand-in for androidx.compose.ui.focus.FocusDirection: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up, 6 Down.
package androidx.compose.ui.focus;

public final class FocusDirection implements Z.b_2 {
    public final int value;

    public FocusDirection(int value) {
        this.value = value;
    }
}

// Stand-in for androidx.compose.foundation.ScrollingLayoutElement (nothing scrolls without measuring).
package androidx.compose.foundation;

public final class f_2 implements U.o_2, U.Modifier {
    public final Object state;

    public f_2(Object scrollState, boolean reverse, Object flingBehavior, boolean vertical, boolean overscroll) {
        this.state = scrollState;
    }
}

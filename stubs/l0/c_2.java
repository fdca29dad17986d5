// Stand-in for helpers R8 merged into one class: Key and KeyEvent accessors (androidx.compose.ui.input.key),
// LazyColumn / LazyRow (androidx.compose.foundation.lazy) and a few others.
package l0;

import android.view.KeyEvent;
import androidx.compose.runtime.ComposerImpl;

public final class c_2 {
    private c_2() {
    }

    /** invalidateDraw(node): nothing is drawn. */
    public static void E(Object node) {
    }

    /** painterResource(id): a painter naming the drawable (nothing is drawn). */
    public static g0.b_2 H(int id, ComposerImpl composer) {
        return new g0.b_2(id);
    }

    /** Rect.contains(x, y). */
    public static boolean k(a0.d_2 rect, float x, float y) {
        return x >= rect.a_3 && x < rect.c && y >= rect.b && y < rect.d;
    }

    /** map(list, transform). */
    public static java.util.List D(java.util.List list, kotlin.jvm.functions.Function1 transform) {
        java.util.List out = new java.util.ArrayList(list.size());
        for (Object o : list) out.add(transform.invoke(o));
        return out;
    }

    /** Key(nativeKeyCode). */
    public static long a(int keyCode) {
        return ((long) keyCode) << 32;
    }

    /** KeyEvent.type: 1 KeyUp, 2 KeyDown, 0 Unknown. */
    public static int C(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_UP:
                return 1;
            case KeyEvent.ACTION_DOWN:
                return 2;
            default:
                return 0;
        }
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content). */
    public static void b(U.o_2 modifier, Object state, Object contentPadding, boolean reverse, Object arrangement,
            Object alignment, Object fling, boolean userScroll, kotlin.jvm.functions.Function1 content, ComposerImpl composer, int changed, int defaults) {
        v.LazyList.compose("LazyColumn", modifier, state, content, composer);
    }

    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, content). */
    public static void c(U.o_2 modifier, Object state, Object contentPadding, boolean reverse, Object arrangement,
            Object alignment, Object fling, boolean userScroll, kotlin.jvm.functions.Function1 content, ComposerImpl composer, int changed, int defaults) {
        v.LazyList.compose("LazyRow", modifier, state, content, composer);
    }
}

// Stand-in for androidx.compose.ui.graphics.LinearGradient (a brush; nothing is drawn).
package b0;

import java.util.List;

public final class B_2 {
    public final List colors;

    public B_2(List colors, List stops, long start, long end, int tileMode) {
        this.colors = colors;
    }
}

// Stand-in for androidx.compose.foundation.layout.BoxKt: the box measure policy and the empty Box.
package androidx.compose.foundation.layout;

public final class b_2 {
    private b_2() {
    }

    /** Box(modifier) with no content. */
    public static void a(U.o_2 modifier, androidx.compose.runtime.ComposerImpl composer, int changed) {
        U.Ui.layout(composer, new BoxMeasurePolicy(U.b_2.j), modifier, null, null);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static r0.F_2 e(U.g alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment);
    }
}

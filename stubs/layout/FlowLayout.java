// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt under the renamer's readable name layout.FlowLayout.
package layout;

public final class FlowLayout {
    public static void flowRow(U.o_2 modifier, u.O_2 horizontal, u.b_2 vertical, int maxItems, int maxLines, Object overflow,
            Object content, androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        u.a_2.b(modifier, horizontal, vertical, maxItems, maxLines, overflow, content, composer, changed, defaults);
    }

    private FlowLayout() {
    }
}

// Stand-in for androidx.compose.ui.platform.TestTagKt: the tag shows in the printed tree.
package androidx.compose.ui.platform;

public final class a_2 {
    private a_2() {
    }

    /** testTag(tag). */
    public static U.Modifier a(U.o_2 modifier, String tag) {
        return U.Handler.add(modifier, "testTag", node -> node.semantics.add("tag=" + tag));
    }
}

// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (LazyColumn) under the renamer's readable name lazy.LazyLists.
package lazy;

public final class LazyLists {
    public static void column(U.o_2 modifier, Object state, Object contentPadding, boolean reverse, Object arrangement,
            Object alignment, Object fling, boolean userScroll, kotlin.jvm.functions.Function1 content,
            androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        // Padding, reverse, arrangement, alignment and fling are dropped; LazyColumn honours them.
        l0.c_2.b(modifier, state, contentPadding, reverse, arrangement, alignment, fling, userScroll, content, composer, changed, defaults);
    }

    private LazyLists() {
    }
}

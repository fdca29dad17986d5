// Stand-in for androidx.compose.foundation.layout.SpacerKt under the renamer's readable name layout.Spacers.
package layout;

public final class Spacers {
    public static void spacer(U.o_2 modifier, androidx.compose.runtime.ComposerImpl composer) {
        u.a_2.c(modifier, composer);
    }

    private Spacers() {
    }
}

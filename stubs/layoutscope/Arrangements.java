// Stand-in for androidx.compose.foundation.layout.Arrangement under the renamer's readable name layoutscope.Arrangements.
package layoutscope;

public final class Arrangements {
    public static layoutscope.SpacedArrangement spacedBy(float space) {
        return new layoutscope.SpacedArrangement("spacedBy(" + space + ")");
    }

    private Arrangements() {
    }
}

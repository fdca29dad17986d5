// Stand-in for androidx.compose.foundation.layout.Arrangement under the renamer's readable name layout.Arrangements.
package layout;

/**
 * Start, Top, forRow and forColumn all fit rows and columns here, unlike Compose, where Start is
 * horizontal only and Top vertical only.
 */
public final class Arrangements {
    public static final layoutscope.SpacedArrangement start = new layoutscope.SpacedArrangement("Start");
    public static final layoutscope.SpacedArrangement top = new layoutscope.SpacedArrangement("Top");
    public static final layoutscope.SpacedArrangement forRow = new layoutscope.SpacedArrangement("Start");
    public static final layoutscope.SpacedArrangement forColumn = new layoutscope.SpacedArrangement("Top");

    public static layoutscope.SpacedArrangement spacedBy(float space) {
        return new layoutscope.SpacedArrangement("spacedBy(" + space + ")");
    }

    public static layoutscope.SpacedArrangement spaced(float space) {
        return new layoutscope.SpacedArrangement("spacedBy(" + space + ")");
    }

    private Arrangements() {
    }
}

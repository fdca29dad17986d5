// Stand-in for androidx.compose.foundation.layout.Arrangement under the renamer's readable name layout.ArrangementHelper.
package layout;

/**
 * Unlike Compose, where Start is horizontal only and Top vertical only, both fit rows and columns
 * here.
 */
public final class ArrangementHelper {
    public static final layoutscope.SpacedArrangement start = new layoutscope.SpacedArrangement("Start");
    public static final layoutscope.SpacedArrangement top = new layoutscope.SpacedArrangement("Top");

    public static layoutscope.SpacedArrangement spacedBy(float space) {
        return new layoutscope.SpacedArrangement("spacedBy(" + space + ")");
    }

    public static layoutscope.SpacedArrangement horizontalSpacing(float space) {
        return new layoutscope.SpacedArrangement("spacedBy(" + space + ")");
    }

    public static layoutscope.SpacedArrangement verticalSpacing(float space) {
        return new layoutscope.SpacedArrangement("spacedBy(" + space + ")");
    }

    private ArrangementHelper() {
    }
}

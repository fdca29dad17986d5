// Stands in for androidx.compose.foundation.layout.Arrangement (spacedBy) under the readable name app.compose.layout.ArrangementHelper.
package app.compose.layout;

public final class ArrangementHelper {
    private ArrangementHelper() {
    }

    public static layoutscope.SpacedArrangement spacedBy(float space) {
        return layout.ArrangementHelper.spacedBy(space);
    }
}

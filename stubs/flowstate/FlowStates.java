// Stands in for androidx.compose.runtime.SnapshotStateKt (renamed): collect and collectAsState = collectAsState of a flow.
package flowstate;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class FlowStates {
    public static SnapshotMutableStateImpl collect(Object flow, ComposerImpl composer) {
        return flows.FlowStates.collect(flow, composer);
    }

    public static SnapshotMutableStateImpl collectAsState(Object flow, ComposerImpl composer) {
        return flows.FlowStates.collect(flow, composer);
    }
}

// Stands in for androidx.compose.runtime.SnapshotStateKt (renamed): collectAsState of a flow.
package flow;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

public final class BackupCodec {
    public static SnapshotMutableStateImpl collectAsState(Object flow, ComposerImpl composer) {
        return flows.FlowStates.collect(flow, composer);
    }
}

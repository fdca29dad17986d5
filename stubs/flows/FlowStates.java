// Stands in for androidx.compose.runtime.SnapshotStateKt (renamed): collect = collectAsState of a flow.
package flows;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Effects;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowStates {
    public static SnapshotMutableStateImpl collect(Object flow, ComposerImpl composer) {
        return Effects.collectAsState(composer, (Flow) flow, flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null);
    }
}

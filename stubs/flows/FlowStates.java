// Stands in for collectAsState of androidx.compose.runtime (readable name): a state that follows a flow.
package flows;

import androidx.compose.runtime.ComposerImpl;

public class FlowStates {
    protected FlowStates() {
    }

    public static I.g0_2 collect(Object flow, ComposerImpl composer) {
        return C4.l_2.p(flow, composer);
    }

    public static I.g0_2 collectAsState(Object flow, ComposerImpl composer) {
        return C4.l_2.p(flow, composer);
    }
}

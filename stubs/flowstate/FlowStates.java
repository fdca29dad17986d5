// Stands in for collectAsState of androidx.compose.runtime (readable name): the members of flows.FlowStates.
package flowstate;

public final class FlowStates extends flows.FlowStates {
    private FlowStates() {
    }
}

// Stands in for kotlinx.coroutines.flow.StateFlowKt (renamed): create = MutableStateFlow(value).
package flow;

public final class StateFactory {
    public static o4.P_2 create(Object value) {
        return o4.F_2.b(value);
    }
}

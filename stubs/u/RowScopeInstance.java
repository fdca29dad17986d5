// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.
package u;

public final class RowScopeInstance implements O_2 {
    RowScopeInstance() {
    }
}

// Stand-in for androidx.compose.foundation.layout.FlowRowScope under the renamer's readable name layout.FlowRowScope.
package layout;

public interface FlowRowScope extends u.E_2 {
}

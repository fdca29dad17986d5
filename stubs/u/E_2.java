// Stand-in for androidx.compose.foundation.layout.FlowRowScope.
package u;

public interface E_2 extends O_2, androidx.compose.foundation.layout.FlowRowScope {
}

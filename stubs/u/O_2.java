// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (b: the RowScope instance, merged here).
package u;

public interface O_2 {
    RowScopeInstance b = new RowScopeInstance();
}

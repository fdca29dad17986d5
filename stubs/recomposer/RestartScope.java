// Stands in for androidx.compose.runtime.ScopeUpdateScope (readable name).
package recomposer;

public abstract class RestartScope extends runtime.UpdateScope {
    public kotlin.jvm.functions.Function2 updateBlock;

    /** updateScope(block): sets the restart function. */
    public void updateScope(kotlin.jvm.functions.Function2 block) {
        d = block;
    }
}

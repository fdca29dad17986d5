// Stands in for androidx.compose.runtime.ScopeUpdateScope (minified): d is the restart function (composer, changed).
package I;

public abstract class p0_2 {
    public kotlin.jvm.functions.Function2 d;

    /** updateScope(block): sets the restart function. */
    public void f(kotlin.jvm.functions.Function2 block) {
        d = block;
    }
}

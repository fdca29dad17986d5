// Stands in for kotlinx.coroutines.ChildHandle (minified).
package l4;

public interface o_2 extends kotlinx.coroutines.ChildHandle {
    @Override
    e0_2 getParent();
}

// Stands in for an R8-merged Kotlin lambda `{ callback() }` (readable name callbacks.CallbackAction); the selector only tells the merged bodies apart.
package callbacks;

public final class CallbackAction implements b4.a_2 {
    public final kotlin.jvm.functions.Function0 callback;
    public final int selector;

    public CallbackAction(kotlin.jvm.functions.Function0 callback, int selector) {
        this.callback = callback;
        this.selector = selector;
    }

    @Override
    public Object a() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}

// Stands in for an R8-merged Kotlin lambda `{ callback() }` (readable name handlers.CallbackLambda); the kind only tells the merged bodies apart.
package handlers;

public final class CallbackLambda implements functions.Function0 {
    public final kotlin.jvm.functions.Function0 callback;
    public final int kind;

    public CallbackLambda(kotlin.jvm.functions.Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}

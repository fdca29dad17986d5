// Stand-in for coil.compose.SingletonAsyncImageKt: AsyncImage is a node naming what it loads (nothing is drawn).
package coil.compose;

public final class SingletonAsyncImageKt {
    private SingletonAsyncImageKt() {
    }

    /** AsyncImage(model, modifier, contentScale, alpha). */
    public static void b(Object model, U.o_2 modifier, Object contentScale, float alpha,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        Object data = model instanceof coil.request.ImageRequest ? ((coil.request.ImageRequest) model).getData() : model;
        U.Ui.leaf(composer, "AsyncImage", modifier, String.valueOf(data));
    }
}

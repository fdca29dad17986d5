// Stand-in for coil.compose.SingletonAsyncImageKt: AsyncImage is a node naming what it loads. The request runs through
// the app's ImageLoader (Coil's singleton, which the app's ImageLoaderFactory builds); nothing is drawn, and the node
// says whether the image loaded.
package coil.compose;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.node.LayoutNode;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.SuccessResult;

public final class SingletonAsyncImageKt {
    private SingletonAsyncImageKt() {
    }

    /** AsyncImage(model, modifier, contentScale, alpha): model is the data (a URL) or an ImageRequest (o3.i_2 wraps one). */
    public static void b(Object model, U.o_2 modifier, Object contentScale, float alpha, ComposerImpl composer, int changed) {
        composer.W(-2030202961);
        Object request = model instanceof o3.i_2 ? ((o3.i_2) model).real : model;
        Object data = request instanceof ImageRequest ? ((ImageRequest) request).getData() : request;
        android.content.Context context = (android.content.Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        composer.U(-2030202000);
        boolean changedModel = composer.g(data);
        Object slot = composer.L();
        if (changedModel || slot == ComposerImpl.EMPTY) {
            slot = new Load(context, request);
            composer.e0(slot);
        }
        composer.q(false);
        f3.h_2 state = (f3.h_2) ((Load) slot).state.getValue();
        LayoutNode node = U.Ui.leaf(composer, "AsyncImage", modifier, String.valueOf(data));
        node.semantics.add(state instanceof f3.g ? "loaded" : state instanceof f3.e ? "failed: " + ((f3.e) state).b.c : "loading");
        RecomposeScopeImpl scope = composer.u();
        if (scope != null) {
            scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                b(model, modifier, contentScale, alpha, (ComposerImpl) c, I.d_2.f0(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** One image request while its AsyncImage is composed: started when remembered, disposed when forgotten; state
     * holds the painter's state (Loading, then Success or Error). */
    static final class Load implements RememberObserver, ImageRequest.Listener {
        final androidx.compose.runtime.SnapshotMutableStateImpl<f3.h_2> state = new androidx.compose.runtime.SnapshotMutableStateImpl<>(new f3.f_2(), null);
        private final android.content.Context context;
        private final Object model;
        private coil.request.Disposable running;

        Load(android.content.Context context, Object model) {
            this.context = context;
            this.model = model;
        }

        @Override
        public void onRemembered() {
            ImageRequest.Builder builder = model instanceof ImageRequest ? ((ImageRequest) model).newBuilder(context)
                    : new ImageRequest.Builder(context).data(model);
            running = coil.Coil.imageLoader(context).enqueue(builder.listener(this).build());
        }

        @Override
        public void onForgotten() {
            if (running != null) running.dispose();
        }

        @Override
        public void onStart(ImageRequest request) {
        }

        @Override
        public void onCancel(ImageRequest request) {
        }

        @Override
        public void onError(ImageRequest request, ErrorResult result) {
            state.setValue(new f3.e(result));
        }

        @Override
        public void onSuccess(ImageRequest request, SuccessResult result) {
            state.setValue(new f3.g(result));
        }
    }
}

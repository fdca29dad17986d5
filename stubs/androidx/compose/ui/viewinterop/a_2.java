// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt: the view is made and shown as a node.
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.ComposerImpl;

public final class a_2 {
    private a_2() {
    }

    /** AndroidView(factory, modifier, onReset, onRelease, update). */
    public static void a(kotlin.jvm.functions.Function1 factory, U.o_2 modifier, kotlin.jvm.functions.Function1 onReset, kotlin.jvm.functions.Function1 onRelease, kotlin.jvm.functions.Function1 update,
            ComposerImpl composer, int changed, int defaults) {
        Object slot = U.Ui.remember(composer, 0x3b9a6e01,
                () -> factory.invoke(composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)));
        if (update != null) update.invoke(slot);
        U.Ui.leaf(composer, "AndroidView", modifier, slot.getClass().getSimpleName());
    }
}

// Stands in for androidx.compose.ui.platform.ComposeView: a view hosting a composition; its keys go to the composition.
package androidx.compose.ui.platform;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import androidx.compose.runtime.CompositionImpl;

public class ComposeView extends FrameLayout {
    private CompositionImpl composition;

    public ComposeView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Sets the content (a composable Function2 of composer and changed) and composes it. */
    public void setContent(kotlin.jvm.functions.Function2 content) {
        if (composition == null) {
            java.util.Map<Object, Object> locals = AndroidCompositionLocals_androidKt.locals(getContext());
            if (getContext() instanceof androidx.lifecycle.LifecycleOwner) locals.put(m1.e.a, getContext());
            composition = new CompositionImpl(locals, content);
        }
        composition.setContent(content);
    }

    /** The hosted composition (its node tree prints the screen). */
    public CompositionImpl getComposition() {
        return composition;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return composition != null && composition.sendKey(event) || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        requestFocus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) composition.dispose();
        composition = null;
    }
}

// Stands in for androidx.activity.compose.BackHandler (readable label): while enabled and in the composition, a back press runs onBack.
package back;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class BackHandlers {
    private BackHandlers() {
    }

    /** BackHandler(enabled, onBack); bit 0 of defaults: enabled takes its default, true. */
    public static void handle(boolean enabled, kotlin.jvm.functions.Function0 onBack, ComposerImpl composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        Handler handler = (Handler) U.Ui.remember(composer, -361453782, () -> new Handler(context));
        handler.onBack = onBack;
        handler.setEnabled(enabled);
    }

    /** The callback registered with the activity's dispatcher while it is remembered. */
    static final class Handler extends OnBackPressedCallback implements RememberObserver {
        final Context context;
        kotlin.jvm.functions.Function0 onBack;

        Handler(Context context) {
            super(true);
            this.context = context;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onRemembered() {
            Context c = context;
            while (c instanceof ContextWrapper && !(c instanceof ComponentActivity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof ComponentActivity) {
                ((ComponentActivity) c).getOnBackPressedDispatcher().addCallback(this);
            }
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }
}

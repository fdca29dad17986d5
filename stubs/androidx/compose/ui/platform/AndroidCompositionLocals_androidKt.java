// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalConfiguration (a) and
// LocalContext (b). A TV screen's size answers: 960 x 540 dp.
package androidx.compose.ui.platform;

import android.content.Context;
import android.content.res.Configuration;
import java.util.HashMap;
import java.util.Map;

public final class AndroidCompositionLocals_androidKt {
    public static final I.S0_2 a = new I.S0_2(null);
    public static final I.S0_2 b = new I.S0_2(null);

    private AndroidCompositionLocals_androidKt() {
    }

    /** The locals a host provides for context: configuration, context, density, focus manager, keyboard. */
    public static Map<Object, Object> locals(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.screenWidthDp = 960;
        config.screenHeightDp = 540;
        config.smallestScreenWidthDp = 540;
        Map<Object, Object> locals = new HashMap<>();
        locals.put(a, config);
        locals.put(b, context);
        locals.put(u0.c0_2.f, new O0.c_2(context.getResources().getDisplayMetrics().density, config.fontScale));
        return locals;
    }
}

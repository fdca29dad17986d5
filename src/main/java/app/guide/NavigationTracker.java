/*
 * Coroutine body that turns the current screen into a short route name. When that name differs
 * from the value stored in CrashReporter.route, it stores a redacted form there and adds a
 * navigation breadcrumb carrying it.
 */
package app.guide;

import app.crash.CrashReporter;
import app.crash.SensitiveDataRedactor;
import com.alsavia.tytv.ui.Screen;

import java.util.Locale;

public final class NavigationTracker extends Q3.j_2 implements X3.e {
    public final I.Z_2 screenState;

    public NavigationTracker(I.Z_2 mutablestate, O3.d_2 continuation) {
        super(2, continuation);
        screenState = mutablestate;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        return new NavigationTracker(screenState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // invoke runs the body on a fresh copy and returns unit, whatever invokeSuspend yields.
        NavigationTracker tracker = (NavigationTracker) create((h4.x_2) obj, (O3.d_2) obj1);
        K3.o_2 unit = K3.o_2.a;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        CrashReporter reporter = CrashReporter.INSTANCE;
        Screen screen = (Screen) screenState.getValue();
        Y3.l_2.e(screen, "s");
        String route;
        // Route examples: a VodScreen gives "vod:" plus its kind's lowercased enum name, while an
        // AddPlaylistScreen falls back to "addplaylistscreen".
        if (screen instanceof VodScreen) {
            String kind = ((VodScreen) screen).kind.name().toLowerCase(Locale.ROOT);
            Y3.l_2.d(kind, "toLowerCase(...)");
            route = "vod:".concat(kind);
        } else if (screen instanceof PlayerScreen) {
            route = "player:live";
        } else if (screen instanceof VodPlayerScreen) {
            route = "player:vod";
        } else {
            route = screen.getClass().getSimpleName().toLowerCase(Locale.ROOT);
            Y3.l_2.d(route, "toLowerCase(...)");
        }
        Y3.l_2.e(route, "r");
        // An unchanged route leaves the stored value and the breadcrumbs as they are.
        if (!route.equals(CrashReporter.route)) {
            CrashReporter.route = g4.l_2.O0(SensitiveDataRedactor.redact(route), 60);
            reporter.addBreadcrumb("navigation", "\u2192 ".concat(CrashReporter.route));
        }
        return K3.o_2.a;
    }
}

/*
 * Maps the screen held in screenState to a short route name. When that name differs from the last
 * one recorded, it stores a processed copy in CrashReporter.route and adds a navigation
 * breadcrumb. invoke builds a fresh instance through create and runs its body at once with the
 * unit value, returning unit whatever the body produced. Because CrashReporter.route is static,
 * every collector compares against one shared last-route value.
 */
package app.screens;

import app.crash.CrashReporter;
import app.crash.DecodeException;
import app.crash.Redactor;

import com.alsavia.tytv.ui.Screen;

import java.util.Locale;

public final class NavigationRouteCollector extends U3.i_2 implements b4.e {
    public final /* synthetic */ I.Z_2 screenState;

    public NavigationRouteCollector(I.Z_2 completion, S3.d_2 context) {
        super(2, context);
        this.screenState = completion;
    }

    /**
     * The first argument is dropped; only the captured state and the new continuation carry over.
     */
    @Override
    public final S3.d_2 create(Object type, S3.d_2 marker) {
        return new NavigationRouteCollector(this.screenState, marker);
    }

    @Override
    public final Object invoke(Object marker, Object factory) {
        NavigationRouteCollector provider = (NavigationRouteCollector)
                create((l4.z_2)marker, (S3.d_2)factory);
        N3.p_2 unit = N3.p_2.a;
        provider.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object flag) {
        android.support.v4.media.session.b_2.h0(flag);
        CrashReporter crashReporter = CrashReporter.instance;
        Screen routedScreen = (Screen)this.screenState.getValue();
        String route;
        // Screens that carry data are matched by type, and single-instance screens by equals. A
        // VodScreen appends its kind's enum name in lower case under Locale.ROOT, so a section
        // named MOVIES gives vod:movies.
        if (routedScreen instanceof VodScreen) {
            String section = ((VodScreen)routedScreen).kind.name().toLowerCase(Locale.ROOT);
            route = "vod:".concat(section);
        } else if (routedScreen instanceof PlayerScreen) {
            route = "player:live";
        } else if (routedScreen instanceof VodPlayerScreen) {
            route = "player:vod";
        } else if (routedScreen.equals(HomeScreen.instance)) {
            route = "home";
        } else if (routedScreen.equals(GuideScreen.instance)) {
            route = "guide";
        } else if (routedScreen.equals(SearchScreen.instance)) {
            route = "search";
        } else if (routedScreen.equals(SettingsScreen.instance)) {
            route = "settings";
        } else if (routedScreen instanceof AddPlaylistScreen) {
            route = "addplaylist";
        } else if (routedScreen.equals(BackupScreen.instance)) {
            route = "backup";
        } else if (routedScreen.equals(ProfilesScreen.instance)) {
            route = "profiles";
        } else if (routedScreen instanceof KidsAllowScreen) {
            route = "kidsallow";
        } else if (routedScreen.equals(TeamsScreen.instance)) {
            route = "teams";
        } else if (routedScreen.equals(RecordingsScreen.instance)) {
            route = "recordings";
        } else if (routedScreen.equals(GetDvrScreen.instance)) {
            route = "getdvr";
        } else if (routedScreen.equals(ProfilePickerScreen.instance)) {
            route = "profilepicker";
        } else if (routedScreen instanceof MultiView) {
            route = "multiview";
        } else if (routedScreen instanceof MovieDetailScreen) {
            route = "moviedetail";
        } else {
            // Any screen type not listed above ends the run with DecodeException (no when branch matched); there is no
            // default route.
            if (!(routedScreen instanceof ShowDetailScreen)) {
                throw new DecodeException(0);
            }
            route = "showdetail";
        }
        // Only record a breadcrumb when the route actually changes.
        if (!route.equals(CrashReporter.route)) {
            // The stored route goes through redactSensitive and then n1 with 60. The breadcrumb
            // text is that stored value after an arrow.
            CrashReporter.route = k4.k_2.n1(60, Redactor.redactSensitive(route));
            crashReporter.addBreadcrumb("navigation", "\u2192 ".concat(CrashReporter.route));
        }
        return N3.p_2.a;
    }
}

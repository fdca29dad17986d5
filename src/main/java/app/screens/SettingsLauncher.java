/*
 * Opens a system settings screen from a stored context. Action 0 opens the overlay permission
 * screen for this package, and any other value opens the screen for allowing installs from this
 * app. Launch failures are caught and turned into results instead of being thrown.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.playlist.AppState;
import app.playlist.UpdateChecker;

public final class SettingsLauncher implements b4.a_2 {
    public final int action;
    public final Context context;

    public SettingsLauncher(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object a() {
        Context context = this.context;
        N3.p_2 unit = N3.p_2.a;
        switch (this.action) {
            case 0:
                Uri uri = Uri.parse("package:" + context.getPackageName());
                Object result;
                try {
                    // A failed launch makes result an N3.j_2, which sets the user-facing message
                    // below.
                    context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", uri).addFlags(268435456));
                    result = unit;
                } catch (Throwable th) {
                    result = android.support.v4.media.session.b_2.I(th);
                }
                if (result instanceof N3.j_2) {
                    AppState appState = AppState.instance;
                    AppState.setSearchQuery2("This TV has no \"Display over other apps\" screen. Ask for help to enable it with adb.");
                }
                return unit;
            default:
                UpdateChecker updateChecker = UpdateChecker.instance;
                c4.k_2.e(context, "ctx");
                // API level 26 and above have a per-app install-sources screen keyed by package
                // name. Older levels use the general security settings instead.
                Intent addFlags = (Build.VERSION.SDK_INT >= 26 ? new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())) : new Intent("android.settings.SECURITY_SETTINGS")).addFlags(268435456);
                Object launchResult;
                try {
                    context.startActivity(addFlags);
                    launchResult = unit;
                } catch (Throwable th2) {
                    launchResult = android.support.v4.media.session.b_2.I(th2);
                }
                // Fall back to the general settings screen
                if (N3.k_2.a(launchResult) != null) {
                    try {
                        context.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                    } catch (Throwable th3) {
                        android.support.v4.media.session.b_2.I(th3);
                    }
                }
                return unit;
        }
    }
}

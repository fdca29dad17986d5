/*
 * Opens a system settings screen for this app's package and catches any failure, so a missing
 * screen does not propagate an exception to the caller, and unit is returned in every case. Kind 0
 * reports a failure through ChannelRepository.setStatus; the other kind tries the general settings
 * screen instead.
 */
package app.guide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import app.epg.ChannelRepository;
import app.epg.UpdateManager;

/** TV settings launcher: "Display over other apps" (kind 0) or "Install unknown apps" (any other kind). */
public final class SettingsLauncher implements X3.a_2 {
    /**
     * 0 selects the overlay screen; every other value selects the unknown-sources path.
     */
    public final int kind;
    public final Context context;

    public SettingsLauncher(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                K3.o_2 unit = K3.o_2.a;
                final Context context = this.context;
                Uri data = Uri.parse("package:" + context.getPackageName());
                Object result;
                try {
                    context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", data).addFlags(268435456));
                    // result stays unit only when startActivity returns normally; otherwise it
                    // holds the value from b_2.w.
                    result = unit;
                } catch (Throwable th) {
                    result = android.support.v4.media.session.b_2.w(th);
                }
                // Only a non-null K3.k_2.a(result) leads to the status message, so the user gets
                // text instead of a screen.
                if (K3.k_2.a(result) != null) {
                    ChannelRepository channelRepo = ChannelRepository.instance;
                    ChannelRepository.setStatus("This TV has no \"Display over other apps\" screen. Ask for help to enable it with adb.");
                }
                return unit;
            }
            default: {
                K3.o_2 unit2 = K3.o_2.a;
                String str = UpdateManager.cachedVersion;
                final Context ctx = this.context;
                Y3.l_2.e(ctx, "ctx");
                // On SDK 26 and above, the per-app unknown-sources screen for this package is
                // requested; on SDK 25, for example, the general security settings screen is
                // opened instead.
                Intent intent = Build.VERSION.SDK_INT >= 26 ? new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + ctx.getPackageName())) : new Intent("android.settings.SECURITY_SETTINGS");
                Object result2 = unit2;
                try {
                    ctx.startActivity(intent.addFlags(268435456));
                } catch (Throwable th2) {
                    result2 = android.support.v4.media.session.b_2.w(th2);
                }
                if (K3.k_2.a(result2) != null) {
                    // Fall back to the general settings screen.
                    try {
                        // A second failure is caught and dropped, so the call still returns unit
                        // and shows no message.
                        ctx.startActivity(new Intent("android.settings.SETTINGS").addFlags(268435456));
                    } catch (Throwable th3) {
                        android.support.v4.media.session.b_2.w(th3);
                    }
                }
                return unit2;
            }
        }
    }
}

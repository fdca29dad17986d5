/*
 * The buttons of the update row: kind 25 ("Update now") downloads the offered APK on the IO
 * dispatcher in the given scope (UpdateDownloadJob, which verifies and installs it); kind 26
 * ("Install") hands the file that waited for the install permission to the installer.
 */
package app.playlist;

import android.content.Context;

public final class UpdateActions implements b4.a_2 {
    public final Object scope;
    public final Context context;
    public final UpdateInfo info;
    public final ContentItem status;
    public final int kind;

    public UpdateActions(q4.c_2 scope, Context context, UpdateInfo info, int kind) {
        this.scope = scope;
        this.context = context;
        this.info = info;
        this.status = null;
        this.kind = kind;
    }

    public UpdateActions(Context context, UpdateInfo info, ContentItem status, int kind) {
        this.scope = null;
        this.context = context;
        this.info = info;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 25) {
            l4.B_2.x((q4.c_2) scope, s4.d_2.l, null, new UpdateDownloadJob(context, info, null), 2);
        } else {
            UpdateChecker.installApk(context, info, ((NeedsPermission) status).file);
        }
        return N3.p_2.a;
    }
}

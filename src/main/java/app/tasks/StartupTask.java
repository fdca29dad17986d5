package app.tasks;

import android.content.Context;

import app.playlist.AppState;
import app.playlist.PlaylistUtils;
import app.playlist.UpdateChecker;

import app.screens.PipHelper;
import app.screens.SpeechRecognizerSupport;

import com.alsavia.tytv.OrbitApp;

import java.util.concurrent.atomic.AtomicInteger;

public final class StartupTask implements Runnable {

    public final int kind;
    public final OrbitApp app;

    public StartupTask(OrbitApp app, int kind) {
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Context ctx = app;
                try {
                    PipHelper.pipReady = ctx.getPackageManager().hasSystemFeature("android.software.picture_in_picture");
                } catch (Throwable e) {
                    android.support.v4.media.session.b_2.I(e);
                }
                try {
                    UpdateChecker.INSTANCE.getVersionName(ctx);
                    UpdateChecker.INSTANCE.getVersionCode(ctx);
                } catch (Throwable e) {
                    android.support.v4.media.session.b_2.I(e);
                }
                try {
                    SpeechRecognizerSupport.isAvailable(ctx);
                } catch (Throwable e) {
                    android.support.v4.media.session.b_2.I(e);
                }
                break;
            case 1:
                try {
                    // getAndSet(0) reads and clears the shared counter in one atomic step, so a
                    // signal raised twice before this runs is handled once. heavy is true only
                    // when the stored value was 2: a stored 2 gives a heavy clear and leaves 0,
                    // and a stored 1 gives a light clear.
                    boolean heavy = ((AtomicInteger) app.trimState.j).getAndSet(0) == 2;
                    AppState.clearCaches(heavy);
                } catch (Throwable e) {
                    android.support.v4.media.session.b_2.I(e);
                }
                break;
            default:
                try {
                    PlaylistUtils.reportPreviousExit(app);
                } catch (Throwable e) {
                    android.support.v4.media.session.b_2.I(e);
                }
                break;
        }
    }

    public StartupTask(OrbitApp caller, OrbitApp app) {
        this.kind = 0;
        this.app = app;
    }
}

/*
 * Zero-argument actions with no captured state, chosen by kind. Some are initial-value factories:
 * a clock reading, a handler, d_2 holders or fixed values. Others are event handlers that touch
 * global singletons such as AppState, RecordingActions, UpdateChecker and the current screen
 * handle. Several kinds share the same body.
 */
package app.player;

import app.playlist.UpdateChecker;
import app.playlist.GameRepository;
import app.playlist.AppState;

import app.screens.ScreenActions;
import app.screens.ScoreListKt;
import app.screens.TvScreensKt;
import app.screens.RecordingActions;
import app.screens.LaunchSession;

import app.license.LicenseManager;

import app.presence.PlaylistPresenceManager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.MainActivity;
import com.alsavia.tytv.ui.NavMemory;
import com.alsavia.tytv.ui.NavMemoryKt;

import o4.P_2;

import I.d_2;
import I.S0_2;
import I.T_2;
import I.x_2;

import b4.a_2;

import N3.p_2;

public final class DefaultActions implements b4.Function0 {
    public final int kind;

    public DefaultActions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        boolean introShown = true;
        switch (this.kind) {
            case 0:
                // elapsedRealtime is monotonic, so intervals measured with it, as in
                // MemoryPressureMonitor, are unaffected by wall-clock changes.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 1:
                // True exactly when the boot intro is on show; kind 17 answers the same question.
                if (ScreenActions.intro == null) {
                    introShown = false;
                }
                return Boolean.valueOf(introShown);
            case 2:
                S0_2 dialogState = CommonKt.dialogState;
                return null;
            case 3:
                S0_2 dialogState2 = CommonKt.dialogState;
                // Each call builds a new Handler bound to the main looper.
                return new Handler(Looper.getMainLooper());
            case 4:
                LicenseManager licenseManager = LicenseManager.INSTANCE;
                LicenseManager.clearLocalAccess();
                return p_2.a;
            case 5:
                return d_2.N(0);
            case 6:
                P_2 mutableStateFlow = RecordingActions.pendingCount;
                // Adds 1 to pendingCount by reading its value and writing it back through k; kind
                // 9 does the same.
                mutableStateFlow.k(null, Integer.valueOf(((Number) mutableStateFlow.getValue()).intValue() + 1));
                return p_2.a;
            case 7:
                return p_2.a;
            case 8:
                // Clears pendingAction by passing null to j; kind 10 repeats this.
                RecordingActions.pendingAction.j(null);
                return p_2.a;
            case 9:
                P_2 mutableStateFlow2 = RecordingActions.pendingCount;
                mutableStateFlow2.k(null, Integer.valueOf(((Number) mutableStateFlow2.getValue()).intValue() + 1));
                return p_2.a;
            case 10:
                RecordingActions.pendingAction.j(null);
                return p_2.a;
            case 11:
                // For example, 10:47:20 rounds to 10:30:00, since 1,800,000 ms is 30 minutes and
                // the integer division drops the remainder.
                float f = GuideScreenKt.ListWidthDp;
                // Current time rounded down to the half hour.
                return d_2.O(System.currentTimeMillis() / 1800000L * 1800000L);
            case 12:
                P_2 showHidden = AppState.showHidden;
                showHidden.k(null, Boolean.TRUE);
                // showHidden is set to true first, then scheduleRefresh(false) runs; kind 24 does
                // the same.
                AppState.scheduleRefresh(false);
                return p_2.a;
            case 13:
                boolean bootOpenPending2 = MainActivity.bootOpenPending;
                PlaylistPresenceManager.stopPlaylist();
                return p_2.a;
            case 14:
                boolean bootOpenPending3 = MainActivity.bootOpenPending;
                LaunchSession handle = ScreenActions.intro;
                // With no intro on show, the release is skipped.
                if (handle != null) {
                    handle.finish("release");
                }
                return p_2.a;
            case 15:
                // Kinds 15, 20, 22, 28 and the default differ only in the initial value given to
                // d_2.P with T_2.o: false, an empty string or null.
                return d_2.P(Boolean.FALSE, T_2.o);
            case 16:
                NavMemory.instance.clear();
                return Boolean.TRUE;
            case 17:
                if (ScreenActions.intro == null) {
                    introShown = false;
                }
                return Boolean.valueOf(introShown);
            case 18:
                x_2 saver = NavMemoryKt.memoSaver;
                return 0;
            case 19:
                GameRepository.resetAlertState();
                return p_2.a;
            case 20:
                return d_2.P("", T_2.o);
            case 21:
                AppState.setMeChannel("");
                return p_2.a;
            case 22:
                return d_2.P("", T_2.o);
            case 23:
                float edgePadding = TvScreensKt.edgePadding;
                return null;
            case 24:
                P_2 showHidden2 = AppState.showHidden;
                showHidden2.k(null, Boolean.TRUE);
                AppState.scheduleRefresh(false);
                return p_2.a;
            case 25:
                x_2 scoreConfig = ScoreListKt.LocalScoreConfig;
                return Boolean.FALSE;
            case 26:
                UpdateChecker updateChecker = UpdateChecker.INSTANCE;
                // Kinds 26 and 27 both snooze the update prompt through
                // UpdateChecker.snoozeUpdate.
                UpdateChecker.snoozeUpdate();
                return p_2.a;
            case 27:
                UpdateChecker updateChecker2 = UpdateChecker.INSTANCE;
                UpdateChecker.snoozeUpdate();
                return p_2.a;
            case 28:
                return d_2.P(null, T_2.o);
            default:
                return d_2.P("", T_2.o);
        }
    }
}

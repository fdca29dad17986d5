/*
 * Draws three guide settings cards in a FlowRow and returns Unit. The first card's label follows
 * the updating state and its handler is a LaunchAction over scope. The second shows the
 * intervalHours value and is bound to a DispatchingTask over repository, context and
 * intervalHours. The third shows the playlist count and is bound to a SettingsPinAction over
 * allPlaylistsEnabled. Each handler is read back from composerImpl and rebuilt only when an input
 * it captures is flagged or the value read is the EMPTY sentinel.
 */
package app.screens;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.AppPrefs;
import app.playlist.DispatchingTask;

import com.alsavia.tytv.ui.ThemeKt;

import core.Unit;

import coroutines.CoroutineScope;

import functions.Function0;
import functions.Function3;

import intrinsics.Intrinsics;

import java.util.List;

import layout.FlowRowScope;

import recomposer.ComposerEmpty;
import recomposer.ComposerEmpty2;
import recomposer.IntCallback;
import recomposer.MutableState;

import text.Strings;

/**
 * All fields are fixed at construction, so label changes come from updating and intervalHours
 * being read again on each invoke, not from new instances.
 */
public final class GuideSettingsRows implements Function3 {
    public final CoroutineScope scope;
    public final AppPrefs repository;
    public final Context context;
    public final int playlistCount;
    public final MutableState updating;
    public final IntCallback intervalHours;
    public final MutableState allPlaylistsEnabled;

    public GuideSettingsRows(CoroutineScope scope, AppPrefs repository, Context context, int playlistCount, MutableState updating, IntCallback intervalHours, MutableState allPlaylistsEnabled) {
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.playlistCount = playlistCount;
        this.updating = updating;
        this.intervalHours = intervalHours;
        this.allPlaylistsEnabled = allPlaylistsEnabled;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        FlowRowScope flowRowScope = (FlowRowScope) receiver;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // 17 covers bits 0 and 4, and the test holds only when bit 4 is set and bit 0 is clear.
        // For example 16 and 48 pass but 17 fails. When it holds, C() decides whether P() replaces
        // the whole body.
        if ((intValue & 17) == 16 && composerImpl.C()) {
            composerImpl.P();
        } else {
            List options = GuideOptions.list;
            String box = ((Boolean) this.updating.getValue()).booleanValue() ? "Updating…" : "Update guide now";
            composerImpl.U(1709303926);
            boolean scopeChanged = composerImpl.i(this.scope);
            CoroutineScope launchScope = this.scope;
            Object updateAction = composerImpl.L();
            ComposerEmpty composerEmpty = ComposerEmpty2.EMPTY;
            // The LaunchAction is rebuilt when i(scope) returns true or nothing was stored yet, so
            // a new scope never keeps a handler built over an older one.
            if (scopeChanged || updateAction == composerEmpty) {
                updateAction = new LaunchAction(launchScope, 1);
                composerImpl.e0(updateAction);
            }
            Function0 function0 = (Function0) updateAction;
            composerImpl.q(false);
            ThemeKt.ThemedCard(box, function0, null, true, false, null, null, composerImpl, 3072, 116);

            // With an interval of 6 this reads "Auto-update: every 6 h".
            String intervalLabel = "Auto-update: every " + this.intervalHours.getIntValue() + " h";
            composerImpl.U(1709308459);
            // The non-short-circuit | makes both i() calls run every time, even when the first one
            // already returns true.
            boolean intervalChanged = composerImpl.i(this.repository) | composerImpl.i(this.context);
            AppPrefs prefs = this.repository;
            Context appContext = this.context;
            IntCallback intervalHours = this.intervalHours;
            Object intervalAction = composerImpl.L();
            if (intervalChanged || intervalAction == composerEmpty) {
                intervalAction = new DispatchingTask(prefs, appContext, intervalHours, 18);
                composerImpl.e0(intervalAction);
            }
            Function0 onInterval = (Function0) intervalAction;
            composerImpl.q(false);
            ThemeKt.ThemedCard(intervalLabel, onInterval, null, false, false, null, null, composerImpl, 0, 124);

            // A count of zero or less adds no suffix. A positive count is passed to
            // Strings.surround with " (" and ")".
            String playlistsLabel = "Guides for all playlists" + (this.playlistCount > 0 ? Strings.surround(this.playlistCount, " (", ")") : "");
            composerImpl.U(1709317946);
            MutableState playlistsState = this.allPlaylistsEnabled;
            Object playlistsAction = composerImpl.L();
            // No input is compared here, so the stored SettingsPinAction is kept for as long as
            // the value read back is not EMPTY.
            if (playlistsAction == composerEmpty) {
                playlistsAction = new SettingsPinAction(playlistsState, 17);
                composerImpl.e0(playlistsAction);
            }
            Function0 onPlaylists = (Function0) playlistsAction;
            composerImpl.q(false);
            ThemeKt.ThemedCard(playlistsLabel, onPlaylists, null, false, false, null, null, composerImpl, 48, 124);
        }
        return Unit.INSTANCE;
    }
}

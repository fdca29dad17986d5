/*
 * Holds composable helpers for two screens. renderSection shows a sized dialog only while the
 * update checker's state carries update info. filterFavorites turns a favorites map into a
 * filtered list kept in composer memory. Both read a slot and, when it holds the empty marker or a
 * tracked input changed, build a new value and store it with e0. Every U call is closed by a later
 * q(false).
 */
package app.screens;

import android.content.Context;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.crash.WorkTask;
import app.playlist.AppState;
import app.playlist.DownloadProgress;
import app.playlist.DownloadReady;
import app.playlist.NeedsPermission;
import app.playlist.Profile;
import app.playlist.UpdateChecker;
import app.playlist.UpdateInfo;
import app.playlist.ContentItem;
import app.playlist.VodCache;

import com.alsavia.tytv.ui.CommonKt;

import java.util.List;
import java.util.Map;

public abstract class FavoritesSection {

    public static final void renderSection(int changed, ComposerImpl composer) {
        composer.W(1737518556);
        if (changed == 0 && composer.C()) {
            composer.P();
        } else {
            // The context, the coroutine scope and the focus requester all go to
            // ComposeBlockLambda for the dialog body. The scope comes from the stored slot, or
            // from o.i_2.b when the slot is empty.
            Context appContext = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Object scopeSlot = composer.L();
            I.T_2 empty = I.l_2.a;
            q4.c_2 scope = ((I.w_2) (scopeSlot == empty ? o.i_2.b(I.d_2.B(composer), composer) : scopeSlot)).j;
            ContentItem state = (ContentItem) C4.l_2.p(UpdateChecker.stateStore, composer).getValue();
            UpdateInfo info2;
            if (state instanceof DownloadReady) {
                info2 = ((DownloadReady) state).info;
            } else if (state instanceof DownloadProgress) {
                info2 = ((DownloadProgress) state).info;
            } else {
                // Any other state shows nothing. A restart lambda with variant 12 is registered,
                // and the method returns before the dialog is built.
                if (!(state instanceof NeedsPermission)) {
                    I.p0_2 recomposeScope = composer.u();
                    if (recomposeScope != null) {
                        recomposeScope.d = new ScreenContentLambda2(changed, 12);
                    }
                    return;
                }
                info2 = ((NeedsPermission) state).info;
            }
            composer.U(-1830131992);
            Object requesterSlot = composer.L();
            Z.o_2 focusRequester = (Z.o_2) (requesterSlot == empty ? A.p_2.c(composer) : requesterSlot);
            composer.q(false);
            c4.e kClass = c4.x_2.a(state.getClass());
            composer.U(-1830130085);
            Object effectSlot = composer.L();
            if (effectSlot == empty) {
                effectSlot = new RequestFocusEffect(focusRequester, null);
                composer.e0(effectSlot);
            }
            b4.e effect = (b4.e) effectSlot;
            composer.q(false);
            // Re-run the focus effect whenever the update state type changes
            I.d_2.e(composer, effect, kClass);
            composer.U(-1830127607);
            // The click action is rebuilt whenever composer.g reports a different state object, so
            // WorkTask holds the current state rather than an older one.
            boolean stateChanged = composer.g(state);
            Object onClickSlot = composer.L();
            if (stateChanged || onClickSlot == empty) {
                onClickSlot = new WorkTask(11, state);
                composer.e0(onClickSlot);
            }
            b4.a_2 onClick = (b4.a_2) onClickSlot;
            composer.q(false);
            CommonKt.showSizedDialog(onClick, false, 0, Q.b_2.c(4380336, new ComposeBlockLambda(info2, appContext, state, scope, focusRequester, 2), composer), composer, 3072, 6);
        }
        // This point is reached on both the skip path and the normal path. It registers variant
        // 13, so a later recomposition re-runs this method with the same changed value.
        I.p0_2 recomposeScope = composer.u();
        if (recomposeScope != null) {
            recomposeScope.d = new ScreenContentLambda2(changed, 13);
        }
    }

    public static final List filterFavorites(Map favs, int refreshKey, ComposerImpl composer) {
        c4.k_2.e(favs, "favs");
        composer.U(-1250313921);
        I.R0_2 moviesState = C4.l_2.p(VodCache.movies, composer);
        I.R0_2 seriesState = C4.l_2.p(VodCache.series, composer);
        I.R0_2 filterState = C4.l_2.p(AppState.filterEnabled, composer);
        I.R0_2 profileState = C4.l_2.p(AppState.currentProfile, composer);
        // The profile id keys the result slot. Switching profile replaces the stored holder with a
        // new one that I.d_2.P builds from the empty list, so results from the previous profile
        // are dropped.
        String profileId = ((Profile) profileState.getValue()).id;
        composer.U(1879379835);
        boolean profileChanged = composer.g(profileId);
        Object resultSlot = composer.L();
        List emptyList = O3.w_2.j;
        I.T_2 empty = I.l_2.a;
        if (profileChanged || resultSlot == empty) {
            resultSlot = I.d_2.P(emptyList, I.T_2.o);
            composer.e0(resultSlot);
        }
        I.Z_2 result = (I.Z_2) resultSlot;
        composer.q(false);
        // Example: a new movie list from VodCache changes keys[2], and adding a favorite changes
        // keys[0]. Either change makes I.d_2.h run the effect again.
        Object[] keys = new Object[6];
        keys[0] = favs;
        Integer key = refreshKey;
        List movies = (List) moviesState.getValue();
        List series = (List) seriesState.getValue();
        Boolean filter = (Boolean) filterState.getValue();
        String currentProfileId = ((Profile) profileState.getValue()).id;
        keys[1] = key;
        keys[2] = movies;
        keys[3] = series;
        keys[4] = filter;
        keys[5] = currentProfileId;
        composer.U(1879384183);
        // The effect object is rebuilt only when the result holder or favs changes, since those
        // are the two values it captures.
        boolean changed = composer.g(result) | composer.i(favs);
        Object effectSlot = composer.L();
        if (changed || effectSlot == empty) {
            effectSlot = new FavoritesFilterEffect(result, favs, null);
            composer.e0(effectSlot);
        }
        b4.e effect = (b4.e) effectSlot;
        composer.q(false);
        // Recompute the filtered list whenever any of the keys change
        I.d_2.h(keys, effect, composer);
        // An empty map always yields the empty list, even if the holder still carries a result
        // computed before the last favorite was removed.
        List list = !favs.isEmpty() ? (List) result.getValue() : emptyList;
        composer.q(false);
        return list;
    }
}

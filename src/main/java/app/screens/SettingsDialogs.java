/*
 * The settings screen's dialogs that open over its rows: guide health, the connection check
 * (troubleshooting), and a channel's favorite lists.
 */
package app.screens;

public final class SettingsDialogs {
    private SettingsDialogs() {
    }

    /**
     * Settings › Guide health: the last guide refresh's match counts and the channels that no guide
     * source links (OK on one opens its channel dialog, where Fix guide match is), with Update guide
     * now and Close. The list is worked out again whenever new counts arrive.
     */
    public static final void GuideHealthDialog(kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.ComposerImpl composer,
            int changed) {
        composer.W(-1181402166);
        I.g0_2 health = flowstate.FlowStates.collect(app.playlist.AppState.guideStats, composer);
        Object stats = health.getValue();
        composer.U(-1181402167);
        boolean statsChanged = composer.g(stats);
        Object unlinked = composer.L();
        if (statsChanged || unlinked == I.l_2.a) {
            unlinked = I.d_2.P(unlinkedChannels(), I.T_2.o);
            composer.e0(unlinked);
        }
        composer.q(false);
        I.Z_2 picked = (I.Z_2) U.Ui.remember(composer, -1181402168, () -> I.d_2.P(null, I.T_2.o));
        I.Z_2 updating = (I.Z_2) U.Ui.remember(composer, -1181402169, () -> I.d_2.P(Boolean.FALSE, I.T_2.o));
        q4.c_2 scope = rememberScope(composer, -1181402170);
        b4.a_2 dismiss = b4.a_2.of(onDismiss);
        com.alsavia.tytv.ui.CommonKt.showSizedDialog(dismiss, false, 0, Q.b_2.c(-1181402171,
                new GuideContent(health, (I.Z_2) unlinked, picked, scope, dismiss, updating), composer), composer, 3072, 6);
        app.playlist.Channel channel = (app.playlist.Channel) picked.getValue();
        composer.U(-1181402172);
        if (channel != null) {
            RootOverlays.ChannelDialog(channel, () -> {
                picked.setValue(null);
                return N3.p_2.a;
            }, composer, 0);
        }
        composer.q(false);
        androidx.compose.runtime.RecomposeScopeImpl restart = composer.u();
        if (restart != null) {
            restart.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                GuideHealthDialog(onDismiss, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1));
                return N3.p_2.a;
            };
        }
    }

    /**
     * A channel's favorite lists (ListsDialogContent 0): a row per list, checked when the channel is
     * in it, and the suggested lists; New list asks for a name and makes that list with the channel in
     * it (DispatchLambda 13); Manage lists offers each list for renaming (DispatchLambda 12).
     */
    public static final void FavoritesListsDialog(app.playlist.Channel channel, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.ComposerImpl composer, int changed) {
        composer.W(-1181402180);
        I.g0_2 lists = flowstate.FlowStates.collect(app.playlist.AppState.favListFlow, composer);
        androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) U.Ui.remember(composer,
                -1181402181, () -> new androidx.compose.foundation.lazy.LazyListState(0, 0));
        I.Z_2 newList = (I.Z_2) U.Ui.remember(composer, -1181402182, () -> I.d_2.P(Boolean.FALSE, I.T_2.o));
        I.Z_2 manage = (I.Z_2) U.Ui.remember(composer, -1181402183, () -> I.d_2.P(Boolean.FALSE, I.T_2.o));
        I.Z_2 renaming = (I.Z_2) U.Ui.remember(composer, -1181402184, () -> I.d_2.P(null, I.T_2.o));
        Z.o_2 focus = (Z.o_2) U.Ui.remember(composer, -1181402185, Z.FocusRequester::new);
        // The first list that holds the channel takes the focus; with none, the cards below the list do.
        Integer first = null;
        java.util.List current = (java.util.List) lists.getValue();
        for (int i = 0; i < current.size() && first == null; i++) {
            if (((app.playlist.FavList) current.get(i)).keys.contains(channel.getKey())) first = i;
        }
        b4.a_2 dismiss = b4.a_2.of(onDismiss);
        composer.U(-1181402186);
        app.playlist.FavList renamed = (app.playlist.FavList) renaming.getValue();
        if (renamed != null) {
            app.playlist.DispatchLambda rename = new app.playlist.DispatchLambda(renamed, 12, renaming);
            ScreenActions.namePrompt("Rename " + renamed.name, name -> rename.invoke(name), () -> {
                renaming.setValue(null);
                return N3.p_2.a;
            }, composer);
        } else if ((Boolean) manage.getValue()) {
            com.alsavia.tytv.ui.CommonKt.showSizedDialog(() -> {
                manage.setValue(Boolean.FALSE);
                return N3.p_2.a;
            }, true, 0, Q.b_2.c(-1181402187, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                for (Object list : (java.util.List) lists.getValue()) {
                    com.alsavia.tytv.ui.ThemeKt.ThemedCard("Rename " + ((app.playlist.FavList) list).name, () -> {
                        renaming.setValue(list);
                        return N3.p_2.a;
                    }, null, false, false, null, null, (androidx.compose.runtime.ComposerImpl) c, 0, 124);
                }
                com.alsavia.tytv.ui.ThemeKt.ThemedCard("Done", () -> {
                    manage.setValue(Boolean.FALSE);
                    return N3.p_2.a;
                }, null, true, false, null, null, (androidx.compose.runtime.ComposerImpl) c, 3072, 116);
                return N3.p_2.a;
            }, composer), composer, 3072, 0);
        } else {
            com.alsavia.tytv.ui.CommonKt.showSizedDialog(dismiss, true, 0, Q.b_2.c(-1181402188,
                    new ListsDialogContent(channel, listState, lists, first, focus, dismiss, newList, manage), composer), composer, 3072, 0);
            // New list asks for the name over the lists, which have the focus back when it closes.
            if ((Boolean) newList.getValue()) {
                app.playlist.DispatchLambda create = new app.playlist.DispatchLambda(channel, 13, newList);
                ScreenActions.namePrompt("New list", name -> create.invoke(name), () -> {
                    newList.setValue(Boolean.FALSE);
                    return N3.p_2.a;
                }, composer);
            }
        }
        composer.q(false);
        androidx.compose.runtime.RecomposeScopeImpl restart = composer.u();
        if (restart != null) {
            restart.d = new ComposableWrapper3(channel, dismiss, changed, 3);
        }
    }

    /** The channels whose keys the last guide refresh matched to no guide channel. */
    static java.util.List unlinkedChannels() {
        java.util.Map kinds = (java.util.Map) app.playlist.AppState.epgMatchKinds.getValue();
        java.util.ArrayList unlinked = new java.util.ArrayList();
        for (Object channel : (java.util.List) app.playlist.AppState.channels.getValue()) {
            if (!kinds.containsKey(((app.playlist.Channel) channel).getKey())) unlinked.add(channel);
        }
        return unlinked;
    }

    /**
     * Settings › Troubleshoot: runs the connection check (app.playlist.Troubleshooter) when shown and
     * on each Check again, and shows its verdict, next step and log, with Copy report, Save on this
     * TV and Close.
     */
    public static final void TroubleshooterDialog(kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.ComposerImpl composer,
            int changed) {
        composer.W(-1181402155);
        android.content.Context context = (android.content.Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        I.Z_2 result = (I.Z_2) U.Ui.remember(composer, -1181402156, () -> I.d_2.P(null, I.T_2.o));
        I.Z_2 log = (I.Z_2) U.Ui.remember(composer, -1181402157, () -> I.d_2.P(null, I.T_2.o));
        I.Z_2 message = (I.Z_2) U.Ui.remember(composer, -1181402158, () -> I.d_2.P("", I.T_2.o));
        I.d0_2 runs = (I.d0_2) U.Ui.remember(composer, -1181402159, () -> I.d_2.N(0));
        Z.o_2 focus = (Z.o_2) U.Ui.remember(composer, -1181402160, Z.FocusRequester::new);
        q4.c_2 scope = rememberScope(composer, -1181402161);
        I.d_2.e(composer, app.playlist.Troubleshooter.effect(context, result, log), runs.j());
        b4.a_2 dismiss = b4.a_2.of(onDismiss);
        com.alsavia.tytv.ui.CommonKt.showSizedDialog(dismiss, false, 0, Q.b_2.c(-1181402162,
                new ListsDialogContent(result, log, message, context, focus, scope, dismiss, runs), composer), composer, 3072, 6);
        androidx.compose.runtime.RecomposeScopeImpl restart = composer.u();
        if (restart != null) {
            restart.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                TroubleshooterDialog(onDismiss, (androidx.compose.runtime.ComposerImpl) c, I.d_2.f0(changed | 1));
                return N3.p_2.a;
            };
        }
    }

    /** rememberCoroutineScope() in a group of its own (key). */
    static q4.c_2 rememberScope(androidx.compose.runtime.ComposerImpl composer, int key) {
        composer.U(key);
        Object slot = composer.L();
        q4.c_2 scope = ((recomposer.ScopeHolder) (slot == I.l_2.a
                ? scopes.ScopeHelpers.rememberScope(recomposer.ComposeNodeHelper.coroutineContextOf(composer), composer) : slot)).scope;
        composer.q(false);
        return scope;
    }
}

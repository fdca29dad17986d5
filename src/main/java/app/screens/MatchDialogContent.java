/*
 * Draws the body of a channel dialog in one of two modes, chosen by which constructor ran. Kind 0
 * shows the cleaned channel title and subtitle above a row of action cards: favorite toggle,
 * lists, an optional record button, optional PiP cards, fix guide match, a source chooser when
 * there are several sources, and close. A DelayedCancel holding the focus requester ends
 * that mode. Kind 1 is the fix-guide-match view: a search field over the guide sources, a count or
 * hint label, a result list, then "Use automatic match" and "Cancel" cards. A GuideSearchEffect is
 * passed alongside a has-results flag. Several fields change meaning between the two modes, so the
 * casts in each branch must match the constructor that set kind.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class MatchDialogContent implements b4.f_2 {
    public final int kind;
    public final app.playlist.Channel match;
    /**
     * In kind 0 this is checked for changes and handed to the favorite action; in kind 1 it holds
     * the list of matches whose size drives the label and whose emptiness drives the search
     * effect.
     */
    public final I.Z_2 results;
    public final b4.a_2 onDismiss;
    public final Z.o_2 focusRequester;
    /**
     * Kind 0 stores a DvrRefreshMode here, which decides whether the record button appears; kind 1
     * stores the focus requester carried by the Cancel card.
     */
    public final Object fallbackFocus;
    public final List sources;
    /**
     * Kind 0 reads this as a Set of favorite url keys; kind 1 reads it as the query String typed
     * into the search field.
     */
    public final I.Z_2 searchText;
    /**
     * Kind 0 casts this to I.Z_2 for the favorite and lists actions; kind 1 casts it to the
     * LazyListState of the result list.
     */
    public final Object listState;
    /**
     * An I.Z_2 given to the fix-guide action in kind 0; a String given to the result list and the
     * search effect in kind 1.
     */
    public final Object selectedSource;
    /**
     * An I.Z_2 given to the source chooser in kind 0; in kind 1 a String whose being non-null
     * shows "Use automatic match".
     */
    public final Object sourceState;

    public MatchDialogContent(app.playlist.Channel match, I.Z_2 results, b4.a_2 onDismiss, Z.o_2 focusRequester, app.dvr.DvrRefreshMode refreshMode, List sources, I.Z_2 searchText, I.Z_2 listState, I.Z_2 selectedSource, I.Z_2 sourceState) {
        // Only this constructor sets kind 0, and it stores refreshMode in fallbackFocus, so kind 0
        // must never cast that field to a focus requester.
        this.kind = 0;
        this.match = match;
        this.results = results;
        this.onDismiss = onDismiss;
        this.focusRequester = focusRequester;
        this.fallbackFocus = refreshMode;
        this.sources = sources;
        this.searchText = searchText;
        this.listState = listState;
        this.selectedSource = selectedSource;
        this.sourceState = sourceState;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changedFlags) {
        N3.p_2 unit = N3.p_2.a;
        Object sourceState = this.sourceState;
        I.Z_2 searchText = this.searchText;
        Z.o_2 focusRequester = this.focusRequester;
        I.Z_2 results = this.results;
        U.l_2 modifierCompanion = U.l_2.a;
        I.T_2 empty = I.l_2.a;
        List sources = this.sources;
        Object fallbackFocus = this.fallbackFocus;
        Object selectedSource = this.selectedSource;
        Object listState = this.listState;
        switch (this.kind) {
            case 0: {
                u.s columnScope = (u.s) scope;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = ((Number) changedFlags).intValue();
                c4.k_2.e(columnScope, "$this$OrbitDialog");
                if ((flags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    app.playlist.Channel channel = this.match;
                    // The heading is the cleaned channel name at size 20, followed by the channel
                    // subtitle at size 12 in the theme text color.
                    String title = app.playlist.PlaylistUtils.cleanTitle(channel.name);
                    ThemeKt.SizedText(title, 20, 0L, true, null, 2, composerImpl, 199728, 20);
                    String subtitle = ScreenActions.channelSubtitle(channel);
                    Orbit.instance.getClass();
                    ThemeKt.SizedText(subtitle, 12, Orbit.textColor(), false, null, 2, composerImpl, 196656, 24);
                    // From here to the modifier write, a row node with 10 between children is set
                    // up. It is created from t0.g.b when composerImpl.O is true, otherwise h0() is
                    // called, and then the measure policy, the local map, the key hash and the
                    // modifier are written in that order.
                    RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g((float) 10), U.b_2.s, composerImpl, 6);
                    int keyHash = composerImpl.P;
                    I.k0_2 localMap = composerImpl.n();
                    U.o_2 rowModifier = U.a_2.d(modifierCompanion, composerImpl);
                    t0.h_2.i.getClass();
                    t0.f_2 nodeFactory = t0.g.b;
                    composerImpl.Y();
                    if (composerImpl.O)
                        composerImpl.m(nodeFactory);
                    else
                        composerImpl.h0();
                    I.d_2.b0(composerImpl, t0.g.f, rowPolicy);
                    I.d_2.b0(composerImpl, t0.g.e_2, localMap);
                    t0.e keyHashSetter = t0.g.g;
                    // The key hash is written only when composerImpl.O is true or when the stored
                    // value differs from keyHash.
                    if (composerImpl.O || !c4.k_2.a(composerImpl.L(), keyHash))
                        ComposeUtils.setCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                    I.d_2.b0(composerImpl, t0.g.d, rowModifier);
                    // For a channel whose url key is in the favorite set, this shows "★ Remove
                    // favorite"; otherwise it shows "☆ Add to favorites".
                    String favoriteLabel = ((Set) searchText.getValue()).contains(channel.getUrlKey()) ? "★ Remove favorite" : "☆ Add to favorites";
                    composerImpl.U(763621758);
                    // The favorite action is rebuilt only when results, the channel or the dismiss
                    // callback reports a change; otherwise the stored ActionLambda is reused.
                    boolean changed = composerImpl.g(results) | composerImpl.i(channel);
                    b4.a_2 dismiss = this.onDismiss;
                    boolean favoriteChanged = changed | composerImpl.g(dismiss);
                    Object favoriteAction = composerImpl.L();
                    if (favoriteChanged || favoriteAction == empty) {
                        favoriteAction = new app.player.ActionLambda(channel, b4.Function0.of(dismiss), results, (I.Z_2) listState);
                        composerImpl.e0(favoriteAction);
                    }
                    b4.a_2 favoriteClick = (b4.a_2) favoriteAction;
                    composerImpl.q(false);
                    // This card carries focusRequester, the same requester handed to
                    // DelayedCancel at the end of this branch.
                    ThemeKt.ThemedCard(favoriteLabel, favoriteClick, androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester), true, false, null, null, composerImpl, 3072, 112);
                    composerImpl.U(763627440);
                    Object listsAction = composerImpl.L();
                    // No inputs are checked here, so the StateUpdateAction is built once, when the
                    // stored value still equals I.l_2.a, and reused afterwards.
                    if (listsAction == empty) {
                        listsAction = new StateUpdateAction((I.Z_2) listState, 18);
                        composerImpl.e0(listsAction);
                    }
                    b4.a_2 listsClick = (b4.a_2) listsAction;
                    composerImpl.q(false);
                    ThemeKt.ThemedCard("Lists…", listsClick, null, false, false, null, null, composerImpl, 54, 124);
                    composerImpl.U(763628630);
                    // With DvrRefreshMode.NONE the record button is left out; every other mode
                    // shows it, with dismiss passed along.
                    if (((app.dvr.DvrRefreshMode) fallbackFocus) != app.dvr.DvrRefreshMode.NONE)
                        DvrContents.recordButton(channel, null, null, false, dismiss, composerImpl, 0, 14);
                    composerImpl.q(false);
                    composerImpl.U(763635418);
                    app.playlist.AppState.instance.getClass();
                    // The PiP cards depend on the "pipOverlay" preference, which counts as true
                    // when it was never stored.
                    if (((SharedPreferences) app.playlist.AppState.getStore().prefs).getBoolean("pipOverlay", true)) {
                        Context context = (Context) composerImpl.l(AndroidCompositionLocals_androidKt.b);
                        I.R0_2 pipState = C4.l_2.p(PipHelper.playlistIdStateFlow, composerImpl);
                        app.playlist.Channel pipChannel = (app.playlist.Channel) pipState.getValue();
                        // A null PiP channel contributes a null key to this comparison; when the
                        // keys are equal only "Close PiP" is offered.
                        if (c4.k_2.a(pipChannel != null ? pipChannel.getUrlKey() : null, channel.getUrlKey())) {
                            composerImpl.U(763642096);
                            composerImpl.U(763642870);
                            boolean dismissChanged = composerImpl.g(dismiss);
                            Object closeAction = composerImpl.L();
                            if (dismissChanged || closeAction == empty) {
                                closeAction = new app.player.ActionWrapper(dismiss, 5);
                                composerImpl.e0(closeAction);
                            }
                            b4.a_2 closeClick = (b4.a_2) closeAction;
                            composerImpl.q(false);
                            ThemeKt.ThemedCard("Close PiP", closeClick, null, false, false, null, null, composerImpl, 6, 124);
                        } else {
                            composerImpl.U(763644549);
                            // With no PiP channel the label is "Watch in PiP"; with a different
                            // channel in PiP it is "Move PiP here". Both labels use the same
                            // action.
                            String pipLabel = (app.playlist.Channel) pipState.getValue() == null ? "Watch in PiP" : "Move PiP here";
                            composerImpl.U(763646656);
                            // The PiP action is rebuilt when the context, the channel or dismiss
                            // reports a change, because DispatchingTask captures all three.
                            boolean pipChanged = composerImpl.i(context) | composerImpl.i(channel) | composerImpl.g(dismiss);
                            Object pipAction = composerImpl.L();
                            if (pipChanged || pipAction == empty) {
                                pipAction = new app.playlist.DispatchingTask(context, channel, dismiss, 9);
                                composerImpl.e0(pipAction);
                            }
                            b4.a_2 pipClick = (b4.a_2) pipAction;
                            composerImpl.q(false);
                            ThemeKt.ThemedCard(pipLabel, pipClick, null, false, false, null, null, composerImpl, 0, 124);
                        }
                        composerImpl.q(false);
                    }
                    // The stored value is fetched through shared.PrefsWriter.nextGroupValue rather
                    // than L(), but is tested against I.l_2.a in the same way and built only once.
                    Object fixAction = shared.PrefsWriter.nextGroupValue(763649708, composerImpl, false);
                    if (fixAction == empty) {
                        fixAction = new StateUpdateAction((I.Z_2) selectedSource, 19);
                        composerImpl.e0(fixAction);
                    }
                    b4.a_2 fixClick = (b4.a_2) fixAction;
                    composerImpl.q(false);
                    ThemeKt.ThemedCard("Fix guide match", fixClick, null, false, false, null, null, composerImpl, 54, 124);
                    composerImpl.U(763650803);
                    // The chooser appears only with two or more sources, e.g. three sources give
                    // the label "Choose source (3)".
                    if (sources.size() > 1) {
                        String sourceLabel = "Choose source (" + sources.size() + ')';
                        composerImpl.U(763653485);
                        Object sourceAction = composerImpl.L();
                        if (sourceAction == empty) {
                            sourceAction = new StateUpdateAction((I.Z_2) sourceState, 20);
                            composerImpl.e0(sourceAction);
                        }
                        b4.a_2 sourceClick = (b4.a_2) sourceAction;
                        composerImpl.q(false);
                        ThemeKt.ThemedCard(sourceLabel, sourceClick, null, false, false, null, null, composerImpl, 48, 124);
                    }
                    composerImpl.q(false);
                    // Close uses the dismiss callback directly, so it needs no stored action.
                    ThemeKt.ThemedCard("Close", dismiss, null, false, false, null, null, composerImpl, 6, 124);
                    // The constant unit is passed alongside the focus block, so the value given
                    // with it never changes between passes.
                    Object focusEffect = shared.PrefsWriter.nextGroupValue(1681187884, composerImpl, true);
                    if (focusEffect == empty) {
                        focusEffect = new DelayedCancel(focusRequester, null);
                        composerImpl.e0(focusEffect);
                    }
                    b4.e focusBlock = (b4.e) focusEffect;
                    composerImpl.q(false);
                    I.d_2.e(composerImpl, focusBlock, unit);
                }
                break;
            }
            default: {
                u.s columnScope = (u.s) scope;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int flags = ((Number) changedFlags).intValue();
                c4.k_2.e(columnScope, "$this$OrbitDialog");
                if ((flags & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    app.playlist.Channel channel = this.match;
                    // The title is "Fix guide match · " followed by the cleaned channel name, so
                    // this mode is told apart from kind 0.
                    String title = "Fix guide match · ".concat(app.playlist.PlaylistUtils.cleanTitle(channel.name));
                    ThemeKt.SizedText(title, 20, 0L, true, null, 2, composerImpl, 199728, 20);
                    String subtitle = ScreenActions.channelSubtitle(channel);
                    Orbit.instance.getClass();
                    ThemeKt.SizedText(subtitle, 12, Orbit.textColor(), false, null, 2, composerImpl, 196656, 24);
                    // An empty source list means no guide is available. Only a message and a Close
                    // card are shown, and that card carries focusRequester because the search
                    // field and list are absent.
                    if (sources.isEmpty()) {
                        composerImpl.U(-2045974230);
                        ThemeKt.SizedText("The guide hasn't downloaded yet. Update the guide in Settings → TV Guide, then try again.", 13, Orbit.danger(), false, null, 3, composerImpl, 196662, 24);
                        U.o_2 closeModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester);
                        b4.a_2 closeDismiss = this.onDismiss;
                        ThemeKt.ThemedCard("Close", closeDismiss, closeModifier, true, false, null, null, composerImpl, 3078, 112);
                        composerImpl.q(false);
                    } else {
                        composerImpl.U(-2045671732);
                        String query = (String) searchText.getValue();
                        composerImpl.U(765293494);
                        Object queryAction = composerImpl.L();
                        if (queryAction == empty) {
                            // ValueSetterLambda writes typed text back into searchText; it
                            // captures no changing input, so it is built once.
                            queryAction = new ValueSetterLambda(searchText, 14);
                            composerImpl.e0(queryAction);
                        }
                        b4.c_2 onQueryChange = (b4.c_2) queryAction;
                        composerImpl.q(false);
                        // The %,d pattern groups digits by the default locale, e.g. 12345 sources
                        // give "Search 12,345 guide channels" with a comma separator.
                        CommonKt.textField(query, onQueryChange, String.format("Search %,d guide channels", Arrays.copyOf(new Object[]{Integer.valueOf(sources.size())}, 1)), androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0f), false, 1, null, false, composerImpl, 199728, 208);
                        // With an empty query the label is "Finding the closest names…" while
                        // results are empty, then "Closest names to this channel"; with a query it
                        // counts results, e.g. 1 gives "1 result" and 0 or 5 give "0 results" and
                        // "5 results".
                        ThemeKt.SizedText(((String) searchText.getValue()).length() == 0 ? ((List) results.getValue()).isEmpty() ? "Finding the closest names…" : "Closest names to this channel" : ((List) results.getValue()).size() + " result" + (((List) results.getValue()).size() == 1 ? "" : "s"), 12, Orbit.primaryColor(), false, null, 0, composerImpl, 48, 56);
                        U.o_2 listModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0f), 250);
                        u.f_2 spacing = u.i_2.g((float) 4);
                        composerImpl.U(765310615);
                        // The list builder is rebuilt when results, the channel or dismiss reports
                        // a change; FlowLambda also captures the requester and the selected source
                        // string.
                        boolean listChanged = composerImpl.g(results) | composerImpl.i(channel) | composerImpl.g(this.onDismiss);
                        Object listContent = composerImpl.L();
                        if (listChanged || listContent == empty) {
                            app.playlist.Channel match = this.match;
                            b4.a_2 listDismiss = this.onDismiss;
                            I.Z_2 resultsState = this.results;
                            Z.o_2 requester = this.focusRequester;
                            String source = (String) selectedSource;
                            listContent = new app.dvr.FlowLambda(resultsState, match, listDismiss, requester, source, 4);
                            composerImpl.e0(listContent);
                        }
                        b4.c_2 listItems = (b4.c_2) listContent;
                        composerImpl.q(false);
                        l0.c_2.b(listModifier, (LazyListState) listState, null, false, spacing, null, null, false, listItems, composerImpl, 24582, 236);
                        // A second row node with the same setup as kind 0 holds the action cards
                        // under the list.
                        RowMeasurePolicy rowPolicy = u.M_2.b(u.i_2.g((float) 10), U.b_2.s, composerImpl, 6);
                        int keyHash = composerImpl.P;
                        I.k0_2 localMap = composerImpl.n();
                        U.o_2 rowModifier = U.a_2.d(modifierCompanion, composerImpl);
                        t0.h_2.i.getClass();
                        t0.f_2 nodeFactory = t0.g.b;
                        composerImpl.Y();
                        if (composerImpl.O)
                            composerImpl.m(nodeFactory);
                        else
                            composerImpl.h0();
                        I.d_2.b0(composerImpl, t0.g.f, rowPolicy);
                        I.d_2.b0(composerImpl, t0.g.e_2, localMap);
                        t0.e keyHashSetter = t0.g.g;
                        if (composerImpl.O || !c4.k_2.a(composerImpl.L(), keyHash))
                            ComposeUtils.setCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
                        I.d_2.b0(composerImpl, t0.g.d, rowModifier);
                        composerImpl.U(499014993);
                        String automaticSource = (String) sourceState;
                        b4.a_2 dismiss = this.onDismiss;
                        // The automatic-match card appears only when the sourceState string is
                        // non-null; its ActionTask captures the channel and dismiss.
                        if (automaticSource != null) {
                            composerImpl.U(499016666);
                            boolean autoChanged = composerImpl.i(channel) | composerImpl.g(dismiss);
                            Object autoAction = composerImpl.L();
                            if (autoChanged || autoAction == empty) {
                                autoAction = new app.tasks.ActionTask(channel, 14, dismiss);
                                composerImpl.e0(autoAction);
                            }
                            b4.a_2 autoClick = (b4.a_2) autoAction;
                            composerImpl.q(false);
                            ThemeKt.ThemedCard("Use automatic match", autoClick, null, false, false, null, null, composerImpl, 6, 124);
                        }
                        composerImpl.q(false);
                        // Cancel carries the fallback focus requester, so focus can be given to it
                        // separately from the result list.
                        ThemeKt.ThemedCard("Cancel", dismiss, androidx.compose.ui.focus.a_2.b(modifierCompanion, (Z.o_2) fallbackFocus), false, false, null, null, composerImpl, 6, 120);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    }
                    // Computed even when there are no sources, so the effect below is always
                    // passed a Boolean.
                    Boolean hasResults = !((List) results.getValue()).isEmpty();
                    composerImpl.U(765366168);
                    // The effect is rebuilt when results, the list state or the source list
                    // reports a change. It is then passed with hasResults, so the value given
                    // alongside it flips when the results go from empty to non-empty.
                    boolean effectChanged = composerImpl.g(results) | composerImpl.g((LazyListState) listState) | composerImpl.i(sources);
                    Object effect = composerImpl.L();
                    if (effectChanged || effect == empty) {
                        List sourceList = this.sources;
                        I.Z_2 resultsState = this.results;
                        String source = (String) selectedSource;
                        LazyListState lazyListState = (LazyListState) listState;
                        Z.o_2 requester = this.focusRequester;
                        Z.o_2 fallbackRequester = (Z.o_2) fallbackFocus;
                        effect = new GuideSearchEffect(resultsState, source, lazyListState, sourceList, requester, fallbackRequester, null);
                        composerImpl.e0(effect);
                    }
                    b4.e searchEffect = (b4.e) effect;
                    composerImpl.q(false);
                    I.d_2.e(composerImpl, searchEffect, hasResults);
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Only this constructor sets kind 1. Here listState is a LazyListState, selectedSource and
     * sourceState are Strings, and fallbackFocus is a focus requester, matching the casts in the
     * kind 1 branch.
     */
    public MatchDialogContent(app.playlist.Channel match, List sources, b4.a_2 onDismiss, Z.o_2 focusRequester, LazyListState listState, I.Z_2 results, I.Z_2 searchText, String selectedSource, String sourceState, Z.o_2 fallbackFocus) {
        this.kind = 1;
        this.match = match;
        this.sources = sources;
        this.onDismiss = onDismiss;
        this.focusRequester = focusRequester;
        this.listState = listState;
        this.results = results;
        this.searchText = searchText;
        this.selectedSource = selectedSource;
        this.sourceState = sourceState;
        this.fallbackFocus = fallbackFocus;
    }
}

/*
 * Fills the home screen's LazyColumn with its rails in a fixed order, using state handed in by the
 * caller. The constructor only captures callbacks, state holders and counts. b then receives the
 * list scope and appends one block per v.g.N call, so call order is display order. Several blocks
 * appear only when state allows: the guide rail, an all-hidden notice, one DVR rail variant, the
 * featured rail and a closing badge rail. Most blocks share modifierFor with onNavigate or
 * onItemClick, so one caller supplies the focus modifiers and navigation for every rail.
 */
package app.screens;

import androidx.compose.foundation.shape.RoundedCornerShape;

import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;

import app.dvr.DvrRefreshMode;
import app.playlist.AppState;
import app.playlist.Playlist;
import app.playlist.Profile;
import app.crash.CrashLambda;
import app.player.RowTypeProvider;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class HomeRailsContent implements b4.c_2 {
    public final DvrRefreshMode dvrMode;
    public final boolean autoDefault;
    public final List sections;
    public final String selectedId;
    public final b4.c_2 onItemClick;
    public final b4.c_2 modifierFor;
    public final b4.c_2 onItemAction;
    public final List rows;
    public final b4.c_2 onNavigate;
    public final I.Z_2 profileState;
    public final I.Z_2 headerState;
    public final I.Z_2 playlistsState;
    public final I.Z_2 hiddenIdsState;
    public final I.Z_2 guideState;
    public final I.Z_2 guideFocusState;
    public final Z.o_2 focusRequester;
    /**
     * Read only as a gate: a value below zero leaves out the featured rail whatever the store
     * setting says.
     */
    public final I.Z_2 featuredIndexState;
    public final I.Z_2 expandedState;
    public final I.Z_2 moreState;
    /**
     * Passed unchanged to the two HomeItemContent blocks near the end, primaryCount to variant 0
     * and secondaryCount to variant 1.
     */
    public final int primaryCount;
    public final int secondaryCount;
    public final I.Z_2 rowFocusState;
    public final I.Z_2 badgeCountState;
    public final b4.e onAction;

    public HomeRailsContent(DvrRefreshMode dvrMode, boolean autoDefault, List sections, String selectedId, b4.c_2 onItemClick, b4.c_2 modifierFor, b4.c_2 onItemAction, List rows, b4.c_2 onNavigate, I.Z_2 profileState, I.Z_2 headerState, I.Z_2 playlistsState, I.Z_2 hiddenIdsState, I.Z_2 guideState, I.Z_2 guideFocusState, Z.o_2 focusRequester, I.Z_2 featuredIndexState, I.Z_2 expandedState, I.Z_2 moreState, int primaryCount, int secondaryCount, I.Z_2 rowFocusState, I.Z_2 badgeCountState, b4.e onAction) {
        this.dvrMode = dvrMode;
        this.autoDefault = autoDefault;
        this.sections = sections;
        this.selectedId = selectedId;
        this.onItemClick = onItemClick;
        this.modifierFor = modifierFor;
        this.onItemAction = onItemAction;
        this.rows = rows;
        this.onNavigate = onNavigate;
        this.profileState = profileState;
        this.headerState = headerState;
        this.playlistsState = playlistsState;
        this.hiddenIdsState = hiddenIdsState;
        this.guideState = guideState;
        this.guideFocusState = guideFocusState;
        this.focusRequester = focusRequester;
        this.featuredIndexState = featuredIndexState;
        this.expandedState = expandedState;
        this.moreState = moreState;
        this.primaryCount = primaryCount;
        this.secondaryCount = secondaryCount;
        this.rowFocusState = rowFocusState;
        this.badgeCountState = badgeCountState;
        this.onAction = onAction;
    }

    /**
     * Reads each state holder's current value while building, so the rails chosen match the state
     * at the moment the column is built. Blocks keyed "rail" get their own content lambdas; the
     * others use shared cached lambdas from ButtonLambdaCache.
     */
    @Override
    public final Object b(Object scope) {
        v.g lazyListScope = (v.g) scope;
        RoundedCornerShape shape = HomeScreenKt.roundedShape;
        c4.k_2.e(lazyListScope, "$this$LazyColumn");
        v.g.N(lazyListScope, null, null, ButtonLambdaCache.firstLambda, 3);
        v.g.N(lazyListScope, null, "rail", new Q.a_2(-849260721, new ScreenContentBlocks(this.onNavigate, this.modifierFor, this.profileState, this.headerState, 2), true), 1);
        I.Z_2 playlists = this.playlistsState;
        // The guide rail needs more than one playlist; with zero or one playlist it is left out.
        if (((List) playlists.getValue()).size() > 1) {
            v.g.N(lazyListScope, null, "rail", new Q.a_2(-244817749, new GuideContent(this.modifierFor, this.profileState, this.playlistsState, this.hiddenIdsState, this.guideState, this.guideFocusState), true), 1);
        }
        // An empty playlist list skips the notice, so "all hidden" is never true for an empty
        // list. For example, with playlists A and B and hidden ids {A}, B is found visible,
        // allHidden becomes false and the loop stops at that first visible entry.
        if (!((List) playlists.getValue()).isEmpty()) {
            List list = (List) playlists.getValue();
            // The notice is shown only when every playlist is hidden
            boolean allHidden = true;
            if (list == null || !list.isEmpty()) {
                for (Object item : list) {
                    if (!((Set) this.hiddenIdsState.getValue()).contains(((Playlist) item).id)) {
                        allHidden = false;
                        break;
                    }
                }
            }
            if (allHidden) {
                v.g.N(lazyListScope, null, null, ButtonLambdaCache.secondLambda, 3);
            }
        }
        // These rails are always added, in this order, before the DVR-dependent one.
        // RailItemContent2 variants 0 and 3 bracket the optional DVR variant.
        v.g.N(lazyListScope, null, "rail", new Q.a_2(-715673810, new RailItems(2, this.onItemClick, this.modifierFor, this.onItemAction, this.selectedId), true), 1);
        v.g.N(lazyListScope, null, "rail", new Q.a_2(-582086899, new ScreenContent(this.focusRequester, this.modifierFor, this.onNavigate), true), 1);
        v.g.N(lazyListScope, null, "rail", new Q.a_2(-448499988, new RailItemContent2(this.modifierFor, this.onNavigate, 0), true), 1);
        DvrRefreshMode fullMode = DvrRefreshMode.FULL;
        DvrRefreshMode currentMode = this.dvrMode;
        // FULL adds variant 1 and GET_DVR adds variant 2. Any other mode adds no DVR rail, which
        // leaves variants 0 and 3 next to each other.
        if (currentMode == fullMode) {
            v.g.N(lazyListScope, null, "rail", new Q.a_2(956997939, new RailItemContent2(this.modifierFor, this.onNavigate, 1), true), 1);
        } else if (currentMode == DvrRefreshMode.GET_DVR) {
            v.g.N(lazyListScope, null, "rail", new Q.a_2(-1901894486, new RailItemContent2(this.modifierFor, this.onNavigate, 2), true), 1);
        }
        v.g.N(lazyListScope, null, "rail", new Q.a_2(-314913077, new RailItemContent2(this.modifierFor, this.onNavigate, 3), true), 1);
        v.g.N(lazyListScope, null, null, ButtonLambdaCache.thirdLambda, 3);
        v.g.N(lazyListScope, null, "rail", new Q.a_2(-47739255, new RailItems(0, this.onItemClick, this.modifierFor, this.onItemAction, this.selectedId), true), 1);
        if (((Number) this.featuredIndexState.getValue()).intValue() >= 0) {
            AppState appState = AppState.instance;
            String mode = "auto";
            // The stored value is matched case-insensitively. "ON" or "On" becomes "on", "OFF"
            // becomes "off", and any other text, such as "auto", keeps mode at "auto".
            String lowerCase = AppState.getStore().getCatchUpNavMode().toLowerCase(Locale.ROOT);
            c4.k_2.d(lowerCase, "toLowerCase(...)");
            if (lowerCase.equals("on")) {
                mode = "on";
            } else if (lowerCase.equals("off")) {
                mode = "off";
            }
            // "on" forces the rail, "off" hides it, and "auto" defers to autoDefault. For example,
            // a stored "Auto" with autoDefault false hides the featured rail.
            boolean showRail = c4.k_2.a(mode, "on") ? true : c4.k_2.a(mode, "off") ? false : this.autoDefault;
            if (showRail) {
                v.g.N(lazyListScope, null, "rail", new Q.a_2(1090584850, new RailItems(1, this.onItemClick, this.modifierFor, this.onItemAction, this.selectedId), true), 1);
            }
        }
        Orbit.instance.getClass();
        // The sections are rendered by ScreenActions.renderActions instead of here, and it is
        // given a StateResetAction built on expandedState.
        ScreenActions.renderActions(lazyListScope, this.sections, this.selectedId, Orbit.accentColor(), this.onItemClick, this.modifierFor, this.onItemAction, new StateResetAction(this.expandedState, 0));
        v.g.N(lazyListScope, null, "rail", new Q.a_2(85847656, new ComposeBlockLambda(this.selectedId, this.onItemClick, this.modifierFor, this.onItemAction, this.moreState, 0), true), 1);
        v.g.N(lazyListScope, null, null, ButtonLambdaCache.fourthLambda, 3);
        v.g.N(lazyListScope, null, "rail", new Q.a_2(-1725419059, new HomeItemContent(this.primaryCount, this.modifierFor, this.onNavigate, 0), true), 1);
        v.g.N(lazyListScope, null, "rail", new Q.a_2(-1591832148, new HomeItemContent(this.secondaryCount, this.modifierFor, this.onNavigate, 1), true), 1);
        v.g.N(lazyListScope, null, null, ButtonLambdaCache.fifthLambda, 3);
        List rowList = this.rows;
        // Adds rows.size() items in one call, with the key, content-type and content lambdas all
        // built over the same list so they stay in step with it. An empty list adds no items.
        lazyListScope.O(rowList.size(), new SwitchLambda(new CrashLambda(15), 1, rowList), new RowTypeProvider(14, rowList), new Q.a_2(-1091073711, new HttpResponse(rowList, this.selectedId, this.onItemClick, this.modifierFor, this.onItemAction, this.rowFocusState, 2), true));
        I.R0_2 badgeCount = this.badgeCountState;
        // The badge rail needs a positive count and a profile whose kids flag is false, so kids
        // profiles never get it even when the count is positive.
        if (((Number) badgeCount.getValue()).intValue() > 0 && !((Profile) this.profileState.getValue()).kids) {
            v.g.N(lazyListScope, null, "rail", new Q.a_2(1224171761, new ScreenContent(this.modifierFor, this.onAction, badgeCount, 2), true), 1);
        }
        return N3.p_2.a;
    }
}

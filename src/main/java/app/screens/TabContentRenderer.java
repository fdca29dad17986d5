/*
 * Renders one list item for four kinds of list through f(item, index, composer, flags), with the
 * branch chosen by mode. The three constructors store differently typed values in the same fields.
 * Mode 0 holds tab pairs, a tag function, a ScreenMemo, the selected-tab state and a focus
 * requester. Modes 1 and 2 come from the general constructor. Mode 3 holds routes, a content
 * lambda, a ScreenMemo, a route string and a navigator. Each branch casts the fields back to the
 * types its constructor stored, so a field's meaning depends on mode.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import app.actions.ActionLambda;
import app.playlist.CatalogEntry;
import app.playlist.ChannelSetState;
import app.playlist.FolderUtils;
import app.playlist.GuideEntry;
import app.playlist.Playlist;
import app.playlist.PlaylistType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TabContentRenderer extends c4.l_2 implements b4.g {
    // Selects which lazy-list item renderer this lambda runs
    public final int mode;
    public final List items;
    /**
     * Holds a state in modes 0 to 2: the selected tab key in mode 0 and the folder list in mode 2.
     * In mode 3 it holds the content lambda.
     */
    public final Object selectedState;
    /**
     * Holds a ScreenMemo in modes 0 and 3, the live-channel list in mode 1 and the hidden-id set
     * state in mode 2.
     */
    public final Object memo;
    /**
     * Holds the focus requester in modes 0 to 2 and the route string in mode 3.
     */
    public final Object modifier;
    /**
     * Holds the tag-to-modifier function in mode 0, the CatalogEntry in mode 1, the
     * ChannelSetState in mode 2 and the navigator in mode 3.
     */
    public final Object tabs;

    public TabContentRenderer(ArrayList arrayList, b4.c_2 function1, ScreenMemo screenMemo, I.Z_2 mutableState, Z.o_2 focusRequester) {
        super(4);
        mode = 0;
        items = arrayList;
        tabs = function1;
        memo = screenMemo;
        selectedState = mutableState;
        modifier = focusRequester;
    }

    /**
     * General constructor for modes 1 and 2, which takes the mode from its last argument.
     */
    public TabContentRenderer(List list, Object obj, Z.o_2 focusRequester, I.Z_2 mutableState, Object obj2, int i) {
        super(4);
        mode = i;
        items = list;
        tabs = obj;
        modifier = focusRequester;
        selectedState = mutableState;
        memo = obj2;
    }

    public TabContentRenderer(Q.a_2 composableLambda, b4.c_2 function1, ScreenMemo screenMemo, String str, List list) {
        super(4);
        mode = 3;
        items = list;
        selectedState = composableLambda;
        memo = screenMemo;
        modifier = str;
        tabs = function1;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.mode) {
            case 0: {
                v.c_2 item = (v.c_2) obj;
                int i2 = ((Number) obj2).intValue();
                ComposerImpl composer = (ComposerImpl) obj3;
                int i3 = ((Number) obj4).intValue();
                // This flag preamble is shared by every branch. Bits 6 and 48 are filled from
                // composer.g(item) and composer.e(i2) when the caller left them clear. If the
                // result under mask 147 equals 146 and composer.C() is true, composer.P() runs and
                // nothing is drawn. Example: flags 128 become 128|2|16 = 146 when both calls
                // return false.
                if ((i3 & 6) == 0) {
                    i3 |= composer.g(item) ? 4 : 2;
                }
                if ((i3 & 48) == 0) {
                    i3 |= composer.e(i2) ? 32 : 16;
                }
                if ((i3 & 147) == 146) {
                    if (composer.C()) {
                        composer.P();
                        return N3.p_2.a;
                    }
                }
                // Each item is a pair in which j is the tab key and k is its label.
                N3.h_2 entry = (N3.h_2) items.get(i2);
                composer.U(-495951713);
                String first = (String) entry.j;
                String second = (String) entry.k;
                I.R0_2 mutableState = (I.Z_2) selectedState;
                // The tab is active, and gets a divider-coloured border, only when the selected
                // state equals its key.
                boolean isActive = c4.k_2.a((String) mutableState.getValue(), first);
                b0.t_2 border = null;
                if (c4.k_2.a((String) mutableState.getValue(), first)) {
                    Orbit.instance.getClass();
                    long dividerColor = Orbit.dividerColor();
                    border = new b0.t_2(dividerColor);
                }
                String orDefault = ComposeHelpers.tagFor("tab:", first);
                U.o_2 tagged = (U.o_2) ((b4.c_2) tabs).b(orDefault);
                // Only the first tab, index 0, gets the focus handler built from the focus
                // requester.
                if (i2 == 0) {
                    tagged = CommonKt.withFocusHandler(tagged, (Z.o_2) modifier);
                }
                U.o_2 focusTagged = tagged;
                composer.U(-1678566152);
                boolean changedFirst = composer.g(first);
                ScreenMemo screenMemo = (ScreenMemo) memo;
                boolean invalid = changedFirst | composer.g(screenMemo);
                Object rememberedValue = composer.L();
                I.T_2 empty = I.l_2.a;
                // The stored value from composer.L() is reused unless composer.g reports a change
                // for the key or the memo, or the stored value is I.l_2.a. In that case a new
                // GuideActionTask with mode 2 is stored through composer.e0.
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new GuideActionTask(first, screenMemo, mutableState, 2);
                    composer.e0(rememberedValue);
                }
                b4.a_2 action = (b4.a_2) rememberedValue;
                composer.q(false);
                ThemeKt.ThemedButton(action, focusTagged, null, isActive, 0.0f, 1.04f, border, Q.b_2.c(-1042595152, new BitrateSmoother(second, first, mutableState, 5), composer), composer, 12779520, 20);
                composer.q(false);
                return N3.p_2.a;
            }
            case 1: {
                v.c_2 item = (v.c_2) obj;
                int i2 = ((Number) obj2).intValue();
                ComposerImpl composer = (ComposerImpl) obj3;
                int i3 = ((Number) obj4).intValue();
                if ((i3 & 6) == 0) {
                    i3 = i3 | (composer.g(item) ? 4 : 2);
                }
                if ((i3 & 48) == 0) {
                    i3 |= composer.e(i2) ? 32 : 16;
                }
                if ((i3 & 147) == 146) {
                    if (composer.C()) {
                        composer.P();
                        return N3.p_2.a;
                    }
                }
                N3.h_2 entry = (N3.h_2) items.get(i2);
                composer.U(504332326);
                // Two groups open here: the inner one closes right after the remembered action and
                // the outer one after the button.
                composer.U(431910860);
                CatalogEntry catalogEntry = (CatalogEntry) tabs;
                boolean invalid = composer.g(catalogEntry) | composer.g(entry);
                Object rememberedValue = composer.L();
                I.T_2 empty = I.l_2.a;
                // The GuideActionTask with mode 3 is rebuilt when the catalog entry or the pair
                // changes, and reused otherwise.
                if (invalid || rememberedValue == empty) {
                    I.Z_2 mutableState2 = (I.Z_2) selectedState;
                    rememberedValue = new GuideActionTask(catalogEntry, entry, mutableState2, 3);
                    composer.e0(rememberedValue);
                }
                b4.a_2 action = (b4.a_2) rememberedValue;
                composer.q(false);
                U.o_2 baseModifier = U.l_2.a;
                // Every row gets g.c(base, 1.0f), and only index 0 also gets the focus requester.
                U.o_2 tabModifier = androidx.compose.foundation.layout.g.c(baseModifier, 1.0f).e(i2 == 0 ? androidx.compose.ui.focus.a_2.b(baseModifier, (Z.o_2) modifier) : baseModifier);
                List liveChannels = (List) memo;
                ThemeKt.ThemedButton(action, tabModifier, null, false, 0.0f, 1.01f, null, Q.b_2.c(2092241601, new ScreenLambda(liveChannels, 6, entry), composer), composer, 12779520, 92);
                composer.q(false);
                return N3.p_2.a;
            }
            case 2: {
                v.c_2 item = (v.c_2) obj;
                int i2 = ((Number) obj2).intValue();
                ComposerImpl composer3 = (ComposerImpl) obj3;
                int i3 = ((Number) obj4).intValue();
                if ((i3 & 6) == 0) {
                    i3 |= composer3.g(item) ? 4 : 2;
                }
                if ((i3 & 48) == 0) {
                    i3 |= composer3.e(i2) ? 32 : 16;
                }
                if ((i3 & 147) == 146) {
                    if (composer3.C()) {
                        composer3.P();
                        return N3.p_2.a;
                    }
                }
                Playlist playlist = (Playlist) items.get(i2);
                composer3.U(-992663616);
                // Looks up the folder containing this playlist id in the folder list held by
                // selectedState; with no match, folderName stays null.
                GuideEntry guide = FolderUtils.findFolderContaining(playlist.id, (List) ((I.Z_2) selectedState).getValue());
                String folderName = guide == null ? null : guide.name;
                ChannelSetState setState = (ChannelSetState) tabs;
                Set channelSet = setState.getChannelSet();
                String playlistId = playlist.id;
                // contains marks whether this playlist id is in the channel set, and it is passed
                // as the row's first argument.
                boolean contains = channelSet.contains(playlistId);
                PlaylistType playlistKey = playlist.type;
                // Any playlist type other than XTREAM is labelled M3U.
                String sourceType = playlistKey == PlaylistType.XTREAM ? "Xtream" : "M3U";
                // There are two badge candidates. "HIDDEN" appears when the hidden-id set holds
                // the id, and "IN: " is joined with the folder name passed with 14 to k4.k_2.n1.
                // Each is null when its condition fails.
                List content = O3.p_2.R(new String[]{((Set) ((I.Z_2) memo).getValue()).contains(playlistId) ? "HIDDEN" : null, folderName == null ? null : "IN: ".concat(k4.k_2.n1(14, folderName))});
                U.o_2 baseModifier = U.l_2.a;
                U.o_2 rowModifier = i2 == 0 ? androidx.compose.ui.focus.a_2.b(baseModifier, (Z.o_2) modifier) : baseModifier;
                composer3.U(-2110219609);
                boolean invalid = composer3.i(playlist);
                Object rememberedValue = composer3.L();
                I.T_2 empty = I.l_2.a;
                // The ActionLambda with mode 9 is rebuilt when composer.i reports a change for the
                // playlist.
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new ActionLambda(setState, 9, playlist);
                    composer3.e0(rememberedValue);
                }
                b4.a_2 action = (b4.a_2) rememberedValue;
                composer3.q(false);
                ChannelActions.playlistRow(contains, playlist.name, sourceType, content, rowModifier, action, composer3, 0);
                composer3.q(false);
                return N3.p_2.a;
            }
            default: {
                v.c_2 item = (v.c_2) obj;
                int i2 = ((Number) obj2).intValue();
                ComposerImpl composer = (ComposerImpl) obj3;
                int i3 = ((Number) obj4).intValue();
                if ((i3 & 6) == 0) {
                    i3 |= composer.g(item) ? 4 : 2;
                }
                if ((i3 & 48) == 0) {
                    i3 |= composer.e(i2) ? 32 : 16;
                }
                if ((i3 & 147) == 146) {
                    if (composer.C()) {
                        composer.P();
                        return N3.p_2.a;
                    }
                }
                // Items are used as routes without a cast. MemoizedContent receives the route with
                // its index along with the stored content, memo, route string and navigator, and
                // is wrapped in ProvideNavHost.
                Object route = items.get(i2);
                composer.U(2093792890);
                Q.a_2 content = (Q.a_2) selectedState;
                String _route = (String) modifier;
                b4.c_2 _navigator = (b4.c_2) tabs;
                ScreenMemo _viewModel = (ScreenMemo) memo;
                TvScreensKt.ProvideNavHost(Q.b_2.c(-313938002, new MemoizedContent(content, i2, route, _viewModel, _route, _navigator), composer), composer, 6);
                composer.q(false);
                return N3.p_2.a;
            }
        }
    }
}

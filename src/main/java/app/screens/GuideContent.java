/*
 * Renders the bodies of several small screens from one class: a guide-health dialog, two "Choose a
 * source" pickers, a profile-switch rail item, a channel-organising frame, a profile editor and a
 * guide-settings list item. Each constructor stores its arguments in the same six Object fields
 * and fixes variant. The single method g switches on variant and casts those fields back to the
 * types that constructor was given. Callbacks handed to child widgets are cached with the composer
 * and rebuilt only when the inputs they capture are flagged as changed. Every branch returns the
 * same unit object.
 */
package app.screens;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implements the three-argument b4.f_2 contract, so an instance can be passed wherever a content
 * block is expected; receiver, composer and flags arrive untyped and each branch casts them to
 * what it needs.
 */
public final class GuideContent implements b4.f_2 {
    /**
     * The six Object fields are shared slots whose meaning depends on variant: holder, for
     * example, is a state in variant 0, a app.playlist.Channel in variant 1, a Profile in variant 4 and an
     * AppPrefs in variant 5. Any read must therefore use the cast that matches the constructor
     * that wrote it.
     */
    public final Object onAction;
    public final Object flow;
    /**
     * Set once by the constructor and never changed; g uses it as its only branch selector, so it
     * must agree with the field layout that same constructor wrote.
     */
    public final int variant;
    public final Object source;
    public final Object holder;
    public final Object items;
    public final Object callback;

    /**
     * Sets up the guide-health dialog (variant 0): source holds the health value, flow the list of
     * unlinked channels, and holder the state handed to each list row. The navigator, function0
     * and mutableState4 feed only the trailing block at the bottom of the dialog.
     */
    public GuideContent(I.Z_2 mutableState, I.Z_2 mutableState2, I.Z_2 mutableState3, q4.c_2 navigator, b4.a_2 function0, I.Z_2 mutableState4) {
        this.variant = 0;
        this.source = mutableState;
        this.flow = mutableState2;
        this.holder = mutableState3;
        this.callback = navigator;
        this.onAction = function0;
        this.items = mutableState4;
    }

    /**
     * Shared by both source pickers, with the caller passing the branch in variant. Only case 1 (channel
     * copies) and default (VOD copies) cast source to String, flow to List, items to the pick
     * callback and callback to the focus requester, so variant must be 1 or a value outside 0 to 5.
     * holder must be a app.playlist.Channel for 1 and a app.playlist.VodItem otherwise.
     */
    public GuideContent(String source, List list, Object holder, b4.c_2 function1, b4.a_2 function0, Z.o_2 focusRequester, int variant) {
        this.variant = variant;
        this.source = source;
        this.flow = list;
        this.holder = holder;
        this.items = function1;
        this.onAction = function0;
        this.callback = focusRequester;
    }

    /**
     * Variant 2 rail item: the first four states are read only as change keys for the cached
     * profile name, mutableState5 is captured by the switch action, and function1 turns the tag
     * "rail:switch" into the item's modifier.
     */
    public GuideContent(b4.c_2 function1, I.Z_2 mutableState, I.Z_2 mutableState2, I.Z_2 mutableState3, I.Z_2 mutableState4, I.Z_2 mutableState5) {
        this.variant = 2;
        this.source = mutableState;
        this.flow = mutableState2;
        this.holder = mutableState3;
        this.items = mutableState4;
        this.onAction = mutableState5;
        this.callback = function1;
    }

    /**
     * Variant 3 organise frame: source is the state used by Select all, flow the status text,
     * holder the new-group dialog flag and items the list of groups. channelSetState is the
     * selection that every action reads or edits.
     */
    public GuideContent(I.Z_2 mutableState, app.playlist.ChannelSetState channelSetState, b4.a_2 function0, I.Z_2 mutableState2, I.Z_2 mutableState3, I.Z_2 mutableState4) {
        this.variant = 3;
        this.source = mutableState;
        this.callback = channelSetState;
        this.onAction = function0;
        this.flow = mutableState2;
        this.holder = mutableState3;
        this.items = mutableState4;
    }

    /**
     * Variant 5 settings item: the constructor does no work. On each pass g derives the manual EPG
     * entry count from appPrefs and forwards the count and every field to GuideSettingsRows.
     */
    public GuideContent(app.playlist.AppPrefs appPrefs, l4.z_2 coroutineScope, Context context, I.Z_2 mutableState, I.d0_2 intCallback, I.Z_2 mutableState2) {
        this.variant = 5;
        this.holder = appPrefs;
        this.items = coroutineScope;
        this.callback = context;
        this.source = mutableState;
        this.onAction = intCallback;
        this.flow = mutableState2;
    }

    /**
     * Variant 4 profile editor: a null profile means a new one is being created. mutableState
     * holds the name, sourceSelector the chosen value and mutableState2 the kids flag. function3
     * receives all of them on Save, and function0 is the Cancel action.
     */
    public GuideContent(app.playlist.Profile profile, I.Z_2 mutableState, I.e0_2 sourceSelector, I.Z_2 mutableState2, b4.f_2 function3, b4.a_2 function0) {
        this.variant = 4;
        this.holder = profile;
        this.source = mutableState;
        this.items = sourceSelector;
        this.flow = mutableState2;
        this.callback = function3;
        this.onAction = function0;
    }

    @Override
    public final Object g(Object receiver, Object composer, Object flags) {
        U.l_2 modifier = U.l_2.a;
        // composableSingletons is the sentinel every cached slot is compared against: a callback
        // is built when the slot returns it, or when a tracked input is flagged as changed.
        I.T_2 composableSingletons = I.l_2.a;
        N3.p_2 unit = N3.p_2.a;
        Object onAction = this.onAction;
        Object callback = this.callback;
        Object items = this.items;
        Object holder = this.holder;
        Object source = this.source;
        Object flow = this.flow;
        // Each branch casts receiver to the scope type it expects, checks it against its scope
        // name and then draws. The default branch also serves any unlisted variant value passed
        // through the second constructor.
        switch (this.variant) {
            case 0: {
                u.s columnScopeLike = (u.s) receiver;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int intValue = ((Number) flags).intValue();
                c4.k_2.e(columnScopeLike, "$this$OrbitDialog");
                // Flags are first adjusted from the scope: when bits 2 and 4 are both clear, 4 or
                // 2 is ORed in depending on composerImpl.g. For example, flags 18 keep 18, and 18
                // & 19 == 18, so if C() also holds the body is bypassed through P(). Flags 0
                // become 4 or 2, which never match 18, so the dialog is always drawn.
                if ((((6 & intValue) == 0 ? intValue | (composerImpl.g(columnScopeLike) ? 4 : 2) : intValue) & 19) == 18 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    ThemeKt.SizedText("Guide health", 22, 0L, true, null, 0, composerImpl, 3126, 52);
                    I.R0_2 healthState = (I.Z_2) source;
                    app.playlist.MatchStats health = (app.playlist.MatchStats) healthState.getValue();
                    int total;
                    // The assignment inside the test reads total only for a non-null health. A
                    // missing value and a total of 0 both fall to the "No guide loaded yet."
                    // branch, so the percent maths below runs only when there is at least one
                    // channel.
                    if (health != null && (total = health.total) != 0) {
                        composerImpl.U(460599469);
                        U.f_2 verticalAlignment = U.b_2.t;
                        // The count text, the spacer and the coloured percent label that follow
                        // are laid out on one row built from this measure policy, with
                        // verticalAlignment applied to each child.
                        RowMeasurePolicy measurePolicy = u.M_2.b(u.i_2.a, verticalAlignment, composerImpl, 48);
                        int compositeKeyHash = composerImpl.P;
                        I.k0_2 localMap = composerImpl.n();
                        U.o_2 rowModifier = U.a_2.d(modifier, composerImpl);
                        t0.h_2.i.getClass();
                        t0.f_2 layoutNodeFactory = t0.g.b;
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.m(layoutNodeFactory);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(composerImpl, t0.g.f, measurePolicy);
                        I.d_2.b0(composerImpl, t0.g.e_2, localMap);
                        t0.e nodeSetter = t0.g.g;
                        // The composite key hash is rewritten through
                        // ComposeUtils.updateCompositeKeyHash only when O is set or the cached
                        // value differs from compositeKeyHash; an unchanged hash skips the update.
                        // The same pattern repeats for every row in this method.
                        if (composerImpl.O || !c4.k_2.a(composerImpl.L(), Integer.valueOf(compositeKeyHash))) {
                            ComposeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, nodeSetter);
                        }
                        I.d_2.b0(composerImpl, t0.g.d, rowModifier);
                        // With 1234 linked out of 5000, the text reads "1,234 of 5,000 channels
                        // linked…". The grouping separator follows the default locale, because
                        // String.format is called without one.
                        ThemeKt.SizedText(String.format("%,d of %,d channels linked to a guide (all playlists)", Arrays.copyOf(new Object[]{Integer.valueOf(health.linkedCount()), Integer.valueOf(total)}, 2)), 15, 0L, true, null, 0, composerImpl, 3120, 52);
                        u.a_2.c(androidx.compose.foundation.layout.g.m(modifier, 10), composerImpl);
                        String percentText = ComposeUtils.appendSuffix(health.linkedPercent(), "%");
                        // The colour is chosen by thresholds on linkedPercent: 80 or more uses
                        // dividerColor, 50 to 79 uses warningColor, and anything lower uses
                        // highlightColor. For example, 75 gets warningColor and 49 gets
                        // highlightColor.
                        long color = health.linkedPercent() >= 80 ? Orbit.dividerColor() : health.linkedPercent() >= 50 ? Orbit.warningColor() : Orbit.highlightColor();
                        ThemeKt.showLabel(percentText, color, composerImpl, 0, 0);
                        composerImpl.q(true);
                        // Five label and count pairs break the linked total down by how each link
                        // was found. They keep this fixed order in the summary line, and any of
                        // the Integer counts may be null, which the formatter has to handle.
                        N3.h_2[] pairs = new N3.h_2[5];
                        Integer num = health.byId;
                        pairs[0] = new N3.h_2("guide ID", num);
                        Integer num2 = health.byName;
                        pairs[1] = new N3.h_2("name", num2);
                        Integer num3 = health.byCallsign;
                        pairs[2] = new N3.h_2("call sign", num3);
                        Integer num4 = health.fuzzy;
                        pairs[3] = new N3.h_2("close name", num4);
                        Integer num5 = health.manual;
                        pairs[4] = new N3.h_2("fixed by you", num5);
                        List pairList = O3.p_2.Q(pairs);
                        composerImpl.U(1815990408);
                        // The pair formatter has no change keys. It is built once, when the slot
                        // still holds the sentinel, and is then reused on every later pass.
                        Object pairFormatter = composerImpl.L();
                        if (pairFormatter == composableSingletons) {
                            pairFormatter = new SelectorMapper(22);
                            composerImpl.e0(pairFormatter);
                        }
                        b4.c_2 function1 = (b4.c_2) pairFormatter;
                        composerImpl.q(false);
                        Orbit.instance.getClass();
                        // The pair list, the " · " separator and the cached formatter produce one
                        // line of text, drawn in the theme's text colour.
                        ThemeKt.SizedText(O3.o_2.s0(pairList, " · ", null, null, function1, 30), 12, Orbit.textColor(), false, null, 2, composerImpl, 196656, 24);
                        String str = "Linked means a guide id was chosen — not proof it is the right station. Close-name (fuzzy) may be wrong — Hold OK on a channel to Fix.";
                        ThemeKt.SizedText(str, 12, Orbit.textColor(), false, null, 3, composerImpl, 196662, 24);
                        composerImpl.q(false);
                    } else {
                        composerImpl.U(1815970768);
                        Orbit.instance.getClass();
                        ThemeKt.SizedText("No guide loaded yet.", 14, Orbit.textColor(), false, null, 0, composerImpl, 54, 56);
                        composerImpl.q(false);
                    }
                    app.playlist.MatchStats currentHealth = (app.playlist.MatchStats) healthState.getValue();
                    composerImpl.U(1815999376);
                    // The saved-fix count is read from the store's guideFixes only when
                    // healthChanged is true or nothing is cached yet. Fixes saved in between
                    // therefore appear after the next health value arrives, not immediately.
                    boolean healthChanged = composerImpl.g(currentHealth);
                    Object fixCount = composerImpl.L();
                    if (healthChanged || fixCount == composableSingletons) {
                        app.playlist.AppState appState = app.playlist.AppState.instance;
                        fixCount = app.playlist.AppState.getStore().getGuideFixes().size();
                        composerImpl.e0(fixCount);
                    }
                    int savedFixes = ((Number) fixCount).intValue();
                    composerImpl.q(false);
                    composerImpl.U(1816001122);
                    // With zero saved fixes the line is left out entirely; for example, 3 saved
                    // fixes produce "Fixes you saved: 3 · each counts above once its guide has
                    // programmes".
                    if (savedFixes > 0) {
                        Orbit.instance.getClass();
                        ThemeKt.SizedText(A.p_2.i(savedFixes, "Fixes you saved: ", " · each counts above once its guide has programmes"), 12, Orbit.textColor(), false, null, 2, composerImpl, 196656, 24);
                    }
                    composerImpl.q(false);
                    app.playlist.AppState appState2 = app.playlist.AppState.instance;
                    // Only a timestamp greater than 0 is formatted with timeFormatter; 0 or a
                    // negative value shows "never". The store is queried twice, once for the test
                    // and once for the format.
                    String format = app.playlist.AppState.getStore().getLastUpdateTime() > 0L ? ThemeKt.timeFormatter.format(app.playlist.AppState.getStore().getLastUpdateTime()) : "never";
                    Orbit.instance.getClass();
                    ThemeKt.SizedText("Last update: ".concat(format), 12, Orbit.textColor(), false, null, 0, composerImpl, 48, 56);
                    List list = (List) ((I.Z_2) flow).getValue();
                    // Status text has three states: a null list means the scan has not finished,
                    // an empty list means everything is linked, and otherwise the size is shown.
                    // Sizes of 300 or more are shown as "300+", so 412 gives "300+ channels not
                    // linked" and 37 gives "37 channels not linked".
                    ThemeKt.SizedText(list == null ? "Finding channels not linked…" : list.isEmpty() ? "Every channel in this list is linked to a guide." : (list.size() >= 300 ? "300+" : String.valueOf(list.size())) + " channels not linked · OK on one to fix it", 13, Orbit.primaryColor(), false, null, 0, composerImpl, 48, 56);
                    composerImpl.U(1816019855);
                    // The scrolling list is added only for a non-empty list; the null and empty
                    // cases rely on the status line above.
                    if (list != null && !list.isEmpty()) {
                        // The list spans the full width (fraction 1.0f) and is passed 220 as its
                        // height bound, through the column scope's modifier with false as the
                        // second argument.
                        U.o_2 listModifier = columnScopeLike.a(androidx.compose.foundation.layout.g.g(androidx.compose.foundation.layout.g.c(modifier, 1.0f), 0.0f, 220, 1), false);
                        u.f_2 spacing = u.i_2.g(4);
                        composerImpl.U(1816024753);
                        // Row content is rebuilt only when listChanged is true. Each row builder
                        // captures the current list and the holder state, so it must be rebuilt
                        // when the list object changes.
                        boolean listChanged = composerImpl.i(list);
                        Object rowContent = composerImpl.L();
                        if (listChanged || rowContent == composableSingletons) {
                            rowContent = new app.playlist.DispatchLambda(list, 14, (I.Z_2) holder);
                            composerImpl.e0(rowContent);
                        }
                        b4.c_2 function12 = (b4.c_2) rowContent;
                        composerImpl.q(false);
                        l0.c_2.b(listModifier, null, null, false, spacing, null, null, false, function12, composerImpl, 24576, 238);
                    }
                    composerImpl.q(false);
                    // The dialog ends with a block built from ScreenContent variant 1, which
                    // receives the navigator, the onAction function and the items state, laid out
                    // with spacings of 10 and 8.
                    u.a_2.b(null, u.i_2.g(10), u.i_2.g(8), 0, 0, null, Q.b_2.c(-205453023, new ScreenContent((q4.c_2) callback, (b4.a_2) onAction, (I.Z_2) items, 1), composerImpl), composerImpl, 1573296, 57);
                }
                return unit;
            }
            case 1: {
                u.s columnScopeLike2 = (u.s) receiver;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                int intValue3 = ((Number) flags).intValue();
                c4.k_2.e(columnScopeLike2, "$this$OrbitDialog");
                // Uses the simpler check: the body is bypassed only when flags & 17 equals 16 and
                // C() holds. For example, flags 16 may bypass, while flags 17 or 0 always draw.
                if ((intValue3 & 17) == 16 && composerImpl2.C()) {
                    composerImpl2.P();
                } else {
                    Orbit.instance.getClass();
                    ThemeKt.SizedText("Choose a source", 22, Orbit.primaryColor(), true, null, 0, composerImpl2, 3126, 48);
                    List list2 = (List) flow;
                    int size = list2.size();
                    // The count is the size of flow: a name "Sports Extra" with three copies reads
                    // "Sports Extra is in 3 places. Pick which copy to watch."
                    ThemeKt.SizedText((String) source + " is in " + size + " places. Pick which copy to watch.", 13, Orbit.textColor(), false, null, 2, composerImpl2, 196656, 24);
                    U.o_2 listModifier2 = androidx.compose.foundation.layout.g.g(modifier, 0.0f, 320, 1);
                    u.f_2 spacing2 = u.i_2.g(8);
                    composerImpl2.U(354331777);
                    // The list builder is rebuilt when the list, the channel or the pick callback
                    // is flagged as changed. These three flags are ORed, so any single one is
                    // enough. The focus requester is captured but is not a change key.
                    boolean listChanged2 = composerImpl2.i(list2);
                    app.playlist.Channel channel = (app.playlist.Channel) holder;
                    boolean channelChanged = listChanged2 | composerImpl2.i(channel);
                    b4.c_2 onPick = (b4.c_2) items;
                    boolean anyChanged = channelChanged | composerImpl2.g(onPick);
                    Object listContent = composerImpl2.L();
                    if (anyChanged || listContent == composableSingletons) {
                        listContent = new ListContentBuilder(list2, channel, onPick, (Z.o_2) callback, 5, false);
                        composerImpl2.e0(listContent);
                    }
                    b4.c_2 function13 = (b4.c_2) listContent;
                    composerImpl2.q(false);
                    l0.c_2.b(listModifier2, null, null, false, spacing2, null, null, false, function13, composerImpl2, 24582, 238);
                    // Cancel calls onAction directly on each pass, with no cached wrapper.
                    ThemeKt.ThemedCard("Cancel", (b4.a_2) onAction, null, false, false, null, null, composerImpl2, 6, 124);
                }
                return unit;
            }
            case 2: {
                v.c_2 lazyItemScope = (v.c_2) receiver;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                int intValue4 = ((Number) flags).intValue();
                c4.k_2.e(lazyItemScope, "$this$item");
                if ((intValue4 & 17) == 16 && composerImpl3.C()) {
                    composerImpl3.P();
                } else {
                    RoundedCornerShape roundedCornerShape = HomeScreenKt.roundedShape;
                    app.playlist.Profile profile = (app.playlist.Profile) ((I.Z_2) source).getValue();
                    List list3 = (List) ((I.Z_2) flow).getValue();
                    Set set = (Set) ((I.Z_2) holder).getValue();
                    List list4 = (List) ((I.Z_2) items).getValue();
                    composerImpl3.U(2091724954);
                    // The four state values are read only to act as change keys. The displayed
                    // name always comes from AppState.getCurrentProfileName, and it is refreshed
                    // when the profile, either list or the set is flagged as changed.
                    boolean stateChanged = composerImpl3.g(profile) | composerImpl3.g(list3) | composerImpl3.g(set) | composerImpl3.g(list4);
                    Object profileName = composerImpl3.L();
                    if (stateChanged || profileName == composableSingletons) {
                        app.playlist.AppState appState3 = app.playlist.AppState.instance;
                        profileName = app.playlist.AppState.getCurrentProfileName();
                        composerImpl3.e0(profileName);
                    }
                    String str2 = (String) profileName;
                    composerImpl3.q(false);
                    Orbit.instance.getClass();
                    long primaryColor = Orbit.primaryColor();
                    // callback is applied to the fixed tag "rail:switch", and the result is cast
                    // to the modifier given to navItem.
                    U.o_2 railModifier = (U.o_2) ((b4.c_2) callback).b("rail:switch");
                    composerImpl3.U(2091730804);
                    Object onSwitch = composerImpl3.L();
                    // The switch action has no change keys. It is created once around the onAction
                    // state (StateResetAction mode 3) and reused afterwards.
                    if (onSwitch == composableSingletons) {
                        onSwitch = new StateResetAction((I.Z_2) onAction, 3);
                        composerImpl3.e0(onSwitch);
                    }
                    b4.a_2 function02 = (b4.a_2) onSwitch;
                    composerImpl3.q(false);
                    HomeScreenKt.navItem(str2, "⇄", false, null, primaryColor, null, railModifier, function02, composerImpl3, 12583344, 40);
                }
                return unit;
            }
            case 3: {
                u.s columnScopeLike3 = (u.s) receiver;
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                int intValue5 = ((Number) flags).intValue();
                c4.k_2.e(columnScopeLike3, "$this$OrganizeFrame");
                if ((intValue5 & 17) == 16 && composerImpl4.C()) {
                    composerImpl4.P();
                } else {
                    composerImpl4.U(-752933033);
                    I.Z_2 statusState = (I.Z_2) flow;
                    // The status line appears only while the status text is non-empty; an empty
                    // string hides it.
                    if (((String) statusState.getValue()).length() > 0) {
                        String status = (String) statusState.getValue();
                        Orbit.instance.getClass();
                        ThemeKt.SizedText(status, 12, Orbit.primaryColor(), false, null, 2, composerImpl4, 196656, 24);
                    }
                    composerImpl4.q(false);
                    composerImpl4.U(-752929728);
                    I.Z_2 channelsState = (I.Z_2) source;
                    // Select all is rebuilt when channelsChanged is true. Deselect all captures
                    // only channelSetState and is built once.
                    boolean channelsChanged = composerImpl4.g(channelsState);
                    Object onSelectAll = composerImpl4.L();
                    app.playlist.ChannelSetState channelSetState = (app.playlist.ChannelSetState) callback;
                    if (channelsChanged || onSelectAll == composableSingletons) {
                        onSelectAll = new ChannelGroupAction(channelSetState, channelsState, 0);
                        composerImpl4.e0(onSelectAll);
                    }
                    b4.a_2 function03 = (b4.a_2) onSelectAll;
                    composerImpl4.q(false);
                    ThemeKt.ThemedCard("Select all", function03, null, false, false, null, null, composerImpl4, 6, 124);
                    composerImpl4.U(-752927061);
                    Object onDeselectAll = composerImpl4.L();
                    if (onDeselectAll == composableSingletons) {
                        onDeselectAll = new app.crash.WorkTask(6, channelSetState);
                        composerImpl4.e0(onDeselectAll);
                    }
                    b4.a_2 function04 = (b4.a_2) onDeselectAll;
                    composerImpl4.q(false);
                    ThemeKt.ThemedCard("Deselect all", function04, null, false, false, null, null, composerImpl4, 54, 124);
                    composerImpl4.U(-752924930);
                    // The block labelled selection holds every action that needs a selection. With
                    // zero selected channels none of it is drawn, and the group list below still
                    // appears.
                    int selectedCount = channelSetState.getChannelSet().size();
                    I.Z_2 groupsState = (I.Z_2) items;
                    selection: {
                        if (selectedCount > 0) {
                            // Labels carry the live selection size: 3 selected gives "Hide (3)"
                            // and "Unhide (3)". Both actions are built once, because they read the
                            // selection from channelSetState when they run.
                            String hideText = "Hide (" + channelSetState.getChannelSet().size() + ")";
                            composerImpl4.U(-752923537);
                            Object onHide = composerImpl4.L();
                            if (onHide == composableSingletons) {
                                onHide = new ChannelGroupAction(channelSetState, statusState, 1);
                                composerImpl4.e0(onHide);
                            }
                            b4.a_2 function05 = (b4.a_2) onHide;
                            composerImpl4.q(false);
                            ThemeKt.ThemedCard(hideText, function05, null, true, false, null, null, composerImpl4, 3120, 116);
                            String unhideText = "Unhide (" + channelSetState.getChannelSet().size() + ")";
                            composerImpl4.U(-752917437);
                            Object onUnhide = composerImpl4.L();
                            if (onUnhide == composableSingletons) {
                                onUnhide = new ChannelGroupAction(channelSetState, statusState, 2);
                                composerImpl4.e0(onUnhide);
                            }
                            b4.a_2 function06 = (b4.a_2) onUnhide;
                            composerImpl4.q(false);
                            ThemeKt.ThemedCard(unhideText, function06, null, false, false, null, null, composerImpl4, 48, 124);
                            I.Z_2 mutableState = (I.Z_2) holder;
                            // The holder flag swaps the "New group from selection" card for
                            // NewGroupDialog. Its create action captures the selection, the status
                            // state and the flag, and dismiss is built from the same flag
                            // (StateResetAction mode 24), so both can change what is shown.
                            if ((Boolean) mutableState.getValue()) {
                                Object onCreate = A.p_2.f(composerImpl4, -752913885, -752912677);
                                if (onCreate == composableSingletons) {
                                    onCreate = new app.playlist.DispatchLambda2(channelSetState, statusState, mutableState, 8);
                                    composerImpl4.e0(onCreate);
                                }
                                b4.c_2 function14 = (b4.c_2) onCreate;
                                Object onDismiss = A.p_2.e(-752908120, composerImpl4, false);
                                if (onDismiss == composableSingletons) {
                                    onDismiss = new StateResetAction(mutableState, 24);
                                    composerImpl4.e0(onDismiss);
                                }
                                b4.a_2 function07 = (b4.a_2) onDismiss;
                                composerImpl4.q(false);
                                ScreenActions.NewGroupDialog(function14, function07, composerImpl4, 438);
                                composerImpl4.q(false);
                            } else {
                                Object onNewGroup = A.p_2.f(composerImpl4, -752906768, -752905529);
                                if (onNewGroup == composableSingletons) {
                                    onNewGroup = new StateResetAction(mutableState, 25);
                                    composerImpl4.e0(onNewGroup);
                                }
                                b4.a_2 function08 = (b4.a_2) onNewGroup;
                                composerImpl4.q(false);
                                ThemeKt.ThemedCard("New group from selection", function08, null, false, false, null, null, composerImpl4, 54, 124);
                                composerImpl4.q(false);
                            }
                            composerImpl4.U(-752904023);
                            // One "Move to …" card is drawn per existing group, each opening its
                            // own group. The move action is rebuilt only when that entry is
                            // flagged as changed, and it captures the entry, the selection and the
                            // status state.
                            for (app.playlist.GuideEntry guideEntry : (List<app.playlist.GuideEntry>) groupsState.getValue()) {
                                String moveText = "Move to “" + k4.k_2.n1(18, guideEntry.name) + "”";
                                composerImpl4.U(-1636822838);
                                boolean entryChanged = composerImpl4.i(guideEntry);
                                Object onMove = composerImpl4.L();
                                if (entryChanged || onMove == composableSingletons) {
                                    onMove = new app.playlist.DispatchingTask(guideEntry, channelSetState, statusState, 17);
                                    composerImpl4.e0(onMove);
                                }
                                b4.a_2 function09 = (b4.a_2) onMove;
                                composerImpl4.q(false);
                                ThemeKt.ThemedCard(moveText, function09, null, false, false, null, null, composerImpl4, 0, 124);
                            }
                            composerImpl4.q(false);
                            // Offer removal only when some selected channel already belongs to a group.
                            Iterable selected = (Iterable) channelSetState.getChannelSet();
                            // A non-Collection iterable is always scanned. An empty Collection
                            // skips the scan, and its remove card never appears.
                            if (!(selected instanceof Collection) || !((Collection) selected).isEmpty()) {
                                Iterator it = selected.iterator();
                                String channelId;
                                do {
                                    if (!it.hasNext()) {
                                        break selection;
                                    }
                                    channelId = (String) it.next();
                                    Set folderIds = app.playlist.FolderUtils.reservedKeys;
                                } while (app.playlist.FolderUtils.findFolderContaining(channelId, (List) groupsState.getValue()) == null);
                                composerImpl4.U(-752895743);
                                Object onRemove = composerImpl4.L();
                                if (onRemove == composableSingletons) {
                                    onRemove = new ChannelGroupAction(channelSetState, statusState, 3);
                                    composerImpl4.e0(onRemove);
                                }
                                b4.a_2 function010 = (b4.a_2) onRemove;
                                composerImpl4.q(false);
                                ThemeKt.ThemedCard("Remove from its group", function010, null, false, false, null, null, composerImpl4, 54, 124);
                            }
                        }
                    }
                    // Runs whether or not the selection block was left early. When the group list
                    // is empty, the "YOUR GROUPS" header and its ungroup cards are omitted.
                    if (!((List) A.p_2.g(composerImpl4, false, -752892195, groupsState)).isEmpty()) {
                        u.a_2.c(androidx.compose.foundation.layout.g.e(modifier, 6), composerImpl4);
                        Orbit.instance.getClass();
                        ThemeKt.SizedText("YOUR GROUPS", 11, Orbit.textColor(), false, null, 0, composerImpl4, 54, 56);
                        for (app.playlist.GuideEntry guideEntry2 : (List<app.playlist.GuideEntry>) groupsState.getValue()) {
                            // Each label shows the group's channel count; for example, a group
                            // named "Sports" with 12 ids reads "Ungroup “Sports” (12)".
                            String ungroupText = "Ungroup “" + k4.k_2.n1(18, guideEntry2.name) + "” (" + guideEntry2.keys.size() + ")";
                            composerImpl4.U(-1636806250);
                            boolean entryChanged2 = composerImpl4.i(guideEntry2);
                            Object onUngroup = composerImpl4.L();
                            if (entryChanged2 || onUngroup == composableSingletons) {
                                onUngroup = new app.tasks.ActionTask(guideEntry2, 26, statusState);
                                composerImpl4.e0(onUngroup);
                            }
                            b4.a_2 function011 = (b4.a_2) onUngroup;
                            composerImpl4.q(false);
                            ThemeKt.ThemedCard(ungroupText, function011, null, false, false, null, null, composerImpl4, 0, 124);
                        }
                    }
                    composerImpl4.q(false);
                    u.a_2.c(androidx.compose.foundation.layout.g.e(modifier, 6), composerImpl4);
                    composerImpl4.U(-752879631);
                    // Done wraps onFinish in DismissOnceAction together with the selection. The
                    // wrapper is rebuilt only when finishChanged is true, so a new onFinish from
                    // the caller takes effect on the next pass.
                    b4.a_2 onFinish = (b4.a_2) onAction;
                    boolean finishChanged = composerImpl4.g(onFinish);
                    Object onDone = composerImpl4.L();
                    if (finishChanged || onDone == composableSingletons) {
                        onDone = new DismissOnceAction(channelSetState, onFinish, 1);
                        composerImpl4.e0(onDone);
                    }
                    b4.a_2 function012 = (b4.a_2) onDone;
                    composerImpl4.q(false);
                    ThemeKt.ThemedCard("Done", function012, null, false, false, null, null, composerImpl4, 6, 124);
                }
                return unit;
            }
            case 4: {
                u.s columnScopeLike4 = (u.s) receiver;
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                int intValue6 = ((Number) flags).intValue();
                c4.k_2.e(columnScopeLike4, "$this$OrbitDialog");
                // The test is inverted compared with the other branches: the editor is drawn
                // unless flags & 17 equals 16 and C() holds, in which case the else arm calls P().
                if ((intValue6 & 17) != 16 || !composerImpl5.C()) {
                    app.playlist.Profile profile2 = (app.playlist.Profile) holder;
                    // holder decides the title: null gives "New profile" and any Profile gives
                    // "Edit profile". Further down, the same value decides whether the kids toggle
                    // is offered.
                    ThemeKt.SizedText(profile2 == null ? "New profile" : "Edit profile", 20, 0L, true, null, 0, composerImpl5, 3120, 52);
                    I.Z_2 mutableState3 = (I.Z_2) source;
                    String str3 = (String) mutableState3.getValue();
                    composerImpl5.U(360009453);
                    // The name setter is built once around the name state, so typing updates
                    // mutableState3, which is then read back as the field's value.
                    Object onNameChange = composerImpl5.L();
                    if (onNameChange == composableSingletons) {
                        onNameChange = new StateSetterCallback(mutableState3, 5);
                        composerImpl5.e0(onNameChange);
                    }
                    b4.c_2 function16 = (b4.c_2) onNameChange;
                    composerImpl5.q(false);
                    CommonKt.outlinedTextField(str3, function16, "Name", null, false, 1, null, false, composerImpl5, 197040, 216);
                    u.f_2 rowSpacing = u.i_2.g(6);
                    U.f_2 rowAlignment = U.b_2.s;
                    RowMeasurePolicy measurePolicy2 = u.M_2.b(rowSpacing, rowAlignment, composerImpl5, 6);
                    int compositeKeyHash2 = composerImpl5.P;
                    I.k0_2 localMap2 = composerImpl5.n();
                    U.o_2 rowModifier2 = U.a_2.d(modifier, composerImpl5);
                    t0.h_2.i.getClass();
                    t0.f_2 layoutNodeFactory2 = t0.g.b;
                    composerImpl5.Y();
                    if (composerImpl5.O) {
                        composerImpl5.m(layoutNodeFactory2);
                    } else {
                        composerImpl5.h0();
                    }
                    I.d_2.b0(composerImpl5, t0.g.f, measurePolicy2);
                    I.d_2.b0(composerImpl5, t0.g.e_2, localMap2);
                    t0.e nodeSetter2 = t0.g.g;
                    if (composerImpl5.O || !c4.k_2.a(composerImpl5.L(), Integer.valueOf(compositeKeyHash2))) {
                        ComposeUtils.updateCompositeKeyHash(compositeKeyHash2, composerImpl5, compositeKeyHash2, nodeSetter2);
                    }
                    I.d_2.b0(composerImpl5, t0.g.d, rowModifier2);
                    composerImpl5.U(-1520176157);
                    // One button is drawn per long value in EmptyPlaylists.values. sourceSelector
                    // is assigned inside the loop so it is also available after the loop, where
                    // the Save action uses it.
                    Iterator valueIterator = EmptyPlaylists.values.iterator();
                    I.e0_2 sourceSelector;
                    while (true) {
                        boolean hasNext = valueIterator.hasNext();
                        sourceSelector = (I.e0_2) items;
                        if (!hasNext) {
                            break;
                        }
                        long longValue = ((Number) valueIterator.next()).longValue();
                        composerImpl5.U(-1954249525);
                        boolean valueChanged = composerImpl5.f(longValue);
                        Object onSelect = composerImpl5.L();
                        // Each button's action is rebuilt when its value is flagged as changed,
                        // and it stores the value in sourceSelector (GuideDayAction mode 2).
                        if (valueChanged || onSelect == composableSingletons) {
                            onSelect = new GuideDayAction(2, longValue, sourceSelector);
                            composerImpl5.e0(onSelect);
                        }
                        b4.a_2 function013 = (b4.a_2) onSelect;
                        composerImpl5.q(false);
                        // Exactly the button whose value equals sourceSelector.j() is marked
                        // selected, so choosing a value moves the highlight on the next pass.
                        boolean isSelected = longValue == sourceSelector.j();
                        float buttonSize = 50;
                        ThemeKt.ThemedButton(function013, null, null, isSelected, buttonSize, 1.15f, null, Q.b_2.c(-268757705, new FocusCardContent5(longValue, 0), composerImpl5), composerImpl5, 12804096, 70);
                    }
                    composerImpl5.q(false);
                    composerImpl5.q(true);
                    composerImpl5.U(360023072);
                    // Only a profile whose id is "main" hides the kids toggle. A new profile,
                    // whose id is null, is never treated as main, so it always shows the toggle.
                    boolean isMain = c4.k_2.a(profile2 != null ? profile2.id : null, "main");
                    I.Z_2 kidsState = (I.Z_2) flow;
                    if (!isMain) {
                        String str4 = "Kids profile: ".concat(((Boolean) kidsState.getValue()).booleanValue() ? "Yes" : "No");
                        composerImpl5.U(360025520);
                        Object onToggleKids = composerImpl5.L();
                        if (onToggleKids == composableSingletons) {
                            onToggleKids = new StateResetAction(kidsState, 27);
                            composerImpl5.e0(onToggleKids);
                        }
                        b4.a_2 function014 = (b4.a_2) onToggleKids;
                        composerImpl5.q(false);
                        ThemeKt.ThemedCard(str4, function014, null, false, false, null, null, composerImpl5, 48, 124);
                    }
                    // The PIN hint follows the kids flag alone, so it is shown whenever the flag
                    // is true, even when the toggle above is hidden.
                    if (((Boolean) A.p_2.g(composerImpl5, false, 360026445, kidsState)).booleanValue()) {
                        Orbit.instance.getClass();
                        ThemeKt.SizedText("Kids only see the categories you allow. Leaving needs the PIN.", 12, Orbit.textColor(), false, null, 2, composerImpl5, 196662, 24);
                    }
                    composerImpl5.q(false);
                    RowMeasurePolicy measurePolicy3 = u.M_2.b(u.i_2.g(10), rowAlignment, composerImpl5, 6);
                    int compositeKeyHash3 = composerImpl5.P;
                    I.k0_2 localMap3 = composerImpl5.n();
                    U.o_2 rowModifier3 = U.a_2.d(modifier, composerImpl5);
                    t0.h_2.i.getClass();
                    t0.f_2 layoutNodeFactory3 = t0.g.b;
                    composerImpl5.Y();
                    if (composerImpl5.O) {
                        composerImpl5.m(layoutNodeFactory3);
                    } else {
                        composerImpl5.h0();
                    }
                    I.d_2.b0(composerImpl5, t0.g.f, measurePolicy3);
                    I.d_2.b0(composerImpl5, t0.g.e_2, localMap3);
                    t0.e nodeSetter3 = t0.g.g;
                    if (composerImpl5.O || !c4.k_2.a(composerImpl5.L(), Integer.valueOf(compositeKeyHash3))) {
                        ComposeUtils.updateCompositeKeyHash(compositeKeyHash3, composerImpl5, compositeKeyHash3, nodeSetter3);
                    }
                    I.d_2.b0(composerImpl5, t0.g.d, rowModifier3);
                    composerImpl5.U(-1520157405);
                    // Save passes the callback, the name state, the selector and the kids state to
                    // app.player.ActionLambda mode 10, and it is rebuilt only when saveChanged is true.
                    b4.f_2 onSave = (b4.f_2) callback;
                    boolean saveChanged = composerImpl5.g(onSave);
                    Object saveAction = composerImpl5.L();
                    if (saveChanged || saveAction == composableSingletons) {
                        saveAction = new app.player.ActionLambda((Object) onSave, (Object) mutableState3, (Object) sourceSelector, (Object) kidsState, 10);
                        composerImpl5.e0(saveAction);
                    }
                    b4.a_2 function015 = (b4.a_2) saveAction;
                    composerImpl5.q(false);
                    ThemeKt.ThemedCard("Save", function015, null, true, false, null, null, composerImpl5, 3078, 116);
                    ThemeKt.ThemedCard("Cancel", (b4.a_2) onAction, null, false, false, null, null, composerImpl5, 6, 124);
                    composerImpl5.q(true);
                } else {
                    composerImpl5.P();
                }
                return unit;
            }
            case 5: {
                v.c_2 lazyItemScope2 = (v.c_2) receiver;
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                int intValue7 = ((Number) flags).intValue();
                c4.k_2.e(lazyItemScope2, "$this$item");
                if ((intValue7 & 17) == 16 && composerImpl6.C()) {
                    composerImpl6.P();
                } else {
                    app.playlist.AppPrefs appPrefs = (app.playlist.AppPrefs) holder;
                    // A missing "manualEpg" preference reads as the empty string, so an unset
                    // value ends in the zero-entry path.
                    String string = ((SharedPreferences) appPrefs.prefs).getString("manualEpg", "");
                    c4.k_2.b(string);
                    // The stored text is passed to k4.k_2.d1 with newline and comma as separators,
                    // so one entry per line and a comma-separated list are both accepted.
                    List entries = k4.k_2.d1(string, new char[]{'\n', ','});
                    // Number of non-blank manual EPG entries.
                    int entryCount;
                    if (entries.isEmpty()) {
                        entryCount = 0;
                    } else {
                        Iterator it = entries.iterator();
                        entryCount = 0;
                        while (it.hasNext()) {
                            // A blank entry is skipped; for "a,,b" the two filled entries give a
                            // count of 2. The negative check can only trip if the count wraps past
                            // Integer.MAX_VALUE, in which case O3.p_2.W() is called and throw null
                            // follows.
                            if (!k4.k_2.N0((String) it.next()) && ++entryCount < 0) {
                                O3.p_2.W();
                                throw null;
                            }
                        }
                    }
                    // GuideSettingsRows receives the coroutine scope, the preferences, the
                    // context, the fresh count and the three states. It is built on every pass,
                    // not cached, so the count shown always matches the stored text.
                    GuideSettingsRows guideSettingsRows = new GuideSettingsRows((coroutines.CoroutineScope) items, appPrefs, (Context) callback, entryCount, (I.Z_2) source, (recomposer.IntCallback) onAction, (I.Z_2) flow);
                    u.a_2.b(null, u.i_2.g(10), u.i_2.g(8), 0, 0, null, Q.b_2.c(-365192935, guideSettingsRows, composerImpl6), composerImpl6, 1573296, 57);
                }
                return unit;
            }
            default: {
                u.s columnScopeLike5 = (u.s) receiver;
                ComposerImpl composerImpl7 = (ComposerImpl) composer;
                int intValue8 = ((Number) flags).intValue();
                c4.k_2.e(columnScopeLike5, "$this$OrbitDialog");
                if ((intValue8 & 17) == 16 && composerImpl7.C()) {
                    composerImpl7.P();
                } else {
                    Orbit.instance.getClass();
                    ThemeKt.SizedText("Choose a source", 22, Orbit.primaryColor(), true, null, 0, composerImpl7, 3126, 48);
                    List list6 = (List) flow;
                    int size2 = list6.size();
                    // Mirrors case 1 for VOD items, with different wording: three copies of "Night
                    // Film" read "Night Film is in 3 places. Pick the playlist or quality to
                    // watch."
                    ThemeKt.SizedText((String) source + " is in " + size2 + " places. Pick the playlist or quality to watch.", 13, Orbit.textColor(), false, null, 2, composerImpl7, 196656, 24);
                    U.o_2 listModifier3 = androidx.compose.foundation.layout.g.g(modifier, 0.0f, 320, 1);
                    u.f_2 spacing3 = u.i_2.g(8);
                    composerImpl7.U(-348779782);
                    boolean listChanged3 = composerImpl7.i(list6);
                    app.playlist.VodItem vodItem = (app.playlist.VodItem) holder;
                    boolean itemChanged = listChanged3 | composerImpl7.g(vodItem);
                    b4.c_2 onPick2 = (b4.c_2) items;
                    boolean anyChanged2 = itemChanged | composerImpl7.g(onPick2);
                    Object listContent2 = composerImpl7.L();
                    // The builder uses ListContentBuilder mode 11 instead of 5 and is rebuilt when
                    // the list, the VOD item or the pick callback is flagged as changed.
                    if (anyChanged2 || listContent2 == composableSingletons) {
                        listContent2 = new ListContentBuilder(list6, vodItem, onPick2, (Z.o_2) callback, 11, false);
                        composerImpl7.e0(listContent2);
                    }
                    b4.c_2 function17 = (b4.c_2) listContent2;
                    composerImpl7.q(false);
                    l0.c_2.b(listModifier3, null, null, false, spacing3, null, null, false, function17, composerImpl7, 24582, 238);
                    ThemeKt.ThemedCard("Cancel", (b4.a_2) onAction, null, false, false, null, null, composerImpl7, 6, 124);
                }
                return unit;
            }
        }
    }
}

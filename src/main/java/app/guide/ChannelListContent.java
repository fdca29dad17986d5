/*
 * Builds the settings list by passing items to a LazyColumn receiver in a fixed order. Static
 * headers from ComposableSingletons alternate with content lambdas, and each lambda captures the
 * shared states, prefs, context, scope or callbacks it needs. Three lists are expanded into one
 * item per element: the profiles list is used twice, once for profile rows and once for body rows,
 * and the menu items list once. The constructor stores references and nothing else, and the only
 * decision in b is whether there is more than one profile.
 */
package app.guide;

import android.content.Context;
import app.epg.PrefsStore;
import app.player.ItemTypeFn;
import app.player.SectionItemContent;
import app.player.SwitchFunction;
import A.V_2;
import I.MutableState;
import K3.Unit;
import Q.a_2;
import Y3.Intrinsics;
import v.g;
import x.J_2;

import java.util.List;

public final class ChannelListContent implements X3.c_2 {
    public final MutableState settingsState;
    public final MutableState profiles;
    public final MutableState selectedProfile;
    public final MutableState profileMenuState;
    public final X3.c_2 onProfileAction;
    public final m4.c_2 scope;
    public final MutableState profileDialogState;
    public final X3.a_2 onRefresh;
    public final Z.p_2 focusRequester;
    public final MutableState statusMessage;
    public final MutableState screenBodyState;
    public final MutableState screenBodyFocus;
    public final MutableState screenBodyEdit;
    public final PrefsStore prefs;
    public final Context context;
    /**
     * Index holder passed, together with manualEpgState, only to ManualEpgItem.
     */
    public final I.d0_2 manualEpgIndex;
    public final MutableState manualEpgState;
    /**
     * Index holder passed, together with sectionState and sectionDialog, to the HomeScreenSections
     * item of kind 10.
     */
    public final I.d0_2 sectionIndex;
    public final MutableState sectionState;
    public final MutableState sectionDialog;
    public final MutableState logoState;
    public final MutableState logoSecondaryState;
    public final X3.a_2 onProfileCommand;
    public final X3.a_2 onPrefsCommand;
    /**
     * List backing the per-element menu block near the end; its size sets the number of menu rows.
     */
    public final MutableState menuItems;
    public final MutableState menuSelection;
    /**
     * State captured by the ComposeSlot item of kind 6, together with scope and context.
     */
    public final MutableState slotState;

    /**
     * Each argument is stored as given, so every item lambda shares the same state objects that
     * the caller holds.
     */
    public ChannelListContent(MutableState settingsState, MutableState profiles, MutableState selectedProfile, MutableState profileMenuState, X3.c_2 onProfileAction, m4.c_2 scope, MutableState profileDialogState, X3.a_2 onRefresh, Z.p_2 focusRequester, MutableState statusMessage, MutableState screenBodyState, MutableState screenBodyFocus, MutableState screenBodyEdit, PrefsStore prefs, Context context, I.d0_2 manualEpgIndex, MutableState manualEpgState, I.d0_2 sectionIndex, MutableState sectionState, MutableState sectionDialog, MutableState logoState, MutableState logoSecondaryState, X3.a_2 onProfileCommand, X3.a_2 onPrefsCommand, MutableState menuItems, MutableState menuSelection, MutableState slotState) {
        this.settingsState = settingsState;
        this.profiles = profiles;
        this.selectedProfile = selectedProfile;
        this.profileMenuState = profileMenuState;
        this.onProfileAction = onProfileAction;
        this.scope = scope;
        this.profileDialogState = profileDialogState;
        this.onRefresh = onRefresh;
        this.focusRequester = focusRequester;
        this.statusMessage = statusMessage;
        this.screenBodyState = screenBodyState;
        this.screenBodyFocus = screenBodyFocus;
        this.screenBodyEdit = screenBodyEdit;
        this.prefs = prefs;
        this.context = context;
        this.manualEpgIndex = manualEpgIndex;
        this.manualEpgState = manualEpgState;
        this.sectionIndex = sectionIndex;
        this.sectionState = sectionState;
        this.sectionDialog = sectionDialog;
        this.logoState = logoState;
        this.logoSecondaryState = logoSecondaryState;
        this.onProfileCommand = onProfileCommand;
        this.onPrefsCommand = onPrefsCommand;
        this.menuItems = menuItems;
        this.menuSelection = menuSelection;
        this.slotState = slotState;
    }

    @Override
    public final Object b(Object obj) {
        g gVar = (g) obj;
        Intrinsics.e(gVar, "$this$LazyColumn");
        g.O(gVar, null, null, ComposableSingletons.f112lambda$14, 3);
        // Each wrapper pairs a fixed integer with its content lambda; the constant -1091073711 is
        // reused for all three per-element blocks.
        g.O(gVar, null, null, new a_2(716325160, new SettingsContent(this.settingsState, 4), true), 3);
        g.O(gVar, null, null, ComposableSingletons.f113lambda$15, 3);
        g.O(gVar, null, null, new a_2(-1249661594, new PlaylistBarContent(this.profiles, this.selectedProfile, 1), true), 3);
        MutableState mutableState = this.profiles;
        // The second playlist bar is added only when there is more than one profile. The two
        // PlaylistBarContent items take profiles and selectedProfile in swapped order, with kinds
        // 1 and 2.
        if (((List) mutableState.getValue()).size() > 1) {
            g.O(gVar, null, null, new a_2(-1456213116, new PlaylistBarContent(this.selectedProfile, this.profiles, 2), true), 3);
        }
        // The list is read once, and that one reference feeds the count, the key and type
        // functions and the row content, so all of them agree on its size within this call.
        List profileList = (List) mutableState.getValue();
        // Profile rows get both the menu and dialog states, plus scope for work launched from a
        // row.
        ProfileRowContent profileRowContent = new ProfileRowContent(profileList, this.profileMenuState, this.selectedProfile, this.onProfileAction, this.scope, this.profiles, this.profileDialogState);
        gVar.P(profileList.size(), new V_2(new SwitchFunction(12), 27, profileList), new ItemTypeFn(15, profileList), new a_2(-1091073711, profileRowContent, true));
        // Kind 11 is given the refresh callback, the focus requester, scope and the status
        // message.
        g.O(gVar, null, null, new a_2(2062312325, new HomeScreenSections(this.onRefresh, this.focusRequester, this.scope, this.statusMessage, 11), true), 3);
        g.O(gVar, null, null, ComposableSingletons.f114lambda$16, 3);
        g.O(gVar, null, null, ComposableSingletons.f115lambda$17, 3);
        List bodyList = (List) mutableState.getValue();
        // The same profiles state is read a second time here for the body rows, which share the
        // three screenBody states.
        gVar.P(bodyList.size(), new V_2(new SwitchFunction(13), 28, bodyList), new ItemTypeFn(16, bodyList), new a_2(-1091073711, new ScreenBodyLambda(bodyList, this.screenBodyState, this.screenBodyFocus, this.screenBodyEdit), true));
        // Manual EPG needs prefs, scope, context and the status message, as well as its own index
        // and state.
        g.O(gVar, null, null, new a_2(-886667806, new ManualEpgItem(this.prefs, this.scope, this.context, this.statusMessage, this.manualEpgIndex, this.manualEpgState), true), 3);
        // SettingsItemContent appears seven times, numbered 0 to 6 and spread over several groups,
        // and every one of them reads prefs.
        g.O(gVar, null, null, new a_2(-1869661183, new SettingsItemContent(this.prefs, 0), true), 3);
        g.O(gVar, null, null, ComposableSingletons.f116lambda$18, 3);
        g.O(gVar, null, null, new a_2(562995238, new SettingsItemContent(this.prefs, 1), true), 3);
        g.O(gVar, null, null, new a_2(-419998139, new SettingsItemContent(this.prefs, 2), true), 3);
        g.O(gVar, null, null, new a_2(-1402991516, new SettingsItemContent(this.prefs, 3), true), 3);
        // HomeScreenSections appears a second time here, with kind 10 and prefs in place of the
        // refresh arguments.
        g.O(gVar, null, null, new a_2(1908982403, new HomeScreenSections(this.prefs, this.sectionIndex, this.sectionState, this.sectionDialog, 10), true), 3);
        // The two logo items share prefs but each has its own state, with kinds 0 and 1.
        g.O(gVar, null, null, new a_2(925989026, new ChannelLogosContent(this.prefs, this.logoState, 0), true), 3);
        g.O(gVar, null, null, new a_2(-57004351, new ChannelLogosContent(this.prefs, this.logoSecondaryState, 1), true), 3);
        g.O(gVar, null, null, ComposableSingletons.f117lambda$19, 3);
        g.O(gVar, null, null, new a_2(-2022991105, new SettingsContent(this.selectedProfile, 3), true), 3);
        g.O(gVar, null, null, new a_2(1288982814, new BootSettingsComposable(this.context, this.prefs), true), 3);
        // SectionItemContent is used three times with kinds 6, 7 and 8, each with different
        // captured arguments.
        g.O(gVar, null, null, new a_2(305989437, new SectionItemContent(this.prefs, 6, this.scope), true), 3);
        g.O(gVar, null, null, new a_2(154971623, new SettingsItemContent(this.prefs, 4), true), 3);
        g.O(gVar, null, null, ComposableSingletons.f118lambda$20, 3);
        g.O(gVar, null, null, new a_2(-1811015131, new SettingsItemContent(this.prefs, 5), true), 3);
        g.O(gVar, null, null, new a_2(1500958788, new SettingsItemContent(this.prefs, 6), true), 3);
        g.O(gVar, null, null, ComposableSingletons.f119lambda$21, 3);
        // Each command callback is paired with one value: the profile command with the selected
        // profile state, and the prefs command with prefs.
        g.O(gVar, null, null, new a_2(-465027966, new SectionItemContent(this.onProfileCommand, 7, this.selectedProfile), true), 3);
        g.O(gVar, null, null, new a_2(-1448021343, new SectionItemContent(this.onPrefsCommand, 8, this.prefs), true), 3);
        g.O(gVar, null, null, ComposableSingletons.f120lambda$22, 3);
        g.O(gVar, null, null, ComposableSingletons.f121lambda$23, 3);
        MutableState menuState = this.menuItems;
        List menuList = (List) menuState.getValue();
        // Menu rows use J_2 instead of V_2 for their key function, with SwitchFunction 14 and
        // ItemTypeFn 17.
        gVar.P(menuList.size(), new J_2(new SwitchFunction(14), 1, menuList), new ItemTypeFn(17, menuList), new a_2(-1091073711, new MenuContent(menuList, this.menuSelection, 1), true));
        g.O(gVar, null, null, ComposableSingletons.f122lambda$24, 3);
        g.O(gVar, null, null, new a_2(-253051992, new ComposeSlot(this.scope, this.context, this.slotState, 6), true), 3);
        g.O(gVar, null, null, ComposableSingletons.f123lambda$25, 3);
        // ItemContentRenderer kind 1 captures only the context.
        g.O(gVar, null, null, new a_2(2075928550, new ItemContentRenderer(this.context, 1), true), 3);
        g.O(gVar, null, null, ComposableSingletons.f124lambda$26, 3);
        return Unit.INSTANCE;
    }
    }

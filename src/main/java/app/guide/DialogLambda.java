/*
 * Draws the body of several dialogs and one menu tile as a three-argument composable, with
 * caseIndex choosing which. Case 0 is the group editor (name field, save and reset, move up and
 * down, hide, PIN lock, close), 1 is the channel options dialog, 2 is the update dialog whose
 * lower half follows the DownloadState, and any other value is a search tile. The Object fields
 * and the requester are shared slots whose types change with caseIndex; one of three constructors
 * fills them and h casts them back. Each branch keeps its click actions in composer slots and
 * replaces one only when a value it captures is reported changed.
 */
package app.guide;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.epg.ActiveProfile;
import app.epg.Available;
import app.epg.CategoryEntry;
import app.epg.Channel;
import app.epg.ChannelRepository;
import app.epg.DispatchingLambda;
import app.epg.DownloadState;
import app.epg.Downloading;
import app.epg.NeedsPermission;
import app.epg.PlaylistParser;
import app.epg.UpdateInfo;
import app.epg.UpdateManager;
import app.imagecache.ServiceFactory;
import app.media.UtilsKt;
import app.outline.Outlines;
import app.player.FlagSetter;
import app.player.MultiAction;
import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.HomeScreenKt;
import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Locale;
import java.util.Set;

public final class DialogLambda implements X3.f_2
{
    /**
     * Selects the branch of h: the CategoryEntry constructor sets 0, the UpdateInfo constructor
     * sets 2, and the general constructor takes any value.
     */
    public final int caseIndex;
    /**
     * CategoryEntry in case 0, Channel in case 1, UpdateInfo in case 2, and the tile label String
     * otherwise.
     */
    public final Object data;
    /**
     * Focus target: the group name field in case 0, the favorite card in case 1, and the first
     * button of the Available or NeedsPermission row in case 2. Otherwise it is the search tile,
     * but only while that tile is selected.
     */
    public final Z.p_2 focusRequester;
    /**
     * Close callback in cases 0 and 1, the Context in case 2, and the selected key String
     * otherwise.
     */
    public final Object arg;
    /**
     * Name state in case 0, a state holding the favorite key Set in case 1, the DownloadState in
     * case 2, and the ScreenMemo otherwise.
     */
    public final Object state;
    /**
     * Move callback in case 0, the I.Z_2 given to FlagSetter in case 1, the m4.c_2 scope captured
     * by the update action in case 2, and the select callback otherwise.
     */
    public final Object handler;

    /**
     * Builds the group editor (case 0), storing onClose in arg, nameState in state and onMove in
     * handler.
     */
    public DialogLambda(CategoryEntry categoryEntry, Z.p_2 focusRequester, X3.a_2 onClose, I.Z_2 nameState, X3.c_2 onMove)
    {
        caseIndex = 0;
        data = categoryEntry;
        this.focusRequester = focusRequester;
        arg = onClose;
        state = nameState;
        handler = onMove;
    }

    /**
     * Renders the branch picked by caseIndex. scope is never read, composer is cast to
     * ComposerImpl, and changed is read as an int of flags. Every branch returns K3.o_2.a.
     */
    @Override
    public final Object h(Object scope, Object composer, Object changed)
    {
        switch (caseIndex) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                // Every branch opens with this test. When the flags masked with 0x11 equal 16 and
                // composerImpl.B() is true, P() is called and nothing is emitted. For example,
                // flags 0x10 or 0x12 take this path, while 0x11 or 0x01 draw.
                if ((changedFlags & 0x11) == 16 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    ThemeKt.styledText("Edit group", 20, 0L, true, null, 0, composerImpl, 3126, 52);
                    // The original-name line sits inside its own U/p(false) pair, so the optional
                    // text stays confined to that pair whether or not it is emitted.
                    composerImpl.U(-1242650636);
                    CategoryEntry categoryEntry = (CategoryEntry) data;
                    String name = categoryEntry.name;
                    String originalName = categoryEntry.originalName;
                    // Shown only when Y3.l_2.a does not match name against originalName; the line
                    // reads "Original: " followed by the original name.
                    if (!Y3.l_2.a(name, originalName)) {
                        String originalLabel = Outlines.concat("Original: ", originalName);
                        ThemeKt.styledText(originalLabel, 12, Orbit.getTheme().mutedText, false, null, 0, composerImpl, 48, 56);
                    }
                    composerImpl.p(false);
                    K3.l_2 mainHandler = CommonKt.mainHandler;
                    I.Z_2 nameState = (I.Z_2) state;
                    String nameValue = (String) nameState.getValue();
                    composerImpl.U(-1242647559);
                    // The name change callback is built only while the slot still holds the
                    // I.l_2.a sentinel. No input is checked, so the first StateUpdater over
                    // nameState stays in place.
                    Object nameSetter = composerImpl.K();
                    I.T_2 empty = I.l_2.a;
                    if (nameSetter == empty) {
                        nameSetter = new StateUpdater(nameState, 7);
                        composerImpl.e0(nameSetter);
                    }
                    X3.c_2 onNameChange = (X3.c_2) nameSetter;
                    composerImpl.p(false);
                    U.l_2 modifierCompanion = U.l_2.a;
                    // The name field carries focusRequester, so a focus request on that requester
                    // lands on this field.
                    U.o_2 fieldModifier = androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester);
                    composerImpl.U(-1242644038);
                    boolean entryChanged = composerImpl.f(categoryEntry);
                    X3.a_2 onClose = (X3.a_2) arg;
                    // The submit action captures the entry, onClose and nameState. It is rebuilt
                    // only when f reports that the entry or onClose changed, or when the slot is
                    // still the sentinel.
                    boolean submitChanged = entryChanged | composerImpl.f(onClose);
                    Object submitAction = composerImpl.K();
                    if (submitChanged || submitAction == empty) {
                        // SaveValueAction gets mode 0 here and mode 1 for the Save card; both
                        // capture the same three values.
                        submitAction = new SaveValueAction(categoryEntry, onClose, nameState, 0);
                        composerImpl.e0(submitAction);
                    }
                    X3.a_2 onSubmit = (X3.a_2) submitAction;
                    composerImpl.p(false);
                    CommonKt.textInput(nameValue, onNameChange, "Group name", fieldModifier, false, 1, onSubmit, false, composerImpl, 197040, 144);
                    u.A_2 arrangement = u.h_2.a;
                    float spacing = 10;
                    u.e rowSpacing = new u.e(spacing);
                    U.f_2 alignment = U.b_2.s;
                    // A row is emitted inline. A policy with 10 units of spacing is built, then
                    // Y() opens the node: l(nodeFactory) creates it when composerImpl.O is set,
                    // and h0() handles it otherwise. The policy, local map, key hash and modifier
                    // are then written, and p(true) closes the row after its cards.
                    RowMeasurePolicy rowPolicy = u.z_2.a(rowSpacing, alignment, composerImpl, 6);
                    int keyHash = composerImpl.P;
                    I.k0_2 localMap = composerImpl.m();
                    U.o_2 rowModifier = U.a_2.d(modifierCompanion, composerImpl);
                    t0.k_2 nodeFactory = t0.f_2.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    t0.e setPolicy = t0.f_2.e_2;
                    I.d_2.b0(setPolicy, composerImpl, rowPolicy);
                    t0.e setLocalMap = t0.f_2.d;
                    I.d_2.b0(setLocalMap, composerImpl, localMap);
                    t0.e setKeyHash = t0.f_2.f;
                    // The key hash is written only when composerImpl.O is set or the value read
                    // from the slot differs from keyHash. An unchanged hash is therefore not
                    // rewritten on recomposition.
                    if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), keyHash)) {
                        Y3.j_2.o(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    t0.e setModifier = t0.f_2.c;
                    I.d_2.b0(setModifier, composerImpl, rowModifier);
                    composerImpl.U(115492025);
                    // Keyed on the same inputs as the submit action: the entry and onClose.
                    boolean saveChanged = composerImpl.f(categoryEntry) | composerImpl.f(onClose);
                    Object saveAction = composerImpl.K();
                    if (saveChanged || saveAction == empty) {
                        saveAction = new SaveValueAction(categoryEntry, onClose, nameState, 1);
                        composerImpl.e0(saveAction);
                    }
                    X3.a_2 onSave = (X3.a_2) saveAction;
                    composerImpl.p(false);
                    ThemeKt.clickableCard("Save name", onSave, null, true, composerImpl, 3078, 4);
                    composerImpl.U(115495287);
                    boolean resetChanged = composerImpl.f(categoryEntry) | composerImpl.f(onClose);
                    Object resetAction = composerImpl.K();
                    if (resetChanged || resetAction == empty) {
                        // GroupVisibilityAction with mode 0 backs Reset name; mode 1 of the same
                        // class backs the hide toggle in the second row.
                        resetAction = new GroupVisibilityAction(categoryEntry, onClose, 0);
                        composerImpl.e0(resetAction);
                    }
                    X3.a_2 onReset = (X3.a_2) resetAction;
                    composerImpl.p(false);
                    ThemeKt.clickableCard("Reset name", onReset, null, false, composerImpl, 6, 12);
                    // Closes the first row. The second row reuses the same setters and node
                    // factory, with a new policy, local map and modifier.
                    composerImpl.p(true);
                    RowMeasurePolicy secondRowPolicy = u.z_2.a(new u.e(spacing), alignment, composerImpl, 6);
                    int secondKeyHash = composerImpl.P;
                    I.k0_2 secondLocalMap = composerImpl.m();
                    U.o_2 secondRowModifier = U.a_2.d(modifierCompanion, composerImpl);
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(setPolicy, composerImpl, secondRowPolicy);
                    I.d_2.b0(setLocalMap, composerImpl, secondLocalMap);
                    if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), secondKeyHash)) {
                        Y3.j_2.o(secondKeyHash, composerImpl, secondKeyHash, setKeyHash);
                    }
                    I.d_2.b0(setModifier, composerImpl, secondRowModifier);
                    composerImpl.U(115500313);
                    X3.c_2 onMove = (X3.c_2) handler;
                    // Both move actions depend only on onMove: NavigationAction mode 0 backs Move
                    // up and mode 1 backs Move down.
                    boolean moveUpChanged = composerImpl.f(onMove);
                    Object moveUpAction = composerImpl.K();
                    if (moveUpChanged || moveUpAction == empty) {
                        moveUpAction = new NavigationAction(0, onMove);
                        composerImpl.e0(moveUpAction);
                    }
                    X3.a_2 onMoveUp = (X3.a_2) moveUpAction;
                    composerImpl.p(false);
                    ThemeKt.clickableCard("Move up", onMoveUp, null, false, composerImpl, 6, 12);
                    composerImpl.U(115502008);
                    boolean moveDownChanged = composerImpl.f(onMove);
                    Object moveDownAction = composerImpl.K();
                    if (moveDownChanged || moveDownAction == empty) {
                        moveDownAction = new NavigationAction(1, onMove);
                        composerImpl.e0(moveDownAction);
                    }
                    X3.a_2 onMoveDown = (X3.a_2) moveDownAction;
                    composerImpl.p(false);
                    ThemeKt.clickableCard("Move down", onMoveDown, null, false, composerImpl, 6, 12);
                    // The label follows the entry's hidden flag, so a hidden group shows Unhide.
                    String visibilityLabel = categoryEntry.hidden ? "Unhide" : "Hide group";
                    composerImpl.U(115504641);
                    boolean visibilityChanged = composerImpl.f(categoryEntry) | composerImpl.f(onClose);
                    Object visibilityAction = composerImpl.K();
                    if (visibilityChanged || visibilityAction == empty) {
                        visibilityAction = new GroupVisibilityAction(categoryEntry, onClose, 1);
                        composerImpl.e0(visibilityAction);
                    }
                    X3.a_2 onToggleVisibility = (X3.a_2) visibilityAction;
                    composerImpl.p(false);
                    ThemeKt.clickableCard(visibilityLabel, onToggleVisibility, null, false, composerImpl, 0, 12);
                    composerImpl.p(true);
                    composerImpl.U(-1242623859);
                    ChannelRepository repository = ChannelRepository.instance;
                    // PIN locking is offered only when a PIN is set and the active profile is not locked
                    if (ChannelRepository.requireStore().getKey().length() > 0
                            && !((ActiveProfile) ((k4.P_2) ChannelRepository.activeProfile.j).getValue()).isLocked) {
                        // Lock state is whether categoryEntry.key is in the lockedGroups set, read
                        // fresh on each composition.
                        boolean locked = ((Set) ((k4.P_2) ChannelRepository.lockedGroups.j).getValue()).contains(categoryEntry.key);
                        // Adult categories are judged by originalName, so renaming a group does
                        // not change this check. They get a fixed note and no lock card.
                        if (ChannelRepository.isAdult(originalName)) {
                            composerImpl.U(-1242618709);
                            ThemeKt.styledText("\ud83d\udd12 Locked automatically (adult category)", 12, Orbit.getTheme().mutedText, false,
                                    null, 0, composerImpl, 54, 56);
                            composerImpl.p(false);
                        } else {
                            composerImpl.U(-1242616057);
                            String lockLabel = locked ? "\ud83d\udd13 Remove PIN lock" : "\ud83d\udd12 Lock with PIN";
                            composerImpl.U(-1242613888);
                            // g(locked) is part of the key because GroupLockAction captures
                            // locked. Without it, flipping the lock would reuse an action holding
                            // the old value.
                            boolean lockChanged = composerImpl.f(categoryEntry) | composerImpl.g(locked) | composerImpl.f(onClose);
                            Object lockAction = composerImpl.K();
                            if (lockChanged || lockAction == empty) {
                                lockAction = new GroupLockAction(categoryEntry, locked, onClose);
                                composerImpl.e0(lockAction);
                            }
                            X3.a_2 onToggleLock = (X3.a_2) lockAction;
                            composerImpl.p(false);
                            ThemeKt.clickableCard(lockLabel, onToggleLock, null, false, composerImpl, 0, 12);
                            composerImpl.p(false);
                        }
                    }
                    // Closes the group opened before the PIN check on every path, including when
                    // no PIN is set.
                    composerImpl.p(false);
                    // The Close card receives arg directly, with no remembered wrapper.
                    ThemeKt.clickableCard("Close", (X3.a_2) arg, null, false, composerImpl, 6, 12);
                }
                return K3.o_2.a;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                // unit serves as both the effect argument at the end of this branch and the return
                // value.
                K3.o_2 unit = K3.o_2.a;
                if ((changedFlags & 0x11) == 16 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    Channel channel = (Channel) data;
                    // The title is the channel name after PlaylistParser.cleanTitle; the next line
                    // shows UtilsKt.guideStatusText for the same channel.
                    ThemeKt.styledText(PlaylistParser.cleanTitle(channel.name), 20, 0L, true, null, 2, composerImpl, 199728, 20);
                    String statusText = UtilsKt.guideStatusText(channel);
                    ThemeKt.styledText(statusText, 12, Orbit.getTheme().mutedText, false, null, 2, composerImpl, 196656, 24);
                    u.A_2 arrangement = u.h_2.a;
                    u.e rowSpacing = new u.e(10);
                    U.l_2 modifierCompanion = U.l_2.a;
                    RowMeasurePolicy rowPolicy = u.z_2.a(rowSpacing, U.b_2.s, composerImpl, 6);
                    int keyHash = composerImpl.P;
                    I.k0_2 localMap = composerImpl.m();
                    U.o_2 rowModifier = U.a_2.d(modifierCompanion, composerImpl);
                    t0.k_2 nodeFactory = t0.f_2.b;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, composerImpl, rowPolicy);
                    I.d_2.b0(t0.f_2.d, composerImpl, localMap);
                    t0.e setKeyHash = t0.f_2.f;
                    if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), keyHash)) {
                        Y3.j_2.o(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    I.d_2.b0(t0.f_2.c, composerImpl, rowModifier);
                    // The label depends on whether the state's Set holds channel.streamKey(); a
                    // key already in the set shows the remove label.
                    String favoriteLabel = ((Set) ((I.Z_2) state).getValue()).contains(channel.streamKey()) ? "\u2605 Remove favorite"
                            : "\u2606 Add to favorites";
                    composerImpl.U(763586658);
                    // The favorite action is keyed on h(channel) and f(onClose), and
                    // GuideResetAction mode 0 backs it.
                    boolean channelChanged = composerImpl.h(channel);
                    X3.a_2 onClose = (X3.a_2) arg;
                    boolean favoriteChanged = channelChanged | composerImpl.f(onClose);
                    Object favoriteAction = composerImpl.K();
                    I.T_2 empty = I.l_2.a;
                    if (favoriteChanged || favoriteAction == empty) {
                        favoriteAction = new GuideResetAction(channel, onClose, 0);
                        composerImpl.e0(favoriteAction);
                    }
                    X3.a_2 onToggleFavorite = (X3.a_2) favoriteAction;
                    composerImpl.p(false);
                    Z.p_2 requester = focusRequester;
                    // The favorite card carries focusRequester, which the effect at the end of
                    // this branch also holds.
                    ThemeKt.clickableCard(favoriteLabel, onToggleFavorite, androidx.compose.ui.focus.a_2.b(modifierCompanion, requester), true, composerImpl, 3072, 0);
                    composerImpl.U(763590764);
                    // Fix guide match uses a FlagSetter over the handler state with mode 11. It is
                    // built once and never rebuilt.
                    Object fixAction = composerImpl.K();
                    if (fixAction == empty) {
                        fixAction = new FlagSetter((I.Z_2) handler, 11);
                        composerImpl.e0(fixAction);
                    }
                    X3.a_2 onFixGuide = (X3.a_2) fixAction;
                    composerImpl.p(false);
                    ThemeKt.clickableCard("Fix guide match", onFixGuide, null, false, composerImpl, 54, 12);
                    ThemeKt.clickableCard("Close", onClose, null, false, composerImpl, 6, 12);
                    // The result of Outlines.endAndRemembered is compared with the sentinel. On a
                    // match, a DelayedCloseCoroutine holding the requester is stored, and it is
                    // then passed with unit to I.d_2.e.
                    Object focusEffect = Outlines.endAndRemembered(1681124684, composerImpl, true);
                    if (focusEffect == empty) {
                        focusEffect = new DelayedCloseCoroutine(requester, null);
                        composerImpl.e0(focusEffect);
                    }
                    X3.e effect = (X3.e) focusEffect;
                    composerImpl.p(false);
                    I.d_2.e(effect, composerImpl, unit);
                }
                return unit;
            }
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 0x11) == 16 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    UpdateInfo updateInfo = (UpdateInfo) data;
                    String title = "Update available v".concat(g4.l_2.A0(updateInfo.version, "v"));
                    ThemeKt.styledText(title, 24, Orbit.getSelectedColor(), true, null, 0, composerImpl, 3120, 48);
                    String cachedVersion = UpdateManager.cachedVersion;
                    Context context = (Context) arg;
                    // The subtitle gets the checksum note when checksum or shaLevel is non-null.
                    // With both null it is "You have v", the app version, and an empty third part.
                    ThemeKt.styledText(Outlines.concatAll("You have v", UpdateManager.getAppVersion(context),
                            updateInfo.checksum == null && updateInfo.shaLevel == null ? "" : "  \u00b7  download is checksum-verified"), 13,
                            Orbit.getTheme().mutedText, false, null, 0, composerImpl, 48, 56);
                    composerImpl.U(68906275);
                    // Release notes render only when g4.l_2.s0 returns false for them. Their list
                    // content is a DispatchingLambda of mode 9 over updateInfo, rebuilt when f
                    // reports updateInfo changed.
                    boolean notesBlank = g4.l_2.s0(updateInfo.releaseNotes);
                    I.T_2 empty = I.l_2.a;
                    U.l_2 modifierCompanion = U.l_2.a;
                    if (!notesBlank) {
                        U.o_2 notesModifier = androidx.compose.foundation.layout.g.f(modifierCompanion, 0.0F, 220, 1);
                        composerImpl.U(68908538);
                        boolean infoChanged = composerImpl.f(updateInfo);
                        Object notesContent = composerImpl.K();
                        if (infoChanged || notesContent == empty) {
                            notesContent = new DispatchingLambda(9, updateInfo);
                            composerImpl.e0(notesContent);
                        }
                        X3.c_2 listContent = (X3.c_2) notesContent;
                        composerImpl.p(false);
                        y4.l_2.f(notesModifier, null, null, false, null, null, null, false, listContent, composerImpl, 6, 254);
                    }
                    // Closes the notes group whether or not the list was drawn.
                    composerImpl.p(false);
                    DownloadState downloadState = (DownloadState) state;
                    // The lower half follows the DownloadState subtype. Available shows Update now
                    // and Later, Downloading shows a percentage and a bar, NeedsPermission shows
                    // instructions with three cards, and any other state emits an empty group.
                    // Each branch opens its own U key and closes it with p(false).
                    boolean available = downloadState instanceof Available;
                    U.f_2 alignment = U.b_2.s;
                    Z.p_2 requester = focusRequester;
                    if (available) {
                        composerImpl.U(68913217);
                        u.A_2 arrangement = u.h_2.a;
                        RowMeasurePolicy rowPolicy = u.z_2.a(new u.e(10), alignment, composerImpl, 6);
                        int keyHash = composerImpl.P;
                        I.k0_2 localMap = composerImpl.m();
                        U.o_2 rowModifier = U.a_2.d(modifierCompanion, composerImpl);
                        t0.k_2 nodeFactory = t0.f_2.b;
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(t0.f_2.e_2, composerImpl, rowPolicy);
                        I.d_2.b0(t0.f_2.d, composerImpl, localMap);
                        t0.e setKeyHash = t0.f_2.f;
                        if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), keyHash)) {
                            Y3.j_2.o(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        I.d_2.b0(t0.f_2.c, composerImpl, rowModifier);
                        composerImpl.U(1617368831);
                        m4.c_2 coroutineScope = (m4.c_2) handler;
                        // The update action captures the scope, the context and updateInfo, so all
                        // three are checked; MultiAction mode 7 backs Update now.
                        boolean updateChanged = composerImpl.h(coroutineScope) | composerImpl.h(context) | composerImpl.f(updateInfo);
                        Object updateAction = composerImpl.K();
                        if (updateChanged || updateAction == empty) {
                            updateAction = new MultiAction(coroutineScope, context, updateInfo, 7);
                            composerImpl.e0(updateAction);
                        }
                        X3.a_2 onUpdate = (X3.a_2) updateAction;
                        composerImpl.p(false);
                        // The first card of the row carries focusRequester.
                        ThemeKt.clickableCard("Update now", onUpdate, androidx.compose.ui.focus.a_2.b(modifierCompanion, requester), true, composerImpl, 3078, 0);
                        composerImpl.U(1617373218);
                        Object laterAction = composerImpl.K();
                        if (laterAction == empty) {
                            // Later is a ServiceFactory of mode 24 with no captured inputs, so it
                            // is built once.
                            laterAction = new ServiceFactory(24);
                            composerImpl.e0(laterAction);
                        }
                        X3.a_2 onLater = (X3.a_2) laterAction;
                        composerImpl.p(false);
                        ThemeKt.clickableCard("Later", onLater, null, false, composerImpl, 54, 12);
                        // p(true) closes the row, then p(false) closes the Available group.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else if (downloadState instanceof Downloading) {
                        composerImpl.U(2136625619);
                        Downloading downloading = (Downloading) downloadState;
                        // The fraction is scaled and truncated for the label: a progress of 0.456
                        // gives (int) 45.6 = 45. The same fraction drives the full-width
                        // fractionBar.
                        ThemeKt.styledText(Outlines.surround((int) (downloading.progress * 100), "Downloading\u2026 ", "%"), 14, Orbit.alertColor, false, null,
                                0, composerImpl, 432, 56);
                        U.o_2 barModifier = androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0F);
                        ThemeKt.fractionBar(downloading.progress, barModifier, 0L, composerImpl, 48, 4);
                        composerImpl.p(false);
                    } else if (downloadState instanceof NeedsPermission) {
                        composerImpl.U(2136856259);
                        // g4.s.X applied to Build.MANUFACTURER and "Amazon" picks between the two
                        // instruction texts.
                        ThemeKt.styledText(g4.s.X(Build.MANUFACTURER, "Amazon")
                                ? "Fire TV needs your OK once: Settings \u203a My Fire TV \u203a Developer options \u203a Install unknown apps \u203a turn TYTV on. Press Back to return here and the installer opens."
                                : "To install updates, allow TYTV under Settings \u203a Apps \u203a Special app access \u203a Install unknown apps, then come back and press Install.",
                                14, Orbit.alertColor, false, null, 4, composerImpl, 197040, 24);
                        u.A_2 arrangement = u.h_2.a;
                        RowMeasurePolicy rowPolicy = u.z_2.a(new u.e(10), alignment, composerImpl, 6);
                        int keyHash = composerImpl.P;
                        I.k0_2 localMap = composerImpl.m();
                        U.o_2 rowModifier = U.a_2.d(modifierCompanion, composerImpl);
                        t0.k_2 nodeFactory = t0.f_2.b;
                        composerImpl.Y();
                        if (composerImpl.O) {
                            composerImpl.l(nodeFactory);
                        } else {
                            composerImpl.h0();
                        }
                        I.d_2.b0(t0.f_2.e_2, composerImpl, rowPolicy);
                        I.d_2.b0(t0.f_2.d, composerImpl, localMap);
                        t0.e setKeyHash = t0.f_2.f;
                        if (composerImpl.O || !Y3.l_2.a(composerImpl.K(), keyHash)) {
                            Y3.j_2.o(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        I.d_2.b0(t0.f_2.c, composerImpl, rowModifier);
                        composerImpl.U(1617399866);
                        // Open settings is a SettingsLauncher of mode 1 over the context, rebuilt
                        // when h reports the context changed.
                        boolean contextChanged = composerImpl.h(context);
                        Object settingsAction = composerImpl.K();
                        if (contextChanged || settingsAction == empty) {
                            settingsAction = new SettingsLauncher(context, 1);
                            composerImpl.e0(settingsAction);
                        }
                        X3.a_2 onOpenSettings = (X3.a_2) settingsAction;
                        composerImpl.p(false);
                        ThemeKt.clickableCard("Open settings", onOpenSettings, androidx.compose.ui.focus.a_2.b(modifierCompanion, requester), true, composerImpl, 3078, 0);
                        composerImpl.U(1617404309);
                        // Install also keys on downloadState, because MultiAction mode 8 captures
                        // it along with context and updateInfo.
                        boolean installChanged = composerImpl.h(context) | composerImpl.f(updateInfo) | composerImpl.f(downloadState);
                        Object installAction = composerImpl.K();
                        if (installChanged || installAction == empty) {
                            installAction = new MultiAction(context, updateInfo, downloadState, 8);
                            composerImpl.e0(installAction);
                        }
                        X3.a_2 onInstall = (X3.a_2) installAction;
                        composerImpl.p(false);
                        ThemeKt.clickableCard("Install", onInstall, null, false, composerImpl, 6, 12);
                        composerImpl.U(1617407074);
                        Object laterAction = composerImpl.K();
                        if (laterAction == empty) {
                            // This Later card uses ServiceFactory mode 25, distinct from the
                            // Available branch's mode 24.
                            laterAction = new ServiceFactory(25);
                            composerImpl.e0(laterAction);
                        }
                        X3.a_2 onLater = (X3.a_2) laterAction;
                        composerImpl.p(false);
                        ThemeKt.clickableCard("Later", onLater, null, false, composerImpl, 54, 12);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        // Any other DownloadState opens and closes an empty group and draws
                        // nothing.
                        composerImpl.U(2137666134);
                        composerImpl.p(false);
                    }
                }
                return K3.o_2.a;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int changedFlags = ((Number) changed).intValue();
                if ((changedFlags & 0x11) == 16 && composerImpl.B()) {
                    composerImpl.P();
                } else {
                    // Lowercasing with Locale.ROOT keeps the result independent of the device
                    // locale; a label "Movies" gives "Search movies".
                    String lowerLabel = ((String) data).toLowerCase(Locale.ROOT);
                    String search = "Search ".concat(lowerLabel);
                    String selectedKey = (String) arg;
                    // The tile counts as selected, and takes focusRequester, only when arg equals
                    // "__vodsearch__".
                    boolean selected = selectedKey.equals("__vodsearch__");
                    long selectedColor = Orbit.getSelectedColor();
                    boolean focusHere = selectedKey.equals("__vodsearch__");
                    U.o_2 modifierCompanion = U.l_2.a;
                    // NavMemoryKt.rememberFocus wraps the modifier with the ScreenMemo and the key
                    // "r:search".
                    U.o_2 tileModifier = NavMemoryKt.rememberFocus(focusHere ? androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester) : modifierCompanion,
                            (ScreenMemo) state, "r:search");
                    composerImpl.U(-152662987);
                    X3.c_2 onSelect = (X3.c_2) handler;
                    boolean selectChanged = composerImpl.f(onSelect);
                    Object searchAction = composerImpl.K();
                    if (selectChanged || searchAction == I.l_2.a) {
                        // The select action is NavigationAction mode 19 over onSelect, rebuilt
                        // when f reports that onSelect changed.
                        searchAction = new NavigationAction(19, onSelect);
                        composerImpl.e0(searchAction);
                    }
                    X3.a_2 onSearch = (X3.a_2) searchAction;
                    composerImpl.p(false);
                    HomeScreenKt.menuItem(search, "\u2315", selected, null, selectedColor, null, tileModifier, onSearch, composerImpl, 48, 40);
                }
                return K3.o_2.a;
            }
        }
    }

    /**
     * Builds the update dialog (case 2), storing the context in arg, the DownloadState in state
     * and the coroutine scope in handler.
     */
    public DialogLambda(UpdateInfo updateInfo, Context context, DownloadState downloadState, m4.c_2 coroutineScope, Z.p_2 focusRequester)
    {
        caseIndex = 2;
        data = updateInfo;
        arg = context;
        state = downloadState;
        handler = coroutineScope;
        this.focusRequester = focusRequester;
    }

    /**
     * General constructor, used for the channel dialog, the search tile or any other case. The
     * caller must pass values of the types the chosen branch casts to, or h throws
     * ClassCastException.
     */
    public DialogLambda(Object data, Object arg, Z.p_2 focusRequester, Object state, Object handler, int caseIndex)
    {
        this.caseIndex = caseIndex;
        this.data = data;
        this.arg = arg;
        this.focusRequester = focusRequester;
        this.state = state;
        this.handler = handler;
    }
}

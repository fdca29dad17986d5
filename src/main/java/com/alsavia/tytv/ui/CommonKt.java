/*
 * Builds shared UI pieces: a group edit dialog, a dialog wrapper that sizes itself to the screen,
 * an editable text field with a focus ring and key handling, a title resolver that reads app state
 * flows, and small modifier builders for focus and key handling. Each composable first builds a
 * dirty bitmask from changed and defaults. It bypasses its body when every slot reports unchanged,
 * and otherwise fills in defaults and reuses objects stored in composer slots. Before exiting it
 * registers a restart lambda that holds the same arguments. The static handler is shared state,
 * and dismissDelayed posts to it.
 */
package com.alsavia.tytv.ui;

import A.p_2;

import A0.r_2;

import app.playlist.AppState;
import app.playlist.CatalogCategory;
import app.playlist.FolderUtils;
import app.playlist.GroupInfo;

import I.R0_2;
import I.S0_2;
import I.T_2;
import I.Z_2;
import I.d_2;
import I.k0_2;
import I.l_2;
import I.p0_2;

import app.player.ActionRunnable;
import app.player.PlayerTask;
import app.player.DefaultActions;
import app.screens.ResetAndRun;

import app.screens.ColumnLayoutContent;
import app.screens.CommonComposable;
import app.screens.CommonContentLambda;
import app.screens.ComposeUtils;
import app.screens.EditFocusEffect;
import app.screens.ExpiryNoticeEffect;
import app.screens.FocusRequestEffect;
import app.screens.SearchCallbacks;
import app.screens.GroupEditDialogContent;
import app.screens.PlaylistAddAction;
import app.screens.KeyEventHandler;
import app.screens.KeyEventHandler2;
import app.screens.KeyHandler;
import app.screens.ScreenActions;
import app.screens.ScreenLambda;
import app.screens.SelectKeyHandler;
import app.screens.SettingsItems2;
import app.screens.OrbitThemedContent;
import app.screens.TextFieldRestartLambda;
import app.screens.ValueSetterLambda;

import N3.m_2;

import O3.I_2;

import S0.u_2;

import Z.g;
import Z.o_2;

import android.content.res.Configuration;
import android.os.Handler;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b4.c_2;
import b4.e;

import c4.k_2;

import java.util.Set;

import r0.F_2;

import t0.f_2;
import t0.h_2;

import u0.F0_2;
import u0.c0_2;

/**
 * Shared composables and modifier helpers for the UI.
 */
public abstract class CommonKt {

    public static final S0_2 dialogState;
    /**
     * Read back as an android Handler in dismissDelayed, which posts delayed dismiss callbacks to
     * it.
     */
    public static final m_2 handler;

    static {
        DefaultActions defaultFactory = new DefaultActions(2);
        dialogState = new S0_2(defaultFactory);
        handler = I_2.F(new DefaultActions(3));
    }

    /**
     * Shows the edit dialog for a group. Folders are handed to
     * {@link ScreenActions#showFolderDialog}.
     *
     * @param group the group to edit
     * @param onDismiss called when the dialog is dismissed
     * @param category category of the group, {@link CatalogCategory#LIVE} by default
     * @param onMove move callback; a default one is remembered when not given
     */
    public static final void showDialog(GroupInfo group, b4.a_2 onDismiss, CatalogCategory category, c_2 onMove,
            ComposerImpl composer, int changed, int defaults) {
        k_2.e(onDismiss, "onDismiss");
        composer.W(1699348186);
        int dirty;
        // Each parameter has its own slot: group uses 0xe, onDismiss 0x70, category 0x380 and
        // onMove 0x1c00. Within a slot the higher value (4, 32, 256, 2048) means the argument
        // differs from the last pass and the lower one (2, 16, 128, 1024) means it is the same. If
        // changed already has bits in a slot, those bits are used and no comparison is made.
        if ((changed & 6) == 0) {
            dirty = (composer.g(group) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        // Bit 4 of defaults means no category was passed. The slot is then forced to 0x180 without
        // comparing, and category1 becomes LIVE further down.
        int categoryDefault = defaults & 4;
        CatalogCategory category1;
        if (categoryDefault != 0) {
            dirty |= 0x180;
            category1 = category;
        } else if ((changed & 0x180) == 0) {
            category1 = category;
            dirty |= composer.g(category) ? 256 : 128;
        } else {
            category1 = category;
        }
        c_2 onMove1;
        if ((changed & 0xc00) == 0) {
            int moveBits;
            // With bit 8 of defaults set, onMove is not compared and its slot is marked as the
            // same (1024), because a remembered default lambda replaces it below.
            if ((defaults & 8) == 0) {
                onMove1 = onMove;
                if (composer.i(onMove)) {
                    moveBits = 2048;
                } else {
                    moveBits = 1024;
                }
            } else {
                onMove1 = onMove;
                moveBits = 1024;
            }
            dirty |= moveBits;
        } else {
            onMove1 = onMove;
        }
        // Masking with 0x493 keeps bit 0 and the high bit of each of the four slots. A result of
        // 1170 (0x492) means bit 0 is clear and every slot holds its "same" value. The body is
        // bypassed only if composer.C() also holds, and then only the restart lambda at the end is
        // registered again.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            composer.R();
            T_2 empty = l_2.a;
            // On this branch the default category and onMove are not recomputed. Only the onMove
            // bits are cleared from dirty when onMove was defaulted.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.P();
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
            } else {
                if (categoryDefault != 0) {
                    category1 = CatalogCategory.LIVE;
                }
                // The default onMove is a PlaylistAddAction (case 0: moveGroupOrder) built over group. It is rebuilt when the
                // group slot reads 4 (changed) or when the slot holds the l_2.a sentinel, so it
                // always captures the current group. Clearing 0x1c00 afterwards drops onMove from
                // the dirty mask.
                if ((defaults & 8) != 0) {
                    composer.U(492598506);
                    boolean groupChanged = (dirty & 0xe) == 4;
                    Object remembered = composer.L();
                    if (groupChanged || remembered == empty) {
                        remembered = new PlaylistAddAction(group, 0);
                        composer.e0(remembered);
                    }
                    onMove1 = c_2.of((kotlin.jvm.functions.Function1) remembered);
                    composer.q(false);
                    dirty &= ~0x1c00;
                }
            }
            composer.r();
            composer.U(492603527);
            // Folders go to showFolderDialog, whose parameter order is group, category, onDismiss.
            // The group slot stays at 0xe. dirty >> 3 & 0x70 moves the category slot (0x380) into
            // the second slot, and dirty << 3 & 0x380 moves the onDismiss slot (0x70) into the
            // third.
            if (group.folder) {
                ScreenActions.showFolderDialog(group, category1, onDismiss, composer,
                        dirty & 0xe | dirty >> 3 & 0x70 | dirty << 3 & 0x380);
                // The early return closes the group begun by U(492603527) and registers restart
                // variant 0, so the next pass re-enters through the folder branch with the same
                // arguments.
                composer.q(false);
                p0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new CommonContentLambda(group, onDismiss, category1, onMove1, changed, defaults, 0);
                }
                return;
            }
            // The visibility flag starts as FALSE and is stored once in its slot. While it is
            // true, the key dialog is shown in place of the edit dialog.
            Object visibleState = p_2.e(492605935, composer, false);
            T_2 policy = T_2.o;
            if (visibleState == empty) {
                visibleState = d_2.P(Boolean.FALSE, policy);
                composer.e0(visibleState);
            }
            Z_2 dialogVisible = (Z_2) visibleState;
            // The close callback is a ResetAndRun over onDismiss and dialogVisible. It is rebuilt
            // only when the onDismiss slot reads 32 (changed). showKeyDialog receives dirty >> 6 &
            // 0xe, which moves the category slot (0x380) into its first slot.
            if ((Boolean) p_2.g(composer, false, 492607263, dialogVisible)) {
                composer.U(492609515);
                boolean dismissChanged = (dirty & 0x70) == 32;
                Object remembered = composer.L();
                if (dismissChanged || remembered == empty) {
                    remembered = new ResetAndRun(onDismiss, dialogVisible, 1);
                    composer.e0(remembered);
                }
                b4.a_2 onClose = (b4.a_2) remembered;
                composer.q(false);
                ScreenActions.showKeyDialog(category1, group.key, onClose, composer, dirty >> 6 & 0xe, 0);
                composer.q(false);
                p0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new CommonContentLambda(group, onDismiss, category1, onMove1, changed, defaults, 1);
                }
                return;
            }
            // The name state is seeded from group.name only when its slot is first filled. It is
            // not rebuilt when group changes, so typed edits survive recomposition while this slot
            // is held.
            Object nameValue = p_2.e(492611376, composer, false);
            if (nameValue == empty) {
                nameValue = d_2.P(group.name, policy);
                composer.e0(nameValue);
            }
            Z_2 name = (Z_2) nameValue;
            Object requesterValue = p_2.e(492612938, composer, false);
            o_2 focusRequester = (o_2) (requesterValue == empty ? p_2.c(composer) : requesterValue);
            composer.q(false);
            String groupKey = group.key;
            k_2.e(groupKey, "key");
            // Regular-key status, favorite membership, sort state and the meChannel state are all
            // read here. Each is passed into GroupEditDialogContent, so the dialog body does not
            // collect the AppState flows itself.
            boolean isRegularKey = FolderUtils.isRegularKey(groupKey);
            R0_2 favoriteKeys = C4.l_2.p(AppState.favoriteGroupsReadOnly, composer);
            Z_2 sortState = C4.l_2.p(AppState.sortState, composer);
            Z_2 meChannelState = C4.l_2.p(AppState.meChannelState, composer);
            boolean isFavorite = ((Set) favoriteKeys.getValue()).contains(groupKey);
            // showSizedDialog is called with defaults 6, which marks both minimal and maxWidth as
            // defaulted. They resolve to false and 0, so this dialog always gets the fixed 520dp
            // width. dirty >> 3 & 0xe moves the onDismiss slot into the first slot, and 0xc00
            // marks the content slot as static.
            showSizedDialog(onDismiss, false, 0,
                    Q.b_2.c(1165013382, new GroupEditDialogContent(isRegularKey, group, focusRequester, onDismiss,
                            isFavorite, dialogVisible, name, onMove1, meChannelState, sortState), composer),
                    composer, dirty >> 3 & 0xe | 0xc00, 6);
        }
        // Restart variant 2 covers both the normal path and the bypassed path. It captures the
        // original changed and defaults together with the resolved category1 and onMove1.
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CommonContentLambda(group, onDismiss, category1, onMove1, changed, defaults, 2);
        }
    }

    /**
     * Shows a dialog around {@code content}. A positive {@code maxWidth} is used, bounded by the
     * screen width; otherwise the width is 520dp, or up to 520dp within the screen when
     * {@code minimal} is true.
     *
     * @param minimal   fits the 520dp width to the screen
     * @param maxWidth  explicit max width; 0 means automatic
     * @param content   the composable content rendered inside the dialog
     */
    public static final void showSizedDialog(b4.a_2 onDismiss, boolean minimal, int maxWidth, Q.a_2 content,
            ComposerImpl composer, int changed, int defaults) {
        k_2.e(onDismiss, "onDismiss");
        composer.W(1302493196);
        int dirty;
        // The slots are onDismiss 0xe, minimal 0x70, maxWidth 0x380 and content 0x1c00. Defaults
        // bit 2 covers minimal and bit 4 covers maxWidth, and a defaulted slot is marked static
        // without comparing.
        if ((changed & 6) == 0) {
            dirty = (composer.i(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int minimalDefault = defaults & 2;
        if (minimalDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.h(minimal) ? 32 : 16;
        }
        int maxWidthDefault = defaults & 4;
        if (maxWidthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.e(maxWidth) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        // The bypass test follows the same scheme as showDialog: 0x493 masks bit 0 plus the high
        // bit of the four slots, and 1170 means all four are unchanged.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.P();
        } else {
            if (minimalDefault != 0) {
                minimal = false;
            }
            if (maxWidthDefault != 0) {
                maxWidth = 0;
            }
            // For example, maxWidth 600 on a 960dp screen gives min(600, 912) = 600, and on a
            // 320dp screen gives min(600, max(272, 300)) = 300. With minimal on a 400dp screen the
            // width is min(520, 336) = 336. On a 300dp screen the floor raises 236 to 280, even
            // though that is more than the screen minus margins. When not minimal and maxWidth <=
            // 0, the width is 520 whatever the screen size.
            int screenWidthDp = ((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            int windowWidth;
            float dialogWidth;
            if (maxWidth > 0) {
                screenWidthDp -= 48;
                windowWidth = Math.min(maxWidth, screenWidthDp < 300 ? 300 : screenWidthDp);
                dialogWidth = windowWidth;
            } else if (!minimal) {
                dialogWidth = 520;
            } else {
                screenWidthDp -= 64;
                windowWidth = Math.min(520, screenWidthDp < 280 ? 280 : screenWidthDp);
                dialogWidth = windowWidth;
            }
            // The second u_2 argument is true only in the fixed-520 case. The computed width
            // reaches the content through ColumnLayoutContent, and 0x180 marks the wrapped content
            // argument as static.
            android.support.v4.media.session.b_2.b(onDismiss, new u_2(3, !minimal && maxWidth <= 0),
                    Q.b_2.c(282959203, new ColumnLayoutContent(dialogWidth, content), composer), composer,
                    dirty & 0xe | 0x180);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new CommonComposable(onDismiss, minimal, maxWidth, content, changed, defaults);
        }
    }

    /**
     * Text field that is shown directly when {@code alwaysEditing} is true, otherwise inside a
     * focusable box with a focus ring and key handling.
     */
    public static final void textField(String value, c_2 onChange, String label, U.o_2 modifier, boolean fieldFlag,
            int fieldMode, b4.a_2 onAction, boolean alwaysEditing, ComposerImpl composer, int changed, int defaults) {
        k_2.e(value, "value");
        k_2.e(onChange, "onChange");
        k_2.e(label, "label");
        composer.W(-625016188);
        int dirty;
        // The slots are value 0xe, onChange 0x70, label 0x380, modifier 0x1c00, fieldFlag 0xe000,
        // fieldMode 0x70000, onAction 0x380000 and alwaysEditing 0x1c00000. Defaults bits 8
        // through 0x80 map to the last five parameters in that order.
        if ((changed & 6) == 0) {
            dirty = (composer.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(label) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int flagDefault = 0x10 & defaults;
        if (flagDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(fieldFlag) ? 16384 : 8192;
        }
        int modeDefault = 0x20 & defaults;
        if (modeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.e(fieldMode) ? 131072 : 65536;
        }
        int actionDefault = defaults & 0x40;
        b4.a_2 onAction1;
        if (actionDefault != 0) {
            dirty |= 0x180000;
            onAction1 = onAction;
        } else {
            onAction1 = onAction;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.i(onAction) ? 1048576 : 524288;
            }
        }
        int editingDefault = 0x80 & defaults;
        if (editingDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(alwaysEditing) ? 8388608 : 4194304;
        }
        U.o_2 modifier1;
        // 0x492493 keeps bit 0 and the high bit of all eight slots, and 4793490 (0x492492) means
        // every slot reports the same value.
        if ((dirty & 0x492493) == 4793490 && composer.C()) {
            composer.P();
            modifier1 = modifier;
        } else {
            // The defaults are applied here: an empty modifier, fieldFlag false, fieldMode 5, no
            // onAction and alwaysEditing false.
            U.l_2 modifierCompanion = U.l_2.a;
            modifier1 = modifierDefault != 0 ? modifierCompanion : modifier;
            if (flagDefault != 0) {
                fieldFlag = false;
            }
            if (modeDefault != 0) {
                fieldMode = 5;
            }
            if (actionDefault != 0) {
                onAction1 = null;
            }
            if (editingDefault != 0) {
                alwaysEditing = false;
            }
            g focusManager = (g) composer.l(c0_2.g);
            F0_2 keyboard = (F0_2) composer.l(c0_2.n);
            composer.U(-594155398);
            Object editingValue = composer.L();
            T_2 empty = l_2.a;
            T_2 policy = T_2.o;
            // The editing state is seeded from alwaysEditing only when its slot is first filled.
            // Later changes to alwaysEditing reach the code through the rebuilt callbacks below,
            // not through this state.
            if (editingValue == empty) {
                editingValue = d_2.P(alwaysEditing, policy);
                composer.e0(editingValue);
            }
            Z_2 editing = (Z_2) editingValue;
            Object focusedValue = p_2.e(-594153076, composer, false);
            if (focusedValue == empty) {
                focusedValue = d_2.P(Boolean.FALSE, policy);
                composer.e0(focusedValue);
            }
            Z_2 focused = (Z_2) focusedValue;
            Object outerValue = p_2.e(-594151449, composer, false);
            o_2 outerRequester = (o_2) (outerValue == empty ? p_2.c(composer) : outerValue);
            Object innerValue = p_2.e(-594149977, composer, false);
            o_2 innerRequester = (o_2) (innerValue == empty ? p_2.c(composer) : innerValue);
            composer.q(false);
            composer.U(-594140773);
            boolean keyboardChanged = composer.g(keyboard);
            // 8388608 (0x800000) is the "changed" value of the alwaysEditing slot. startEditing is
            // rebuilt when the keyboard object differs or alwaysEditing changed, so it never keeps
            // a stale keyboard or flag.
            int editingBits = dirty & 0x1c00000;
            boolean recreateStart = keyboardChanged | editingBits == 8388608;
            Object startValue = composer.L();
            if (recreateStart || startValue == empty) {
                startValue = new PlayerTask(alwaysEditing, keyboard, editing, outerRequester, 1);
                composer.e0(startValue);
            }
            b4.a_2 startEditing = (b4.a_2) startValue;
            composer.q(false);
            // The current editing value is passed to d_2.e together with the EditFocusEffect. The
            // effect object itself is rebuilt only when alwaysEditing changes.
            Boolean editingKey = readBoolean(editing);
            composer.U(-594135237);
            boolean editingFlagChanged = editingBits == 8388608;
            Object effectValue = composer.L();
            if (editingFlagChanged || effectValue == empty) {
                effectValue = new EditFocusEffect(alwaysEditing, editing, innerRequester, null);
                composer.e0(effectValue);
            }
            e effect = (e) effectValue;
            composer.q(false);
            d_2.e(composer, effect, editingKey);
            // This is true only while the box holds focus and editing is off. For example, focused
            // true and editing false gives true, and focused true and editing true gives false.
            boolean focusedNotEditing = (Boolean) focused.getValue() && !(Boolean) editing.getValue();
            Q.a_2 fieldContent = Q.b_2.c(-1052122183, new OrbitThemedContent(fieldFlag, fieldMode, onAction1,
                    alwaysEditing, startEditing, focusManager, focusedNotEditing, value, onChange, label), composer);
            composer.U(-594085535);
            // In always-editing mode the content is drawn at full width with no box, focus ring or
            // key handler, and the method returns early with restart variant 0.
            if (alwaysEditing) {
                fieldContent.g(androidx.compose.foundation.layout.g.c(modifier1, 1.0F), composer, 48);
                composer.q(false);
                p0_2 scope = composer.u();
                if (scope != null) {
                    scope.d = new TextFieldRestartLambda(value, onChange, label, modifier1, fieldFlag, fieldMode,
                            onAction1, alwaysEditing, changed, defaults, 0);
                }
                return;
            }
            composer.q(false);
            // The ring is FocusRingEl with width 3, radius 8 and the Orbit focus color. The
            // constructor order is width, radius, color. outerRequester is then attached, so
            // startEditing can target the outer box.
            U.o_2 fillWidth = androidx.compose.foundation.layout.g.c(modifier1, 1.0F);
            Orbit.Companion.getClass();
            long ringColor = Orbit.focusColor();
            r_2 ringSpec = FocusMarkerKt.focusMarkerKey;
            k_2.e(fillWidth, "$this$focusRing");
            U.o_2 ringed = androidx.compose.ui.focus.a_2.b(fillWidth.e(new FocusRingEl(3, 8, ringColor)),
                    outerRequester);
            // This focus listener is built once with no inputs to compare, because it captures
            // only the focused and editing states, which are themselves held in slots.
            composer.U(-594074298);
            Object focusChangeValue = composer.L();
            if (focusChangeValue == empty) {
                focusChangeValue = new SearchCallbacks(focused, editing, 0);
                composer.e0(focusChangeValue);
            }
            c_2 onFocusChanged = (c_2) focusChangeValue;
            composer.q(false);
            U.o_2 tracked = androidx.compose.ui.focus.a_2.c(ringed, onFocusChanged);
            // The key handler is rebuilt only when the focus manager instance differs, because it
            // captures that manager along with editing.
            composer.U(-594070352);
            boolean managerChanged = composer.i(focusManager);
            Object keyValue = composer.L();
            if (managerChanged || keyValue == empty) {
                keyValue = new KeyEventHandler(focusManager, 0, editing);
                composer.e0(keyValue);
            }
            c_2 onKey = (c_2) keyValue;
            composer.q(false);
            U.o_2 boxModifier = androidx.compose.foundation.e.b(androidx.compose.ui.input.key.a_2.b(tracked, onKey),
                    null, 3);
            // Emits the box layout node directly. It sets the measure policy, the locals and the
            // materialized modifier on the node. The composite key is updated when composer.O
            // holds or the stored value differs from compositeKey.
            F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int compositeKey = composer.P;
            k0_2 locals = composer.n();
            U.o_2 materialized = U.a_2.d(boxModifier, composer);
            h_2.i.getClass();
            f_2 nodeFactory = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            d_2.b0(composer, t0.g.f, measurePolicy);
            d_2.b0(composer, t0.g.e_2, locals);
            t0.e keySetter = t0.g.g;
            if (composer.O || !k_2.a(composer.L(), compositeKey)) {
                ComposeUtils.updateCompositeKey(compositeKey, composer, compositeKey, keySetter);
            }
            d_2.b0(composer, t0.g.d, materialized);
            // The inner field fills the width and carries innerRequester.
            // ValueSetterLambda(editing, 10) is attached to it, and q(true) then closes the node
            // opened by Y().
            U.o_2 inner = androidx.compose.ui.focus.a_2.b(
                    androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0F), innerRequester);
            composer.U(-1808867841);
            Object focusEventValue = composer.L();
            if (focusEventValue == empty) {
                focusEventValue = new ValueSetterLambda(editing, 10);
                composer.e0(focusEventValue);
            }
            c_2 onFocusEvent = (c_2) focusEventValue;
            composer.q(false);
            fieldContent.g(androidx.compose.ui.focus.a_2.a(inner, onFocusEvent), composer, 48);
            composer.q(true);
        }
        p0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new TextFieldRestartLambda(value, onChange, label, modifier1, fieldFlag, fieldMode, onAction1,
                    alwaysEditing, changed, defaults, 1);
        }
    }

    /**
     * The cast to Boolean is followed by unboxing, so a null held in the state throws
     * NullPointerException.
     */
    public static final boolean readBoolean(Z_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Runs {@code onDismiss} after a 48 ms delay.
     */
    public static final void dismissDelayed(b4.a_2 onDismiss) {
        ((Handler) handler.getValue()).postDelayed(new ActionRunnable(onDismiss, 1), 48L);
    }

    /**
     * Resolves the effective title: the expiry message if set, otherwise the search query.
     */
    public static final String resolveTitle(ComposerImpl composer) {
        composer.U(-1395980948);
        // The expiry message is read once before the effect, as the value passed to d_2.e, and
        // read again afterwards for the returned title.
        R0_2 queryState = C4.l_2.p(AppState.searchQueryFlow, composer);
        Z_2 expiryState = C4.l_2.p(AppState.expiryMessageReadOnly, composer);
        String pageTitleSnapshot = (String) expiryState.getValue();
        composer.U(-1376354929);
        // ExpiryNoticeEffect is rebuilt only when the expiryState object itself differs, not when
        // its value changes.
        boolean invalid = composer.g(expiryState);
        Object remembered = composer.L();
        if (invalid || remembered == l_2.a) {
            remembered = new ExpiryNoticeEffect(expiryState, null);
            composer.e0(remembered);
        }
        e effect = e.of((kotlin.jvm.functions.Function2) remembered);
        composer.q(false);
        d_2.e(composer, effect, pageTitleSnapshot);
        String expiryMessage = (String) expiryState.getValue();
        // A zero-length expiry message falls back to the search query. Any other expiry message
        // wins, even when a query is present.
        String title = expiryMessage.length() == 0 ? (String) queryState.getValue() : expiryMessage;
        composer.q(false);
        return title;
    }

    /**
     * Adds a key handler that moves focus to {@code nextFocusRequester}; no-op if it is null.
     */
    public static final U.o_2 withKeyDownHandler(U.o_2 modifier, o_2 nextFocusRequester) {
        k_2.e(modifier, "<this>");
        // A null requester returns the modifier untouched, so callers can chain this without
        // checking first.
        if (nextFocusRequester == null) {
            return modifier;
        }
        // KeyHandler variant 0 is bound to the next requester. withKeyUpHandler uses variant 1
        // with the previous requester.
        return androidx.compose.ui.input.key.a_2.b(modifier, new KeyHandler(nextFocusRequester, 0));
    }

    /**
     * Adds a composed focus modifier for {@code requester}; no-op if it is null.
     */
    public static U.o_2 withFocusHandler(U.o_2 modifier, o_2 requester) {
        k_2.e(modifier, "<this>");
        // ScreenLambda is added through U.a_2.b with requester. A null requester leaves the
        // modifier unchanged.
        return requester != null
                ? U.a_2.b(modifier, new ScreenLambda(null, 0, requester))
                : modifier;
    }

    /**
     * Adds a key handler that moves focus to {@code prevFocusRequester}; no-op if it is null.
     */
    public static final U.o_2 withKeyUpHandler(U.o_2 modifier, o_2 prevFocusRequester) {
        k_2.e(modifier, "<this>");
        if (prevFocusRequester == null) {
            return modifier;
        }
        // Mirrors withKeyDownHandler, but with KeyHandler variant 1 and the previous requester.
        return androidx.compose.ui.input.key.a_2.b(modifier, new KeyHandler(prevFocusRequester, 1));
    }

    /**
     * Modifier with a FocusRequester and a focus state that are both keyed to {@code screenKey}.
     */
    public static final U.o_2 focusTracker(String screenKey, ComposerImpl composer) {
        composer.U(-258251363);
        composer.U(226734625);
        // The requester and the focused flag are both recreated whenever screenKey differs. A new
        // key therefore starts with a fresh requester and focused set to false.
        boolean keyChanged = composer.g(screenKey);
        Object requesterValue = composer.L();
        T_2 empty = l_2.a;
        o_2 requester = (o_2) (keyChanged || requesterValue == empty ? p_2.c(composer) : requesterValue);
        composer.q(false);
        composer.U(226736230);
        boolean keyChanged2 = composer.g(screenKey);
        Object focusedValue = composer.L();
        if (keyChanged2 || focusedValue == empty) {
            focusedValue = d_2.P(Boolean.FALSE, T_2.o);
            composer.e0(focusedValue);
        }
        Z_2 focused = (Z_2) focusedValue;
        composer.q(false);
        composer.U(226738397);
        // FocusRequestEffect is rebuilt when either the focused state or the requester object
        // differs. It is then passed to d_2.e together with screenKey.
        boolean invalid = composer.g(focused) | composer.g(requester);
        Object effectValue = composer.L();
        if (invalid || effectValue == empty) {
            effectValue = new FocusRequestEffect(focused, requester, null);
            composer.e0(effectValue);
        }
        e effect = (e) effectValue;
        composer.q(false);
        d_2.e(composer, effect, screenKey);
        // The requester is attached first and the focus listener second.
        // ValueSetterLambda(focused, 9) writes focus changes into the focused state that the
        // effect reads.
        U.o_2 withRequester = androidx.compose.ui.focus.a_2.b(U.l_2.a, requester);
        composer.U(226745086);
        boolean focusedChanged = composer.g(focused);
        Object listenerValue = composer.L();
        if (focusedChanged || listenerValue == empty) {
            listenerValue = new ValueSetterLambda(focused, 9);
            composer.e0(listenerValue);
        }
        c_2 onFocusChanged = (c_2) listenerValue;
        composer.q(false);
        U.o_2 result = androidx.compose.ui.focus.a_2.c(withRequester, onFocusChanged);
        composer.q(false);
        return result;
    }

    /**
     * Applies the shared composed focus key modifier.
     */
    public static final U.o_2 focusable(U.o_2 modifier) {
        k_2.e(modifier, "<this>");
        // Every caller gets the same shared SettingsItems2.focusKeyModifier added through U.a_2.b.
        return U.a_2.b(modifier, SettingsItems2.focusKeyModifier);
    }

    /**
     * Key event modifier backed by a remembered {@link SelectKeyHandler}.
     */
    public static final U.o_2 keyHandler(ComposerImpl composer) {
        U.l_2 modifier = U.l_2.a;
        Object handlerValue = p_2.f(composer, -1540319882, 1562718214);
        T_2 empty = l_2.a;
        // A single SelectKeyHandler is created the first time this slot is filled and then reused
        // on every pass.
        if (handlerValue == empty) {
            handlerValue = new SelectKeyHandler();
            composer.e0(handlerValue);
        }
        SelectKeyHandler keysHandler = (SelectKeyHandler) handlerValue;
        composer.q(false);
        composer.U(1562720183);
        // The key listener is rebuilt only if the handler instance differs, which cannot happen
        // while the slot above is held.
        boolean invalid = composer.i(keysHandler);
        Object listenerValue = composer.L();
        if (invalid || listenerValue == empty) {
            listenerValue = new KeyEventHandler2(keysHandler, 1);
            composer.e0(listenerValue);
        }
        c_2 onKey = (c_2) listenerValue;
        composer.q(false);
        U.o_2 result = androidx.compose.ui.input.key.a_2.b(modifier, onKey);
        composer.q(false);
        return result;
    }

    /**
     * Returns true if calling {@code b()} on this FocusRequester does not throw.
     */
    public static final boolean runsSuccessfully(o_2 requester) {
        k_2.e(requester, "<this>");
        Object result;
        try {
            // Any Throwable thrown by b() is caught, including errors.
            requester.b();
            result = Boolean.TRUE;
        } catch (Throwable error) {
            result = android.support.v4.media.session.b_2.I(error);
        }
        Boolean fallback = Boolean.FALSE;
        // TRUE from the try block passes through. A caught Throwable is passed through b_2.I, and
        // any result that is an N3.j_2 maps to false.
        return (Boolean) (result instanceof N3.j_2 ? fallback : result);
    }

    // The names callers give the members above. The dialog state's local:
    public static final S0_2 sharedState = dialogState;
    public static final S0_2 sharedLocal = dialogState;
    public static final S0_2 getDialogState$delegate = dialogState;
    public static final S0_2 LocalBackHandler = dialogState;

    // The text field (textField):
    public static void OrbitTextField(String value, kotlin.jvm.functions.Function1 onChange, String label, U.o_2 modifier, boolean fieldFlag,
            int fieldMode, kotlin.jvm.functions.Function0 onAction, boolean alwaysEditing, ComposerImpl composer, int changed, int defaults) {
        textField(value, c_2.of(onChange), label, modifier, fieldFlag, fieldMode, b4.a_2.of(onAction), alwaysEditing, composer, changed, defaults);
    }

    public static void SettingTextField(String value, kotlin.jvm.functions.Function1 onChange, String label, U.o_2 modifier, boolean fieldFlag,
            int fieldMode, kotlin.jvm.functions.Function0 onAction, boolean alwaysEditing, ComposerImpl composer, int changed, int defaults) {
        textField(value, c_2.of(onChange), label, modifier, fieldFlag, fieldMode, b4.a_2.of(onAction), alwaysEditing, composer, changed, defaults);
    }

    public static void outlinedTextField(String value, kotlin.jvm.functions.Function1 onChange, String label, U.o_2 modifier, boolean fieldFlag,
            int fieldMode, kotlin.jvm.functions.Function0 onAction, boolean alwaysEditing, ComposerImpl composer, int changed, int defaults) {
        textField(value, c_2.of(onChange), label, modifier, fieldFlag, fieldMode, b4.a_2.of(onAction), alwaysEditing, composer, changed, defaults);
    }

    // The sized dialog (showSizedDialog):
    public static void Overlay(b4.a_2 onDismiss, boolean minimal, int maxWidth, Q.a_2 content, ComposerImpl composer, int changed, int defaults) {
        showSizedDialog(onDismiss, minimal, maxWidth, content, composer, changed, defaults);
    }

    public static void ModalDialog(b4.a_2 onDismiss, boolean minimal, int maxWidth, Q.a_2 content, ComposerImpl composer, int changed, int defaults) {
        showSizedDialog(onDismiss, minimal, maxWidth, content, composer, changed, defaults);
    }

    // The state, focus and key helpers:
    public static boolean canFocus(Z_2 state) { return readBoolean(state); }
    public static boolean readFlag(Z_2 state) { return readBoolean(state); }
    public static boolean requestFocusSafely(o_2 requester) { return runsSuccessfully(requester); }
    public static boolean tryRequestFocus(o_2 requester) { return runsSuccessfully(requester); }
    public static U.o_2 focusDownTo(U.o_2 modifier, o_2 requester) { return withKeyDownHandler(modifier, requester); }
    public static U.o_2 focusUpTo(U.o_2 modifier, o_2 requester) { return withKeyUpHandler(modifier, requester); }
    public static U.o_2 focusLink(U.o_2 modifier, o_2 requester) { return withFocusHandler(modifier, requester); }
    /** Modifier.focusRequester(requester), as the lazy items that carry their list's requester call it. */
    public static ui.Modifier withFocusRequester(ui.Modifier modifier, o_2 requester) { return requester == null ? modifier : androidx.compose.ui.focus.a_2.b(modifier, requester); }
    public static U.o_2 rememberFocusKey(String screenKey, ComposerImpl composer) { return focusTracker(screenKey, composer); }
    public static U.o_2 baseModifier(ComposerImpl composer) { return keyHandler(composer); }
}

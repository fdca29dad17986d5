/*
 * Mode 0 is the body of a dialog column: a title, five text lines, and a row of two buttons. The
 * first button is wired to primaryAction and gets focus once shown; the second is wired to
 * secondaryAction. Other modes are a composed modifier. Only when ScreenActions.touchscreen is set
 * does it append an element built from a focus callback, RoleValue(0) and both actions; otherwise
 * it returns the incoming modifier unchanged.
 */
package app.screens;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.ThemeKt;

import collections.ArrayUtils;
import focus.FocusHandle;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import intrinsics.Intrinsics;
import lang.Unit;
import layoutscope.Arrangements;
import layoutscope.DialogColumnScope;
import layoutscope.RowPolicies;
import layoutscope.SpacedArrangement;
import recomposer.ComposeNodeHelper;
import recomposer.ComposerEmpty;
import recomposer.CompositionLocalMap;
import recomposer.EmptySlot;
import semantics.RoleValue;
import slots.SlotHelpers;
import ui.AlignmentValues;
import ui.ColumnHelper;
import ui.Modifier;
import ui.ModifierCompanion;
import uinode.KeyHashSetter;
import uinode.NodeConstructor;
import uinode.NodeSetters;
import uinode.UiNodeFactory;

import java.util.Iterator;

/** body of the what's-new dialog (mode 0), or a clickable modifier with the two actions */
public final class WhatsNewDialogContent implements Function3 {
    public final int mode;
    /**
     * Mode 0: run by the first button; other modes: the first action given to the appended
     * element.
     */
    public final Function0 primaryAction;
    /**
     * Mode 0: run by the "Got it" button; other modes: the second action given to the element.
     */
    public final Function0 secondaryAction;

    public WhatsNewDialogContent(Function0 primaryAction, Function0 secondaryAction, int mode) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                DialogColumnScope dialogScope = (DialogColumnScope) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(dialogScope, "$this$OrbitDialog");
                Unit unit = Unit.INSTANCE;
                // When the flags masked with 17 equal 16 and C() returns true, only P() is called
                // and no dialog content is emitted.
                if ((intValue & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    ThemeKt.themedText("\u2728 What's new in TYTV 1.2", 22, 0L, true, null, 0, composerImpl, 3126, 52);
                    composerImpl.U(-1572995368);
                    // The list holds five lines, drawn in order with one text per line and the
                    // same text settings for each.
                    Iterator iterator = ArrayUtils.asList(new String[]{"\ud83d\udc64  Profiles + Kids mode: everyone gets their own favorites; kids only see what you allow (PIN-protected).",
                            "\u21c4  Several playlists: switch between them or combine them all.",
                            "\u229e  Multi-view: watch 2 or 4 channels at once (Live Sports \u2192 Multi-view).",
                            "\u21ba  Catch-up: replay past shows from the TV Guide when your provider supports it.",
                            "\u25a6  TV Guide categories, live scores and setting up from your phone."}).iterator();
                    while (iterator.hasNext()) {
                        ThemeKt.themedText((String) iterator.next(), 14, 0L, false, null, 3, composerImpl, 196656, 28);
                    }
                    // The focus handle is made only while the slot still holds the empty marker.
                    // The same handle therefore survives recomposition, and the effect below
                    // focuses the button that carries it.
                    Object remembered = SlotHelpers.startRemembered(-1572993585, composerImpl, false);
                    EmptySlot empty = ComposerEmpty.EMPTY;
                    FocusHandle focusHandle = (FocusHandle) (remembered == empty ? SlotHelpers.rememberFocusHandle(composerImpl) : remembered);
                    composerImpl.q(false);
                    SpacedArrangement spacing = Arrangements.spacedBy(10);
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The buttons sit in a row, 10 apart and centred vertically.
                    RowMeasurePolicy policy = RowPolicies.rowMeasurePolicy(spacing, AlignmentValues.CENTER_VERTICALLY, composerImpl, 6);
                    int i = composerImpl.P;
                    CompositionLocalMap localMap = composerImpl.n();
                    Modifier materialized = ColumnHelper.materialize(companion, composerImpl);
                    UiNodeFactory.companion.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.m(constructor);
                    } else {
                        composerImpl.h0();
                    }
                    ComposeNodeHelper.update(composerImpl, NodeSetters.SET_MEASURE_POLICY, policy);
                    ComposeNodeHelper.update(composerImpl, NodeSetters.SET_LOCALS, localMap);
                    KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), Integer.valueOf(i))) {
                        ComposeUtils.updateKeyHash(i, composerImpl, i, keyHashSetter);
                    }
                    ComposeNodeHelper.update(composerImpl, NodeSetters.SET_MODIFIER, materialized);
                    // Only the first button gets this focus modifier, which ties it to the
                    // remembered handle.
                    Modifier focusModifier = androidx.compose.ui.focus.a_2.b(companion, focusHandle);
                    ThemeKt.themedButton("Set up profiles", this.primaryAction, focusModifier, true, false, null, null, composerImpl, 3078, 112);
                    ThemeKt.themedButton("Got it", this.secondaryAction, null, false, false, null, null, composerImpl, 6, 124);
                    // focuses the first button once shown
                    Object effect = SlotHelpers.startRemembered(-1572984574, composerImpl, true);
                    // The RequestFocusEffect is built only while the slot is empty, so later
                    // passes reuse the stored instance.
                    if (effect == empty) {
                        effect = new RequestFocusEffect((Z.o_2) focusHandle, null);
                        composerImpl.e0(effect);
                    }
                    Function2 function2 = (Function2) effect;
                    composerImpl.q(false);
                    // The key is the constant Unit, so it is the same on every pass.
                    ComposeNodeHelper.launchedEffect(composerImpl, function2, unit);
                }
                return unit;
            }
            default: {
                Modifier modifier = (Modifier) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                composerImpl.U(-1634673890);
                // Outside touch mode no focus callback or element is added, and the modifier
                // passes through untouched.
                if (ScreenActions.touchscreen) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    composerImpl.U(-350044597);
                    Object remembered = composerImpl.L();
                    // FocusCallbacks(3) is created on the first pass only and reused after that.
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = new FocusCallbacks(3);
                        composerImpl.e0(remembered);
                    }
                    Function1 onFocus = (Function1) remembered;
                    composerImpl.q(false);
                    // then keeps whatever the caller already applied and adds the new element
                    // after it.
                    modifier = modifier.then(androidx.compose.foundation.a_2.e(androidx.compose.ui.focus.a_2.a(companion, onFocus),
                            new RoleValue(0), this.primaryAction, this.secondaryAction));
                }
                composerImpl.q(false);
                return modifier;
            }
        }
    }
}

/*
 * Holds two composable three-argument lambdas chosen by branch. Branch 0 is a lazy-list item: it
 * shows DiscoverKt.HeroCarousel when its list is non-empty, and otherwise a fixed-height box with
 * a loading text. Branch 1 is the body of an OrbitDialog for naming a list, with title text, an
 * outlined text field bound to a state holder, an optional Save card, a Cancel card, and a
 * Unit-keyed effect that receives the focus Z.o_2. The two constructors reuse the same fields for
 * different types, and invoke casts them back per branch.
 */
package app.screens;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.compose.layout.ArrangementHelper;
import app.compose.layout.ColumnScopeLike;
import app.compose.layout.RowMeasureHelper;
import app.compose.node.ComposeNodeCompanion;
import app.compose.node.ComposeNodeOps;
import app.compose.node.LayoutNodeFactory;
import app.compose.node.NodeSetter;
import app.compose.ui.ColumnHelper;
import app.compose.ui.ModifierCompanion;
import app.util.PrefsWriter;
import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.DiscoverKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ScreenMemo;
import com.alsavia.tytv.ui.ThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import recomposer.ComposeNodeHelper;
import recomposer.ComposerEmpty;
import recomposer.ComposerEmpty2;

import java.util.List;

public final class ListScreenContent implements Function3 {
    public final int branch;
    /**
     * A List of carousel entries in branch 0 and the dialog title String in branch 1.
     */
    public final Object title;
    public final Z.o_2 focusModifier;
    /**
     * In branch 0 it is passed to HeroCarousel and picks the placeholder height, and in branch 1
     * it decides whether the Save card is shown.
     */
    public final boolean compact;
    /**
     * The selection callback for HeroCarousel in branch 0 and the save callback in branch 1.
     */
    public final Function1 onSelect;
    /**
     * A Function1 in branch 0, and in branch 1 the I.Z_2 holding the name being typed.
     */
    public final Object stateHolder;
    /**
     * A ScreenMemo in branch 0 and the Function0 run by Cancel in branch 1.
     */
    public final Object memo;

    public ListScreenContent(List payload, Function1 extra, Function1 callback, ScreenMemo focusModifier, boolean compact, Z.o_2 modifier) {
        this.branch = 0;
        this.title = payload;
        this.onSelect = extra;
        this.stateHolder = callback;
        this.memo = focusModifier;
        this.compact = compact;
        this.focusModifier = modifier;
    }

    /**
     * The parameter names do not match the fields they fill: callback goes to compact,
     * focusModifier to onSelect, modifier to stateHolder, and compact to memo.
     */
    public ListScreenContent(String payload, Z.o_2 extra, boolean callback, Function1 focusModifier, I.Z_2 modifier, Function0 compact) {
        this.branch = 1;
        this.title = payload;
        this.focusModifier = extra;
        this.compact = callback;
        this.onSelect = focusModifier;
        this.stateHolder = modifier;
        this.memo = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0: {
                v.c_2 $this$item = (v.c_2) obj;
                ComposerImpl c = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // When changed & 0x11 equals 16 (for example changed = 16) and c.C() is true, only
                // c.P() runs and nothing is emitted. Any other combination, such as changed = 17,
                // builds the content.
                if ((changed & 0x11) == 16 && c.C()) {
                    c.P();
                } else if (!((List) title).isEmpty()) {
                    c.U(1782036219);
                    boolean saver = compact;
                    Z.o_2 grid = focusModifier;
                    DiscoverKt.HeroCarousel((List) title, b4.c_2.of(onSelect), b4.c_2.of((Function1) stateHolder), (ScreenMemo) memo, saver, grid, c, 0);
                    c.q(false);
                } else {
                    c.U(1782039598);
                    ModifierCompanion companion = ModifierCompanion.instance;
                    // The placeholder's size value is 268 when compact is true and 330 otherwise.
                    U.o_2 boxModifier = androidx.compose.foundation.layout.g.e(androidx.compose.foundation.layout.g.c(companion, 1.0f), compact ? 268 : 330);
                    r0.F_2 boxPolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.m, false);
                    int compositeKey = c.P;
                    I.k0_2 locals = c.n();
                    U.o_2 materialized = ColumnHelper.materialize(boxModifier, c);
                    ComposeNodeCompanion.instance.getClass();
                    LayoutNodeFactory constructor = ComposeNodeOps.constructor;
                    c.Y();
                    if (c.O) {
                        c.m(constructor);
                    } else {
                        c.h0();
                    }
                    ComposeNodeHelper.setNodeValue(c, ComposeNodeOps.setMeasurePolicy, boxPolicy);
                    ComposeNodeHelper.setNodeValue(c, ComposeNodeOps.setCompositionContext, locals);
                    NodeSetter updateBlock = ComposeNodeOps.updateBlock;
                    // The update block runs when c.O is true or when c.L() differs from the
                    // current compositeKey, the same test the dialog row uses below.
                    if (c.O || !Intrinsics.areEqual(c.L(), compositeKey)) {
                        ComposeHelpers.updateNode(compositeKey, c, compositeKey, updateBlock);
                    }
                    ComposeNodeHelper.setNodeValue(c, ComposeNodeOps.setModifier, materialized);
                    Orbit.instance.getClass();
                    // Draws size-15 text in Orbit.textColor, with 28 passed as the first padding
                    // value.
                    ThemeKt.SizedText("Loading what's new\u2026", 15, Orbit.textColor(), false, androidx.compose.foundation.layout.a_2.m(companion, 28, 0.0f, 0.0f, 0.0f, 14), 0, c, 24630, 40);
                    c.q(true);
                    c.q(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScopeLike $this$OrbitDialog = (ColumnScopeLike) obj;
                ComposerImpl c = (ComposerImpl) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$OrbitDialog, "$this$OrbitDialog");
                Unit unit = Unit.INSTANCE;
                if ((changed & 0x11) == 16 && c.C()) {
                    c.P();
                } else {
                    ThemeKt.SizedText((String) title, 20, 0L, true, null, 0, c, 3120, 52);
                    I.Z_2 delayMs = (I.Z_2) stateHolder;
                    // The field shows whatever the holder currently contains, read as a String
                    // despite the variable's name.
                    String name = (String) delayMs.getValue();
                    c.U(-1033024360);
                    Object nameSetter = c.L();
                    ComposerEmpty empty = ComposerEmpty2.empty;
                    // The setter is created only when c.L() yields the ComposerEmpty2.empty
                    // marker, and is then passed to c.e0, so later passes reuse the same
                    // ValueSetterLambda for this holder.
                    if (nameSetter == empty) {
                        nameSetter = new ValueSetterLambda(delayMs, 13);
                        c.e0(nameSetter);
                    }
                    Function1 onNameChange = (Function1) nameSetter;
                    c.q(false);
                    ModifierCompanion companion = ModifierCompanion.instance;
                    U.o_2 fieldModifier = androidx.compose.ui.focus.a_2.b(companion, focusModifier);
                    c.U(-1033018965);
                    boolean saveEnabled = compact;
                    boolean changedEnabled = c.h(saveEnabled);
                    Function1 onSave = onSelect;
                    boolean invalid = changedEnabled | c.g(onSave);
                    Object doneAction = c.L();
                    // The done action is rebuilt when c.h(saveEnabled) or c.g(onSave) reports
                    // true, or when the slot still holds the empty marker. The two results are
                    // joined with a non-short-circuit OR, so both calls always run.
                    if (invalid || doneAction == empty) {
                        doneAction = new GroupLockToggle(saveEnabled, b4.c_2.of(onSave), delayMs);
                        c.e0(doneAction);
                    }
                    Function0 onDone = (Function0) doneAction;
                    c.q(false);
                    CommonKt.outlinedTextField(name, onNameChange, "List name (up to 24 letters)", fieldModifier, false, 1, onDone, false, c, 196656, 144);
                    RowMeasurePolicy pager = RowMeasureHelper.rowMeasurePolicy(ArrangementHelper.spacedBy(10), U.b_2.s, c, 6);
                    int compositeKey = c.P;
                    I.k0_2 locals = c.n();
                    U.o_2 rowModifier = ColumnHelper.materialize(companion, c);
                    ComposeNodeCompanion.instance.getClass();
                    LayoutNodeFactory constructor = ComposeNodeOps.constructor;
                    c.Y();
                    if (c.O) {
                        c.m(constructor);
                    } else {
                        c.h0();
                    }
                    ComposeNodeHelper.setNodeValue(c, ComposeNodeOps.setMeasurePolicy, pager);
                    ComposeNodeHelper.setNodeValue(c, ComposeNodeOps.setCompositionContext, locals);
                    NodeSetter updateBlock = ComposeNodeOps.updateBlock;
                    if (c.O || !Intrinsics.areEqual(c.L(), compositeKey)) {
                        ComposeHelpers.updateNode(compositeKey, c, compositeKey, updateBlock);
                    }
                    ComposeNodeHelper.setNodeValue(c, ComposeNodeOps.setModifier, rowModifier);
                    c.U(-1395659665);
                    // Save appears only when compact is true, and its ActionCallback2 is rebuilt
                    // whenever c.g(onSave) reports true.
                    if (saveEnabled) {
                        c.U(-1395658814);
                        boolean saveChanged = c.g(onSave);
                        Object saveAction = c.L();
                        if (saveChanged || saveAction == empty) {
                            saveAction = new ActionCallback2(functions.Function1.of(onSave), delayMs, 0);
                            c.e0(saveAction);
                        }
                        Function0 onSaveClick = (Function0) saveAction;
                        c.q(false);
                        ThemeKt.ThemedCard("Save", onSaveClick, null, true, false, null, null, c, 3078, 116);
                    }
                    c.q(false);
                    // Cancel is always shown and runs memo directly, without a cached wrapper.
                    ThemeKt.ThemedCard("Cancel", (Function0) memo, null, false, false, null, null, c, 6, 124);
                    Object focusEffect = PrefsWriter.endThenStartGroup(-1033010872, c, true);
                    if (focusEffect == empty) {
                        // Created once, when the slot holds the empty marker, and given the focus
                        // Z.o_2 with a null second argument.
                        focusEffect = new RetryLoop(focusModifier, null);
                        c.e0(focusEffect);
                    }
                    Function2 effect = (Function2) focusEffect;
                    c.q(false);
                    // The effect is keyed on Unit.INSTANCE, a constant, so the key itself never
                    // changes between passes.
                    ComposeNodeHelper.setContent(c, effect, unit);
                }
                return unit;
            }
        }
    }
}

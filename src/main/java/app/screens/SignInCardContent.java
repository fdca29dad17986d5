/*
 * Composable content lambda with two layouts selected by `kind`, each built by emitting layout
 * nodes directly on the ComposerImpl. Kind 0 comes from the MutableState constructor: a full-width
 * row holding one line of text and, while the state is true, a thin caret drawn after it. Kind 1
 * comes from the String constructor: a box with an optional focus indicator and a column
 * containing a sized title, an optional meta row and, when selected, a progress bar. The fields
 * mean different things per kind, so every read of `maxWidth`, `textSize` and `extra` must match
 * its branch.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.GuideScreenKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import core.Unit;
import functions.Function3;
import graphics.Colors;
import graphics.Shapes;
import intrinsics.Intrinsics;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ContentScope;
import layout.Gaps;
import layout.RowPolicies;
import layout.Spacers;
import measure.LayoutPolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import recomposer.ComposeNodeHelper;
import runtime.CompositionLocals;
import recomposer.MutableState;
import recomposer.ReadOnlyState;
import ui.Alignment;
import ui.ColumnHelper;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;
import units.TextUnits;

public final class SignInCardContent implements Function3 {
    /**
     * 0 selects the text-and-caret row; any other value selects the card layout. `invoke` switches
     * on it.
     */
    public final int kind;
    /**
     * Kind 0 passes it, with `textSize`, as the two numbers of the `a_2.j` modifier call. Kind 1
     * treats it as the width compared against 140, 70 and 150.
     */
    public final float maxWidth;
    /**
     * Kind 0 passes it as the second number to `a_2.j`; kind 1 passes it as the first argument of
     * `ThemeKt.progressBar`.
     */
    public final float textSize;
    public final String text;
    /**
     * Holds a MutableState of Boolean for kind 0 and a String for kind 1; `invoke` casts it to
     * match the branch.
     */
    public final Object extra;
    /**
     * `focused`, `selected` and `featured` decide colours, font sizes and which optional children
     * are emitted.
     */
    public final boolean focused;
    public final boolean selected;
    public final boolean featured;

    public SignInCardContent(float maxWidth, float textSize, String text, boolean focused, boolean selected, boolean featured, MutableState extra) {
        kind = 0;
        this.maxWidth = maxWidth;
        this.textSize = textSize;
        this.text = text;
        this.focused = focused;
        this.selected = selected;
        this.featured = featured;
        this.extra = extra;
    }

    public SignInCardContent(boolean focused, String text, float maxWidth, boolean selected, boolean featured, float textSize, String extra) {
        kind = 1;
        this.focused = focused;
        this.text = text;
        this.maxWidth = maxWidth;
        this.selected = selected;
        this.featured = featured;
        this.textSize = textSize;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    ContentScope surface = (ContentScope) p1;
                    ComposerImpl composer = (ComposerImpl) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(surface, "$this$Surface");
                    // When the changed bits masked by 17 equal 16 (bit 4 set, bit 0 clear) and
                    // `composer.C()` is true, only `composer.P()` runs and no children are
                    // emitted.
                    if ((changed & 17) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        Modifier padded = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0f), maxWidth, textSize);
                        VerticalAlignment arrangement = Alignment.rowCenter;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.forRow, arrangement, composer, 48);
                        // The key hash and current locals are read before the node is started, so
                        // they can be applied to it by the setters below.
                        int keyHash = composer.P;
                        CompositionLocals locals = composer.n();
                        Modifier materialized = ColumnHelper.materialize(padded, composer);
                        UiNode.companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        // `composer.m` receives the factory when `composer.O` is set; otherwise
                        // `h0` is called. Measure policy, locals, key hash and modifier are then
                        // applied in that order.
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        ComposeNodeHelper.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                        ComposeNodeHelper.set(composer, NodeSetters.setLocals, locals);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        // The key-hash setter runs only when `composer.O` is set or the stored
                        // `L()` value differs from `keyHash`, which avoids a repeated setter call.
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            NodeHelpers.setCompositeKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeNodeHelper.set(composer, NodeSetters.setModifier, materialized);
                        boolean focused = this.focused;
                        ReadOnlyState mutableState = (MutableState) this.extra;
                        long textColor;
                        // Focused with the state false gives `Orbit.mutedColor()`. Unfocused, or
                        // focused while the state is true, gives `Colors.light`.
                        if (focused && !((Boolean) mutableState.getValue()).booleanValue()) {
                            Orbit.Companion.getClass();
                            textColor = Orbit.mutedColor();
                        } else {
                            textColor = Colors.light;
                        }
                        boolean selected = this.selected;
                        boolean featured = this.featured;
                        // Size table: selected and featured gives 26sp, selected only gives 32sp,
                        // featured only gives 18sp, neither gives 20sp. The combined case must be
                        // tested first, or a selected featured item would fall into the 32sp
                        // branch.
                        long fontSize = selected && featured ? TextUnits.sp(26) : selected ? TextUnits.sp(32) : featured ? TextUnits.sp(18) : TextUnits.sp(20);
                        // Only selected text gets extra letter spacing: 3sp instead of 0.
                        long letterSpacing = selected ? TextUnits.sp(3) : TextUnits.sp(0);
                        // Text, colour, font size and letter spacing are the only computed values
                        // in this call; every other argument is a constant.
                        TextKt.a(text, null, textColor, fontSize, null, null, null, letterSpacing, null, null, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122738);
                        // `U(2011472969)` is always called and is matched by the `q(false)` after
                        // the block, so the group is opened and closed whether or not the caret is
                        // drawn.
                        composer.U(2011472969);
                        if (((Boolean) mutableState.getValue()).booleanValue()) {
                            // `caretWidth` 4 goes to `a_2.m` and to `g.h`. `g.h` also takes 28
                            // when selected or 22 otherwise. The result is tagged "signin-caret"
                            // and drawn with `Orbit.caretColor()` on `Shapes.rect`.
                            float caretWidth = 4;
                            Modifier caret = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.g.h(androidx.compose.foundation.layout.a_2.m(modifierCompanion, caretWidth, 0.0f, 0.0f, 0.0f, 14), caretWidth, selected ? 28 : 22), "signin-caret");
                            Orbit.Companion.getClass();
                            androidx.compose.foundation.layout.b_2.a(androidx.compose.foundation.a_2.b(caret, Orbit.caretColor(), Shapes.rect), composer, 0);
                        }
                        // `q(false)` matches the `U` call above. `q(true)` matches the row node
                        // opened with `Y()`.
                        composer.q(false);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ContentScope cardScope = (ContentScope) p1;
                    ComposerImpl composer = (ComposerImpl) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$FocusCard");
                    // Same skip test as kind 0: the masked bits equal 16 and `composer.C()` is
                    // true.
                    if ((changed & 17) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // The outer box uses the shared `g.c` element as its whole modifier, with
                        // no further chain.
                        FillElement fill = androidx.compose.foundation.layout.g.c;
                        LayoutPolicy boxPolicy = androidx.compose.foundation.layout.b_2.e(Alignment.boxDefault, false);
                        int keyHash = composer.P;
                        CompositionLocals locals = composer.n();
                        Modifier materialized = ColumnHelper.materialize(fill, composer);
                        UiNode.companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        // The setters are kept in locals because the box, the column and the
                        // optional row all reuse them, together with the single factory.
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        ComposeNodeHelper.set(composer, setMeasurePolicy, boxPolicy);
                        NodeSetter setLocals = NodeSetters.setLocals;
                        ComposeNodeHelper.set(composer, setLocals, locals);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            NodeHelpers.setCompositeKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeSetter setModifier = NodeSetters.setModifier;
                        ComposeNodeHelper.set(composer, setModifier, materialized);
                        androidx.compose.foundation.layout.e boxScope = androidx.compose.foundation.layout.e.a;
                        composer.U(560868377);
                        // The focus indicator is emitted inside the box only while focused, before
                        // the column. `Alignment.indicatorAlign` and 6 are passed through `a_2.i`.
                        if (focused) {
                            ScreenComponents.focusIndicator(androidx.compose.foundation.layout.a_2.i(boxScope.a(Alignment.indicatorAlign), (float) 6), 0, composer, 0, 2);
                        }
                        composer.q(false);
                        // The column gets 8 and 5f through `a_2.j` and is start-aligned. It
                        // becomes a child of the box because the box node is still open.
                        Modifier columnPadding = androidx.compose.foundation.layout.a_2.j(modifierCompanion, (float) 8, 5f);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.forColumn, Alignment.columnStart, composer, 0);
                        int columnKeyHash = composer.P;
                        CompositionLocals columnLocals = composer.n();
                        Modifier columnModifier = ColumnHelper.materialize(columnPadding, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        ComposeNodeHelper.set(composer, setMeasurePolicy, columnPolicy);
                        ComposeNodeHelper.set(composer, setLocals, columnLocals);
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(columnKeyHash))) {
                            NodeHelpers.setCompositeKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ComposeNodeHelper.set(composer, setModifier, columnModifier);
                        String title = text;
                        int length = title.length();
                        float width = maxWidth;
                        // The title size is 14 only when the text has at most 34 characters and
                        // the width is at least 140; otherwise it is 12. For example, "News" at
                        // width 160 gives 14, the same title at 120 gives 12, and a 40-character
                        // title gives 12 at any width.
                        int titleSize = length <= 34 && Float.compare(width, (float) 140) >= 0 ? 14 : 12;
                        boolean selected = this.selected;
                        long titleColor;
                        // Title colour: selected gives `Colors.light`; otherwise featured gives
                        // `Orbit.mutedColor()`; otherwise it is `Orbit.dimColor()`.
                        if (selected) {
                            titleColor = Colors.light;
                        } else if (featured) {
                            Orbit.Companion.getClass();
                            titleColor = Orbit.mutedColor();
                        } else {
                            Orbit.Companion.getClass();
                            titleColor = Orbit.dimColor();
                        }
                        ThemeKt.label(title, titleSize, titleColor, selected, null, 2, composer, 196608, 16);
                        Spacers.spacer(Gaps.small(), composer);
                        composer.U(-418258711);
                        // The meta row appears only when the width is at least 70. Inside it, the
                        // status icon also needs `selected` and a width of at least 150. So a
                        // selected card at width 100 shows the meta text but no icon.
                        if (Float.compare(width, (float) 70) >= 0) {
                            VerticalAlignment rowAlignment = Alignment.rowCenter;
                            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.forRow, rowAlignment, composer, 48);
                            int rowKeyHash = composer.P;
                            CompositionLocals rowLocals = composer.n();
                            Modifier rowModifier = ColumnHelper.materialize(modifierCompanion, composer);
                            composer.Y();
                            if (composer.O) {
                                composer.m(factory);
                            } else {
                                composer.h0();
                            }
                            ComposeNodeHelper.set(composer, setMeasurePolicy, rowPolicy);
                            ComposeNodeHelper.set(composer, setLocals, rowLocals);
                            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(rowKeyHash))) {
                                NodeHelpers.setCompositeKey(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            ComposeNodeHelper.set(composer, setModifier, rowModifier);
                            composer.U(1439817701);
                            if (selected && Float.compare(width, (float) 150) >= 0) {
                                GuideScreenKt.statusIcon(0, composer);
                                Spacers.spacer(androidx.compose.foundation.layout.g.m(modifierCompanion, 6), composer);
                            }
                            composer.q(false);
                            composer.U(1439820706);
                            // `extra` is cast to String here, so this branch needs the kind 1
                            // constructor. An empty string leaves the row without a label.
                            String meta = (String) this.extra;
                            if (meta.length() > 0) {
                                Orbit.Companion.getClass();
                                // The meta label is size 11, in the highlight colour when selected
                                // and in the muted colour otherwise.
                                ThemeKt.label(meta, 11, selected ? Orbit.highlightColor() : Orbit.mutedColor(), false, null, 0, composer, 48, 56);
                            }
                            composer.q(false);
                            composer.q(true);
                        }
                        // Closes the group opened by `U(-418258711)`, whether or not the row was
                        // emitted.
                        composer.q(false);
                        composer.U(-418249786);
                        if (selected) {
                            // The progress bar is emitted only when selected. Its modifier is
                            // `g.c` with 1.0f, then `a_2.m` with 3 as its second number.
                            // `textSize` is the bar's first argument.
                            Modifier progressModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.g.c(modifierCompanion, 1.0f), 0.0f, 3, 0.0f, 0.0f, 13);
                            ThemeKt.progressBar(textSize, progressModifier, 0L, composer, 48, 4);
                        }
                        composer.q(false);
                        // The two `q(true)` calls close the column and then the box, matching the
                        // order in which the two nodes were opened.
                        composer.q(true);
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Builds a twelve-key numeric keypad as the content of a BoxWithConstraints scope. Keys 1 to 9
 * fill three rows, and a last row holds the (char) 9003 key, 0 and a key labelled OK. The gap, key
 * width and key height are worked out first from screenWidth and the box's maxWidth. Then a column
 * of four rows is emitted, each row emitting three keys through ChannelActions.keypadKey. Each
 * key's click action is a cached KeyPressAction holding its character and the three callbacks, and
 * only the first key is paired with the focus requester.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import java.util.List;

import ui.Modifier;
import ui.ModifierCompanion;
import ui.Alignment;
import ui.ColumnHelper;
import layout.BoxWithConstraintsScope;
import layout.ColumnPolicies;
import layout.RowMeasureHelper;
import layout.ArrangementHelper;
import layout.ArrangementSpec;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import intrinsics.Intrinsics;
import core.Unit;
import collections.ListUtils;
import units.Dp;
import focus.FocusRequester;
import node.ComposeNodeOps;
import node.LayoutNodeFactory;
import node.NodeSetter;
import recomposer.ComposeNodeHelper;
import recomposer.CompositionContext;
import recomposer.ComposerEmpty2;

/**
 * Lays out a 4x3 keypad inside a BoxWithConstraints, sizing keys and gaps by the available width.
 */
public final class KeypadContent implements Function3 {

    /**
     * Compared against 420 and 520 to pick the gap and the height scale; zero or negative values
     * fall through to the widest settings (gap 8, scale 1.0).
     */
    public final int screenWidth;
    /**
     * When set and the width is between 1 and 519, the height scale is multiplied by a further
     * 0.85 before being passed with 0.48 to b_2.s.
     */
    public final boolean shrinkKeys;
    /**
     * Despite its name this is a focus requester, attached only to the modifier of the '1' key.
     */
    public final FocusRequester modifier;
    public final long textColor;
    /**
     * The three callbacks are never called here; they go into every KeyPressAction together with
     * the key character.
     */
    public final Function0 onDigit;
    public final Function0 onDelete;
    public final Function1 onConfirm;

    public KeypadContent(int screenWidth, boolean shrinkKeys, FocusRequester modifier, long textColor, Function0 onDigit, Function0 onDelete, Function1 onConfirm) {
        this.screenWidth = screenWidth;
        this.shrinkKeys = shrinkKeys;
        this.modifier = modifier;
        this.textColor = textColor;
        this.onDigit = onDigit;
        this.onDelete = onDelete;
        this.onConfirm = onConfirm;
    }

    /**
     * Takes the box scope, the composer and a packed change mask, and returns Unit on both the
     * emitting and the skipping path.
     */
    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        int maskedChanges;
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) boxScope;
        ComposerImpl $composer = (ComposerImpl) composer;
        int changedInput = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // If neither bit 2 nor bit 4 describes the scope yet, the outcome of g on the scope picks
        // 4 or 2, and that bit is merged into the mask.
        if ((changedInput & 6) == 0) {
            int changedInput2 = $composer.g($this$BoxWithConstraints) ? 4 : 2;
            maskedChanges = changedInput | changedInput2;
        } else {
            maskedChanges = changedInput;
        }
        // The body is skipped only when the masked bits read 18 and C() returns true; then P() is
        // called and nothing is emitted.
        if ((maskedChanges & 19) != 18 || !$composer.C()) {
            int width = screenWidth;
            // Narrower screens use smaller gaps between keys.
            float gap = width > 0 && width < 420 ? 4.0f : width > 0 && width < 520 ? 6.0f : 8.0f;
            float columns = (float) 3;
            // Two gaps sit between three keys, so a maxWidth of 300 with a gap of 4 leaves (300 -
            // 8) / 3 = 97.33 per key.
            float maxWidth = ($this$BoxWithConstraints.maxWidth() - gap * ((float) 2)) / columns;
            Comparable atLeast = android.support.v4.media.session.b_2.x(new Dp(maxWidth), new Dp(56));
            Dp upperBound = new Dp(120);
            // The comparison caps the result at 120, so even a very wide box yields keys no wider
            // than 120; keySize sets both the key width and the starting height.
            float keySize = ((Dp) (((Dp) atLeast).compareTo(upperBound) > 0 ? upperBound : atLeast)).value;
            // For a keySize of 97.33, the value 70.08 is handed to b_2.B along with 44 and 64.
            float adaptiveHeight = android.support.v4.media.session.b_2.B(keySize * 0.72f, (float) 44, (float) 64);
            // Narrow screens shorten keys: width 400 picks 0.55, width 480 picks 0.72, and
            // anything else picks 1.0.
            float heightScale = width > 0 && width < 420 ? 0.55f : width > 0 && width < 520 ? 0.72f : 1.0f;
            if (shrinkKeys) {
                if (width > 0 && width < 520) {
                    // Example: width 400 with shrinkKeys gives 0.55 * 0.85 = 0.4675, which is
                    // passed with 0.48 to b_2.s; widths of 520 or more, and 0, keep their scale.
                    heightScale = android.support.v4.media.session.b_2.s(heightScale * 0.85f, 0.48f);
                }
            }
            // If adaptiveHeight came back as 64, the width-400 scale hands 64 * 0.55 = 35.2 to
            // b_2.B with 32 and 64.
            float keyHeight = android.support.v4.media.session.b_2.B(adaptiveHeight * heightScale, (float) 32, (float) 64);
            // The row order fixes both the on-screen layout and the (row, column) indices; the
            // focus target is found by index (0, 0), so reordering rows moves it.
            Iterable rows = ListUtils.listOf(new List[]{ListUtils.listOf(new Character[]{'1', '2', '3'}),
                    ListUtils.listOf(new Character[]{'4', '5', '6'}), ListUtils.listOf(new Character[]{'7', '8', '9'}),
                    ListUtils.listOf(new Character[]{(char) 9003, '0', '\u2713'})});
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.g.c(companion, 1.0f);
            // The outer column spaces its rows by the same gap and centres them horizontally
            // inside the full-width modifier.
            ColumnMeasurePolicy $dirty = ColumnPolicies.columnMeasurePolicy(ArrangementHelper.verticalSpacing(gap), Alignment.centerHorizontally, $composer, 48);
            int currentCompositeKeyHash$iv = $composer.P;
            CompositionContext currentCompositionLocalMap$iv = $composer.n();
            Modifier $this$columnMeasurePolicy$iv = fillMaxWidth;
            Modifier modifier$iv = ColumnHelper.materialize($this$columnMeasurePolicy$iv, $composer);
            LayoutNodeFactory constructor$iv = ComposeNodeOps.constructor;
            $composer.Y();
            // When O is set, a node is made from constructor via m; otherwise h0 is called. Either
            // way the property updates below follow.
            if ($composer.O) {
                $composer.m(constructor$iv);
            } else {
                $composer.h0();
            }
            ComposeNodeHelper.update($composer, ComposeNodeOps.setMeasurePolicy, $dirty);
            ComposeNodeHelper.update($composer, ComposeNodeOps.setLocals, currentCompositionLocalMap$iv);
            NodeSetter setCompositeKeyHash$iv = ComposeNodeOps.setCompositeKeyHash;
            // reconcileKey runs only when O is set or the value read through L differs from the
            // current composite key hash.
            if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(currentCompositeKeyHash$iv))) {
                ComposeHelpers.reconcileKey(currentCompositeKeyHash$iv, $composer, currentCompositeKeyHash$iv, setCompositeKeyHash$iv);
            }
            ComposeNodeHelper.update($composer, ComposeNodeOps.setModifier, modifier$iv);
            // Opens a group around the row loop, which is closed by the q(false) after the loop
            // and before the column's q(true).
            $composer.U(2014381542);
            int rowIndex = 0;
            for (Object item$iv : rows) {
                int rowIndex2 = rowIndex + 1;
                // rowIndex can only be negative if the counter wraps past Integer.MAX_VALUE, which
                // throwIndexOverflow reports; with four rows it stays between 0 and 3.
                if (rowIndex >= 0) {
                    List<Character> row = (List<Character>) item$iv;
                    ArrangementSpec horizontalArrangement = ArrangementHelper.start;
                    // Each row uses the gap horizontally and centres its keys vertically. The
                    // row's modifier is the bare companion, so its width comes from its keys.
                    RowMeasurePolicy $changed$iv2 = RowMeasureHelper.rowMeasurePolicy(ArrangementHelper.horizontalSpacing(gap), Alignment.centerVertically, $composer, 0);
                    int currentCompositeKeyHash$iv2 = $composer.P;
                    CompositionContext currentCompositionLocalMap$iv2 = $composer.n();
                    Modifier $this$columnMeasurePolicy$iv2 = companion;
                    Modifier modifier$iv2 = ColumnHelper.materialize($this$columnMeasurePolicy$iv2, $composer);
                    LayoutNodeFactory constructor$iv2 = ComposeNodeOps.constructor;
                    $composer.Y();
                    if ($composer.O) {
                        $composer.m(constructor$iv2);
                    } else {
                        $composer.h0();
                    }
                    ComposeNodeHelper.update($composer, ComposeNodeOps.setMeasurePolicy, $changed$iv2);
                    ComposeNodeHelper.update($composer, ComposeNodeOps.setLocals, currentCompositionLocalMap$iv2);
                    NodeSetter setCompositeKeyHash$iv2 = ComposeNodeOps.setCompositeKeyHash;
                    if ($composer.O || !Intrinsics.areEqual($composer.L(), Integer.valueOf(currentCompositeKeyHash$iv2))) {
                        ComposeHelpers.reconcileKey(currentCompositeKeyHash$iv2, $composer, currentCompositeKeyHash$iv2, setCompositeKeyHash$iv2);
                    }
                    ComposeNodeHelper.update($composer, ComposeNodeOps.setModifier, modifier$iv2);
                    $composer.U(2018704322);
                    int colIndex = 0;
                    for (Object item$iv2 : row) {
                        int colIndex2 = colIndex + 1;
                        if (colIndex >= 0) {
                            char c = ((Character) item$iv2).charValue();
                            boolean isFirst = rowIndex == 0 && colIndex == 0;
                            Modifier baseModifier = companion;
                            // Only the key at index (0, 0), which is '1', is paired with the focus
                            // requester through a_2.b.
                            Modifier keyModifier = isFirst ? androidx.compose.ui.focus.a_2.b(baseModifier, modifier) : baseModifier;
                            String label = c == '\u2713' ? "OK" : String.valueOf(c);
                            // All twelve keys get the same keySize by keyHeight dimensions through
                            // g.k.
                            Modifier fixedKey = androidx.compose.foundation.layout.g.k(keyModifier, keySize, keyHeight);
                            $composer.U(1980345787);
                            // The stored action is rebuilt when c or g flags the character or any
                            // callback, or when nothing is stored yet (EMPTY). Otherwise the
                            // earlier KeyPressAction is reused.
                            boolean $dirty2 = $composer.c(c) | $composer.g(onDigit) | $composer.g(onDelete) | $composer.g(onConfirm);
                            char keyChar = c;
                            Object value$iv = $composer.L();
                            if ($dirty2 || value$iv == ComposerEmpty2.EMPTY) {
                                value$iv = new KeyPressAction(keyChar, onDigit, onDelete, b4.c_2.of(onConfirm));
                                $composer.e0(value$iv);
                            }
                            Function0 key = (Function0) value$iv;
                            $composer.q(false);
                            ChannelActions.keypadKey(label, fixedKey, textColor, key, $composer, 0);
                            colIndex = colIndex2;
                        } else {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                    // Closes the row's key group and then the row node; the same pair after the
                    // outer loop closes the column.
                    $composer.q(false);
                    $composer.q(true);
                    rowIndex = rowIndex2;
                } else {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
            }
            $composer.q(false);
            $composer.q(true);
        } else {
            $composer.P();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Card content lambda with two layouts chosen by `kind`, each emitted as nodes on the
 * ComposerImpl. Kind 0 shows a Program as a column: title, time range and, when `favorite` is
 * false, an archive-unavailable notice. Kind 1 shows a Team as a row: a filled or hollow star, a
 * spacer, the name and a muted detail label. `item` is cast to Program or Team by branch, so the
 * constructor used decides which cast is valid.
 */
package app.screens;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.Program;
import app.playlist.Team;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import core.Unit;
import functions.Function3;
import intrinsics.Intrinsics;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ContentScope;
import layout.RowPolicies;
import layout.Spacers;
import layout.Weights;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import recomposer.ComposeNodeHelper;
import runtime.CompositionLocals;
import text.StringsKt;
import ui.Alignment;
import ui.ColumnHelper;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

public final class ItemDetailContent implements Function3 {
    public final int kind;
    public final Object item;
    /**
     * In kind 0, a false value adds the archive-unavailable line. In kind 1, it chooses the star
     * glyph and its colour.
     */
    public final boolean favorite;

    public ItemDetailContent(Program program, boolean favorite) {
        kind = 0;
        this.item = program;
        this.favorite = favorite;
    }

    public ItemDetailContent(boolean favorite, Team team) {
        kind = 1;
        this.favorite = favorite;
        this.item = team;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    ContentScope cardScope = (ContentScope) p1;
                    ComposerImpl composer = (ComposerImpl) p2;
                    int changed = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$FocusCard");
                    // When the changed bits masked by 17 equal 16 and `composer.C()` is true, only
                    // `composer.P()` runs and nothing is emitted.
                    if ((changed & 17) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        // 12 and 8 go to `a_2.j` on the base modifier, and the column is
                        // start-aligned.
                        Modifier padded = androidx.compose.foundation.layout.a_2.j(ModifierCompanion.INSTANCE, 12, 8);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.forColumn, Alignment.columnStart, composer, 0);
                        int keyHash = composer.P;
                        CompositionLocals locals = composer.n();
                        Modifier materialized = ColumnHelper.materialize(padded, composer);
                        UiNode.companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        // `composer.m` gets the factory when `composer.O` is set; otherwise `h0`
                        // runs. Policy, locals, key hash and modifier are then applied in that
                        // order.
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        ComposeNodeHelper.set(composer, NodeSetters.setMeasurePolicy, columnPolicy);
                        ComposeNodeHelper.set(composer, NodeSetters.setLocals, locals);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        // The key-hash setter runs only when `composer.O` is set or `L()` differs
                        // from `keyHash`.
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            NodeHelpers.setCompositeKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeNodeHelper.set(composer, NodeSetters.setModifier, materialized);
                        Program program = (Program) item;
                        String title = program.title;
                        // A blank title, including one made only of spaces, falls back to
                        // "Programme", so the first label always has visible text.
                        if (StringsKt.isBlank(title)) {
                            title = "Programme";
                        }
                        ThemeKt.label(title, 15, 0L, true, null, 2, composer, 199728, 20);
                        // Start and end are formatted together by `ThemeKt.formatTimeRange` and
                        // drawn at size 12 in the muted colour.
                        String timeRange = ThemeKt.formatTimeRange(program.start, program.stop);
                        Orbit.Companion.getClass();
                        ThemeKt.label(timeRange, 12, Orbit.mutedColor(), false, null, 0, composer, 48, 56);
                        // `U(-31579178)` opens the group around the optional notice; the
                        // `q(false)` below closes it in both cases.
                        composer.U(-31579178);
                        if (!favorite) {
                            ThemeKt.label("Archive URL unavailable for this item", 12, Orbit.highlightColor(), false, null, 0, composer, 54, 56);
                        }
                        composer.q(false);
                        // `q(true)` matches the column node opened with `Y()`.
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
                    // Same skip test as kind 0, using the same mask and `composer.C()`.
                    if ((changed & 17) == 16 && composer.C()) {
                        composer.P();
                    } else {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        // 14 and 9 go to `a_2.j`; the row centres its children vertically through
                        // `Alignment.rowCenter`.
                        Modifier padded = androidx.compose.foundation.layout.a_2.j(modifierCompanion, 14, 9);
                        VerticalAlignment arrangement = Alignment.rowCenter;
                        RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.forRow, arrangement, composer, 48);
                        int keyHash = composer.P;
                        CompositionLocals locals = composer.n();
                        Modifier materialized = ColumnHelper.materialize(padded, composer);
                        UiNode.companion.getClass();
                        NodeFactory factory = NodeSetters.factory;
                        composer.Y();
                        if (composer.O) {
                            composer.m(factory);
                        } else {
                            composer.h0();
                        }
                        ComposeNodeHelper.set(composer, NodeSetters.setMeasurePolicy, rowPolicy);
                        ComposeNodeHelper.set(composer, NodeSetters.setLocals, locals);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                            NodeHelpers.setCompositeKey(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeNodeHelper.set(composer, NodeSetters.setModifier, materialized);
                        boolean favorite = this.favorite;
                        // A favorite gets "★" in `Orbit.favoriteColor()`; anything else gets "☆"
                        // in `Orbit.mutedColor()`.
                        String star = favorite ? "★" : "☆";
                        long starColor;
                        if (favorite) {
                            Orbit.Companion.getClass();
                            starColor = Orbit.favoriteColor();
                        } else {
                            Orbit.Companion.getClass();
                            starColor = Orbit.mutedColor();
                        }
                        ThemeKt.label(star, 17, starColor, false, null, 0, composer, 48, 56);
                        // The spacer built from `g.m` with 12 sits between the star and the team
                        // name.
                        Spacers.spacer(androidx.compose.foundation.layout.g.m(modifierCompanion, 12), composer);
                        Team team = (Team) item;
                        // Only the name label carries `Weights.weight(1.0f)`; the star and the
                        // detail labels get null in that position.
                        ThemeKt.label(team.name, 15, 0L, false, Weights.weight(1.0f), 0, composer, 48, 44);
                        Orbit.Companion.getClass();
                        long detailColor = Orbit.mutedColor();
                        ThemeKt.label(team.abbr, 12, detailColor, false, null, 0, composer, 48, 56);
                        // A single `q(true)` closes the row, because this branch opens no
                        // conditional group.
                        composer.q(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

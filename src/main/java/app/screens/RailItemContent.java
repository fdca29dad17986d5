/*
 * Renders one VodItem as a MediaCard in a rail. caseIndex chooses among four near-identical
 * variants that differ only in their group keys and in the tags given to ActionInvoker and
 * ReleaseAction. Each variant merges the item and modifier change bits into the incoming mask and
 * skips when both are reported unchanged. Otherwise it reads the current selection map to decide
 * whether the card is selected. The toggle and release actions are cached across calls, rebuilt
 * only when their inputs change, and then passed to MediaCard with the mask bits moved into its
 * parameter slots.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import java.util.Map;

import functions.Function0;
import functions.Function1;
import functions.FiveArgFunction;
import recomposer.MutableState;
import recomposer.ComposerEmpty;
import recomposer.ComposerEmpty2;
import recomposer.ReadOnlyState;
import app.playlist.VodItem;
import ui.Modifier;
import core.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders one media card of a rail, marking it selected when its key is in the selection map.
 */
public final class RailItemContent implements kotlin.jvm.functions.Function5<Integer, Object, Modifier, Object, Integer, Object> {
    /**
     * Fixed at construction. Values 0, 1 and 2 have their own branches, and any other value takes
     * the default branch.
     */
    public final int caseIndex;

    public final Function1 onToggle;
    /**
     * Holds a Map keyed by cacheKey(). It is read on every call, so a card's selection follows the
     * map's current contents.
     */
    public final MutableState selectedState;

    public RailItemContent(Function1 onToggle, MutableState selectedState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onToggle = onToggle;
        this.selectedState = selectedState;
    }

    /**
     * The index argument is never read, and i carries the change mask for this call.
     */
    @Override
    public final Object invoke(Integer index, Object item, Modifier modifier, Object composerState, Integer i) {

            final Unit invAnyway = Unit.INSTANCE;
            final ComposerEmpty empty = ComposerEmpty2.EMPTY;
            final Function1 onToggle = this.onToggle;
            final ReadOnlyState selected = this.selectedState;


            switch (caseIndex) {
                    case 0:
                        VodItem m = (VodItem) item;

                        ComposerImpl $composer12 = (ComposerImpl) composerState;
                        int changed = i.intValue();

                        Intrinsics.checkNotNullParameter(m, "m");
                        Intrinsics.checkNotNullParameter(modifier, "md");

                        int changed2 = changed;
                        // Bits 16 and 32 describe the item: if neither is set, the outcome of g on
                        // m picks 32 (flagged) or 16, and that bit is merged in.
                        if ((changed & 0x30) == 0) {
                        changed2 |= $composer12.g(m) ? 32 : 16;
                        }

                        // Bits 128 and 256 do the same for the modifier.
                        if ((changed & 384) == 0) {
                        changed2 |= $composer12.g(modifier) ? 256 : 128;
                        }

                        // 1169 is 1024 + 128 + 16 + 1. Matching 1168 means the item and modifier
                        // both carry their unflagged bits, bit 1024 is set and bit 1 is clear;
                        // only then can C() allow the skip.
                        if ((changed2 & 1169) == 1168 && $composer12.C()) {
                        $composer12.P();
                        } else {
                        // A card counts as selected when the map contains the item's cacheKey(),
                        // and the map's values are never looked at.
                        boolean isSel = ((Map) selected.getValue()).containsKey(m.cacheKey());
                        $composer12.U(1119283479);
                        // The toggle action depends on onToggle and on the item, so it is rebuilt
                        // if g flags onToggle or the item bit reads 32.
                        boolean $dirty = $composer12.g(onToggle) | ((changed2 & 112) == 32);
                        Object value$iv = $composer12.L();
                        if ($dirty || value$iv == empty) {
                            value$iv = new ActionInvoker(onToggle, m, 0);
                            $composer12.e0(value$iv);
                        }
                        Function0 toggle = (Function0) value$iv;
                        $composer12.q(false);
                        $composer12.U(1119284356);
                        // The release action depends only on the item, so a new onToggle does not
                        // rebuild it.
                        boolean $dirty2 = (changed2 & 112) == 32;
                        Object value$iv2 = $composer12.L();
                        if ($dirty2 || value$iv2 == empty) {
                            value$iv2 = new ReleaseAction(m, 0);
                            $composer12.e0(value$iv2);
                        }
                        Function0 release = (Function0) value$iv2;
                        $composer12.q(false);
                        // The mask bits are moved into place for MediaCard: item bits 16-64 shift
                        // right by 3 into 2-8, and modifier bits 128-512 shift left by 6 into
                        // 8192-32768. For example, 32 | 256 = 288 becomes 4 | 16384 = 16388.
                        MediaScreens.MediaCard(m, isSel, toggle, release, modifier, $composer12, (changed2 >> 3 & 14) | (changed2 << 6 & 57344));
                        }
                        // Unit is returned whether the body ran or was skipped.
                        return invAnyway;

                    case 1:
                        VodItem m3 = (VodItem) item;

                ComposerImpl $composer2 = (ComposerImpl) composerState;
                int changed3 = i.intValue();

                Intrinsics.checkNotNullParameter(m3, "m");
                Intrinsics.checkNotNullParameter(modifier, "md");

                int changed22 = changed3;
                if ((changed3 & 0x30) == 0) {
                changed22 |= $composer2.g(m3) ? 32 : 16;
                }

                if ((changed3 & 384) == 0) {
                changed22 |= $composer2.g(modifier) ? 256 : 128;
                }

                if ((changed22 & 1169) == 1168 && $composer2.C()) {
                $composer2.P();
                } else {
                boolean isSel2 = ((Map) selected.getValue()).containsKey(m3.cacheKey());
                $composer2.U(1119267831);
                boolean $dirty3 = $composer2.g(onToggle) | ((changed22 & 112) == 32);
                Object value$iv23 = $composer2.L();
                if ($dirty3 || value$iv23 == empty) {
                    // Case 1 uses tag 2 for both actions, along with its own group keys.
                    value$iv23 = new ActionInvoker(onToggle, m3, 2);
                    $composer2.e0(value$iv23);
                }
                Function0 toggle3 = (Function0) value$iv23;
                $composer2.q(false);
                $composer2.U(1119268708);
                boolean $dirty4 = (changed22 & 112) == 32;
                Object value$iv24 = $composer2.L();
                if ($dirty4 || value$iv24 == empty) {
                    value$iv24 = new ReleaseAction(m3, 2);
                    $composer2.e0(value$iv24);
                }
                Function0 release4 = (Function0) value$iv24;
                $composer2.q(false);
                MediaScreens.MediaCard(m3, isSel2, toggle3, release4, modifier, $composer2, (changed22 >> 3 & 14) | (changed22 << 6 & 57344));
                }
                        return invAnyway;

                    case 2:
                        VodItem mv3 = (VodItem) item;

                ComposerImpl $composer3 = (ComposerImpl) composerState;
                int changed4 = i.intValue();

                Intrinsics.checkNotNullParameter(mv3, "mv");
                Intrinsics.checkNotNullParameter(modifier, "md");

                int changed23 = changed4;
                if ((changed4 & 0x30) == 0) {
                changed23 |= $composer3.g(mv3) ? 32 : 16;
                }

                if ((changed4 & 384) == 0) {
                changed23 |= $composer3.g(modifier) ? 256 : 128;
                }

                if ((changed23 & 1169) == 1168 && $composer3.C()) {
                $composer3.P();
                } else {
                float width5 = MediaScreens.cardWidth;
                boolean isSel3 = ((Map) selected.getValue()).containsKey(mv3.cacheKey());
                $composer3.U(1729413409);
                boolean $dirty5 = $composer3.g(onToggle) | ((changed23 & 112) == 32);
                Object value$iv26 = $composer3.L();
                if ($dirty5 || value$iv26 == empty) {
                    // Case 2 pairs toggle tag 6 with release tag 5, while the default branch below
                    // uses 7 and 6.
                    value$iv26 = new ActionInvoker(onToggle, mv3, 6);
                    $composer3.e0(value$iv26);
                }
                Function0 toggle5 = (Function0) value$iv26;
                $composer3.q(false);
                $composer3.U(1729414318);
                boolean $dirty6 = (changed23 & 112) == 32;
                Object value$iv27 = $composer3.L();
                if ($dirty6 || value$iv27 == empty) {
                    value$iv27 = new ReleaseAction(mv3, 5);
                    $composer3.e0(value$iv27);
                }
                Function0 release6 = (Function0) value$iv27;
                $composer3.q(false);
                MediaScreens.MediaCard(mv3, isSel3, toggle5, release6, modifier, $composer3, (changed23 >> 3 & 14) | (changed23 << 6 & 57344));
                }
                        return invAnyway;

                    // Reached by any caseIndex other than 0, 1 or 2.
                    default:
                        VodItem mv2 = (VodItem) item;

                ComposerImpl $composer4 = (ComposerImpl) composerState;
                int changed5 = i.intValue();
                Intrinsics.checkNotNullParameter(mv2, "mv");
                Intrinsics.checkNotNullParameter(modifier, "md");
                int changed24 = changed5;
                if ((changed5 & 0x30) == 0) {
                changed24 |= $composer4.g(mv2) ? 32 : 16;
                }
                if ((changed5 & 384) == 0) {
                changed24 |= $composer4.g(modifier) ? 256 : 128;
                }
                if ((changed24 & 1169) == 1168 && $composer4.C()) {
                $composer4.P();
                } else {
                float width6 = MediaScreens.cardWidth;
                boolean isSel4 = ((Map) selected.getValue()).containsKey(mv2.cacheKey());
                $composer4.U(1729424321);
                boolean $dirty7 = $composer4.g(onToggle) | ((changed24 & 112) == 32);
                Object value$iv29 = $composer4.L();
                if ($dirty7 || value$iv29 == empty) {
                    value$iv29 = new ActionInvoker(onToggle, mv2, 7);
                    $composer4.e0(value$iv29);
                }
                Function0 toggle7 = (Function0) value$iv29;
                $composer4.q(false);
                $composer4.U(1729425230);
                boolean $dirty8 = (changed24 & 112) == 32;
                Object value$iv30 = $composer4.L();
                if ($dirty8 || value$iv30 == empty) {
                    value$iv30 = new ReleaseAction(mv2, 6);
                    $composer4.e0(value$iv30);
                }
                Function0 release8 = (Function0) value$iv30;
                $composer4.q(false);
                MediaScreens.MediaCard(mv2, isSel4, toggle7, release8, modifier, $composer4, (changed24 >> 3 & 14) | (changed24 << 6 & 57344));
                }
                        return invAnyway;
                }

    }
}

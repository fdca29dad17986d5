/*
 * A one-argument function object whose behaviour is chosen by kind, which is fixed at
 * construction. target and source are the two captured values, and each kind casts them to its own
 * types. Most kinds treat the argument as a list index: they fetch the element of source at that
 * index, pass the index and element to the function held in target, and return its result. The
 * other kinds drive layout, popup, error-cancel and placement callbacks, and return either the
 * shared N3.p_2.a value or a newly built object. The kind passed to the constructor must match the
 * types of the other two arguments, since every branch casts without checking.
 */
package app.screens;

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.node.LayoutNode;

import app.crash.CrashLambda;
import app.playlist.DispatchFunction;

import java.util.ArrayList;
import java.util.List;

public final class ItemLambda extends c4.l_2 implements b4.c_2 {
    /**
     * Selects the branch in b; any value outside 0 through 28 falls to the default branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object source;

    /**
     * Arguments arrive as target, kind, source. All fields are set before super(1) fixes the arity
     * at one argument.
     */
    public /* synthetic */ ItemLambda(Object once, int kind, Object flagRef) {
        super(1);
        this.kind = kind;
        this.target = once;
        this.source = flagRef;
    }

    // Cases 0-23 pass the index and the list element at that index to the wrapped item function.
    @Override
    public final Object b(Object value) {
        switch (kind) {
            case 0 -> {
                // Any Number is accepted and narrowed with intValue. An index outside the list
                // makes List.get throw IndexOutOfBoundsException before the target is ever called.
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 1 -> {
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 2 -> {
                int i = ((Number)value).intValue();
                // Works like the list cases, but source must be an ArrayList here, so any other
                // List implementation fails the cast.
                return ((CrashLambda)target).invoke(i, ((ArrayList)source).get(i));
            }
            case 3 -> {
                int index = ((Number)value).intValue();
                final Object row = ((List)source).get(index);
                // The row is fetched before the call, so a bad index throws without invoking the
                // DispatchFunction.
                return ((DispatchFunction)target).invoke(index, row);
            }
            case 4 -> {
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 5 -> {
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 6 -> {
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 7 -> {
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 8 -> {
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 9 -> {
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 10 -> {
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 11 -> {
                int i = ((Number)value).intValue();
                final Object row = ((List)source).get(i);
                // Cases 11 and 15 to 23 hand the index and element to an IndexedKeyMapper instead
                // of a CrashLambda. Their local names differ, but the steps are identical.
                return ((IndexedKeyMapper)target).invoke(i, row);
            }
            case 12 -> {
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 13 -> {
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 14 -> {
                int i = ((Number)value).intValue();
                return ((CrashLambda)target).invoke(i, ((List)source).get(i));
            }
            case 15 -> {
                int i = ((Number)value).intValue();
                final Object row = ((List)source).get(i);
                return ((IndexedKeyMapper)target).invoke(i, row);
            }
            case 16 -> {
                int i = ((Number)value).intValue();
                final Object row = ((List)source).get(i);
                return ((IndexedKeyMapper)target).invoke(i, row);
            }
            case 17 -> {
                int i = ((Number)value).intValue();
                final Object row = ((List)source).get(i);
                return ((IndexedKeyMapper)target).invoke(i, row);
            }
            case 18 -> {
                int i = ((Number)value).intValue();
                final Object found = ((List)source).get(i);
                return ((IndexedKeyMapper)target).invoke(i, found);
            }
            case 19 -> {
                int i = ((Number)value).intValue();
                final Object band = ((List)source).get(i);
                return ((IndexedKeyMapper)target).invoke(i, band);
            }
            case 20 -> {
                int i = ((Number)value).intValue();
                final Object st = ((List)source).get(i);
                return ((IndexedKeyMapper)target).invoke(i, st);
            }
            case 21 -> {
                int i = ((Number)value).intValue();
                final Object c = ((List)source).get(i);
                return ((IndexedKeyMapper)target).invoke(i, c);
            }
            case 22 -> {
                int i = ((Number)value).intValue();
                final Object c = ((List)source).get(i);
                return ((IndexedKeyMapper)target).invoke(i, c);
            }
            case 23 -> {
                int i = ((Number)value).intValue();
                final Object app = ((List)source).get(i);
                return ((IndexedKeyMapper)target).invoke(i, app);
            }
            case 24 -> {
                // The incoming value is joined with the captured source through e, and the joined
                // value is what the LayoutNode receives through X.
                U.o_2 combined = ((U.o_2)value).e((U.o_2)source);
                ((LayoutNode)target).X(combined);
                return N3.p_2.a;
            }
            case 25 -> {
                S0.y_2 popup = (S0.y_2)target;
                // The position provider is set before m runs, so m sees the new provider. Every
                // call returns a fresh S0.i_2.
                popup.setPositionProvider((S0.B_2)source);
                popup.m();
                return new S0.i_2();
            }
            case 26 -> {
                Throwable error = (Throwable)value;
                // Only an S2.v_2 carries a code in j, and that code is passed to stop. Any other
                // throwable, or null, skips the stop.
                if (error instanceof S2.v_2) {
                    int code = ((S2.v_2)error).j;
                    ((R2.t_2)target).stop(code);
                }
                ((y3.p_2)source).cancel(false);
                return N3.p_2.a;
            }
            case 27 -> {
                r0.O_2 scope = (r0.O_2)value;
                // The z-index is read from the source's w field each time this runs, not captured
                // at construction.
                float zIndex = ((U.s)source).w;
                r0.P_2 placeable = (r0.P_2)target;
                // A position built from 0 and 0 is combined with the placeable's n and placed with
                // the z-index and a null third argument. This happens after scope and placeable go
                // through r0.O_2.a.
                long position = O3.I_2.b(0, 0);
                r0.O_2.a(scope, placeable);
                placeable.i0(O0.h_2.c(position, placeable.n), zIndex, null);
                return N3.p_2.a;
            }
            case 28 -> {
                r0.O_2 scope = (r0.O_2)value;
                b4.c_2 layerBlock = ((BlockGraphicsLayerModifier)source).w;
                // The layer block is read from the modifier's w on every call and passed to h with
                // the placeable, 0 and 4.
                r0.O_2.h(scope, (r0.P_2)target, 0, layerBlock, 4);
                return N3.p_2.a;
            }
            default -> {
                // Any kind not matched above lands here. The source is passed to b on the getter's
                // a, the getter's b state is set to true, and a new A.G0_2 holding the getter, 9
                // and the same source is returned.
                o.G_2 getter = (o.G_2)target;
                getter.a.b((o.D_2)source);
                getter.b.setValue(Boolean.valueOf(true));
                return new A.G0_2(getter, 9, (o.D_2)source);
            }
        }
    }
}

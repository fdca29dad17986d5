/*
 * Supplies two callbacks for a channel list, chosen by variant: a focus listener for one row, and
 * the LazyColumn content that builds every row. The listener writes the row's focus flag into
 * focused. When the row gains focus, it records index and may move the selection through
 * ChannelActions. The list content creates one ItemContentLambda per item and hands each the same
 * shared state objects.
 */
package app.screens;

import androidx.compose.runtime.MutableState;

import app.crash.CrashLambda;
import app.player.RowTypeProvider;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelListLambda implements Function1 {
    public final int variant;
    public final int index;
    public final MutableState focused;
    public final I.d0_2 focusedIndex;
    public final I.d0_2 selectedIndex;
    public final I.d0_2 pendingIndex;
    /**
     * data is an I.d0_2 in variant 0 and a List in variant 1. target is likewise an I.d0_2 or a
     * Z.o_2, and invoke casts accordingly.
     */
    public final Object data;
    public final S.q_2 scope;
    public final Object target;

    public ChannelListLambda(int index, MutableState focused, I.d0_2 focusedIndex, I.d0_2 selectedIndex, I.d0_2 pendingIndex, I.d0_2 data, S.q_2 scope, I.d0_2 target) {
        this.variant = 0;
        this.index = index;
        this.focused = focused;
        this.focusedIndex = focusedIndex;
        this.selectedIndex = selectedIndex;
        this.pendingIndex = pendingIndex;
        this.data = data;
        this.scope = scope;
        this.target = target;
    }

    public ChannelListLambda(List data, int index, Z.o_2 target, S.q_2 scope, I.d0_2 focusedIndex, MutableState focused, I.d0_2 selectedIndex, I.d0_2 pendingIndex) {
        this.variant = 1;
        this.data = data;
        this.index = index;
        this.target = target;
        this.scope = scope;
        this.focusedIndex = focusedIndex;
        this.focused = focused;
        this.selectedIndex = selectedIndex;
        this.pendingIndex = pendingIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                Z.r_2 focusState = (Z.r_2) obj;
                Intrinsics.checkNotNullParameter(focusState, "it");
                Boolean isFocused = focusState.b();
                this.focused.setValue(isFocused);
                // Losing focus only updates focused. The index and the selection are touched only
                // when focus is gained.
                if (focusState.b()) {
                    this.focusedIndex.k(this.index);
                    // The selection moves only when this row is not already selected and both
                    // pendingIndex.j() and data.j() are negative. While either is zero or more,
                    // focus passing over rows leaves the selection alone.
                    if (this.selectedIndex.j() != this.index && this.pendingIndex.j() < 0 && ((I.d0_2) this.data).j() < 0) {
                        ChannelActions.setIndex(this.index, this.selectedIndex);
                        ChannelActions.syncSelection(this.scope, (I.d0_2) this.target, this.selectedIndex);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                v.g listScope = (v.g) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                CrashLambda crashLambda = new CrashLambda(20);
                List list = (List) this.data;
                int size = list.size();
                ItemLambda itemLambda = new ItemLambda(crashLambda, 5, list);
                RowTypeProvider rowTypeProvider = new RowTypeProvider(17, list);
                // Every row gets the list, index and the same shared states, so all rows read and
                // write the same values.
                ItemContentLambda itemContentLambda = new ItemContentLambda(list, this.index, (Z.o_2) this.target, this.scope, this.focusedIndex, this.focused, this.selectedIndex, this.pendingIndex);
                // Emits one entry per list element; an empty list creates no rows.
                listScope.O(size, itemLambda, rowTypeProvider, new Q.a_2(-1091073711, itemContentLambda, true));
                return Unit.INSTANCE;
            }
        }
    }
}

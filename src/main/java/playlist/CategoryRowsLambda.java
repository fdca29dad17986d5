/*
 * The guide's category list: one card for each (key, label) pair of groupsState, marked when it
 * is the selected category; a click selects it. The selected card carries the screen's focus
 * requester, so focus can be sent back to it.
 */
package playlist;

import androidx.compose.runtime.ComposerImpl;
import com.alsavia.tytv.ui.ThemeKt;
import java.util.List;

public final class CategoryRowsLambda implements b4.c_2 {
    public final I.Z_2 groupsState;
    public final I.Z_2 selectedGroup;
    public final Z.o_2 focusRequester;
    public final int kind;

    public CategoryRowsLambda(I.Z_2 groupsState, I.Z_2 selectedGroup, Z.o_2 focusRequester, int kind) {
        this.groupsState = groupsState;
        this.selectedGroup = selectedGroup;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public Object b(Object scope) {
        List<?> groups = (List<?>) groupsState.getValue();
        kotlin.jvm.functions.Function1 keyOf = index -> ((N3.h_2) groups.get((Integer) index)).j;
        kotlin.jvm.functions.Function4 row = (itemScope, index, composer, changed) -> {
            N3.h_2 group = (N3.h_2) groups.get((Integer) index);
            boolean selected = group.j.equals(selectedGroup.getValue());
            U.o_2 modifier = selected ? androidx.compose.ui.focus.a_2.b(U.l_2.a, focusRequester) : U.l_2.a;
            kotlin.jvm.functions.Function0 select = () -> {
                selectedGroup.setValue(group.j);
                return kotlin.Unit.INSTANCE;
            };
            ThemeKt.ThemedCard((String) group.k, select, modifier, true, selected, null, null, (ComposerImpl) composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        ((v.g) scope).items(groups.size(), keyOf, null, row);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Keeps the guide's selected category valid: when the category list no longer holds the
 * selected key (a group was hidden or a list deleted), the first category is selected.
 */
package screens;

import java.util.List;

public final class CategorySyncEffect extends U3.i_2 implements b4.e {
    public final I.Z_2 groups;
    public final I.Z_2 selectedGroup;

    public CategorySyncEffect(I.Z_2 groups, I.Z_2 selectedGroup, S3.d_2 continuation) {
        super(2, continuation);
        this.groups = groups;
        this.selectedGroup = selectedGroup;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        return new CategorySyncEffect(groups, selectedGroup, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CategorySyncEffect) create(scope, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        List<?> list = (List<?>) groups.getValue();
        if (list.isEmpty()) {
            return N3.p_2.a;
        }
        Object selected = selectedGroup.getValue();
        for (Object group : list) {
            if (((N3.h_2) group).j.equals(selected)) {
                return N3.p_2.a;
            }
        }
        selectedGroup.setValue(((N3.h_2) list.get(0)).j);
        return N3.p_2.a;
    }
}

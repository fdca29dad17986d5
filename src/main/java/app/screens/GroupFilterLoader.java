package app.screens;

import app.playlist.AppState;
import app.playlist.SmartGroups;
import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.List;
import java.util.Set;

public final class GroupFilterLoader extends U3.i_2 implements b4.e {
    public Object L$0;
    public final I.Z_2 $groupKey;
    public final I.Z_2 $favCategories;

    public GroupFilterLoader(I.Z_2 groupKey, I.Z_2 favCategories, S3.d_2 continuation) {
        super(2, continuation);
        this.$groupKey = groupKey;
        this.$favCategories = favCategories;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        GroupFilterLoader groupFilterLoader = new GroupFilterLoader(this.$groupKey, this.$favCategories, continuation);
        // The scope passed in is kept in L$0 so that invokeSuspend can read it.
        groupFilterLoader.L$0 = obj;
        return groupFilterLoader;
    }

    @Override
    public final Object invoke(Object produceStateScope, Object continuation) {
        return ((GroupFilterLoader) create((l4.z_2) produceStateScope, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        android.support.v4.media.session.b_2.h0($result);
        l4.z_2 $this$produceState = (l4.z_2) this.L$0;
        Object it;
        try {
            AppState appState = AppState.instance;
            float listWidth = GuideScreenKt.ListWidthDp;
            List byGroup = AppState.channelsInGroup((String) this.$groupKey.getValue());
            it = byGroup;
            // Only the literal key "__all__" triggers the favorites filter; any other key returns
            // the list from channelsInGroup as is.
            if (c4.k_2.a((String) this.$groupKey.getValue(), "__all__")) {
                List groups = SmartGroups.groups;
                it = SmartGroups.filterFavorites(byGroup, (Set) this.$favCategories.getValue());
            }
        } catch (Throwable th) {
            // The Throwable goes through b_2.I, and the return below tests the result for N3.j_2
            // and swaps it for O3.w_2.j.
            it = android.support.v4.media.session.b_2.I(th);
        }
        // A failed lookup yields an empty list
        return it instanceof N3.j_2 ? O3.w_2.j : it;
    }
}

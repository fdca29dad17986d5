package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.CatalogCategory;
import app.playlist.GroupInfo;

public final class ComposeRetryAction implements b4.e {
    public final int $r8$classId;
    public final GroupInfo group;
    public final CatalogCategory $category;
    public final b4.a_2 $onRetry;
    public final int $$changed;

    public ComposeRetryAction(GroupInfo groupInfo, CatalogCategory catalogCategory, b4.a_2 onRetry, int changed, int classId) {
        this.$r8$classId = classId;
        this.group = groupInfo;
        this.$category = catalogCategory;
        this.$onRetry = onRetry;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        int classId = this.$r8$classId;
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        switch (classId) {
            case 0:
                // $$changed is OR-ed with 1 before I.d_2.f0, so f0 always gets the low bit set;
                // for example, 4 becomes 5.
                changedFlags = I.d_2.f0(this.$$changed | 1);
                ChannelActions.GroupRow(this.group, this.$category, this.$onRetry, composer, changedFlags);
                return N3.p_2.a;
            default:
                changedFlags = I.d_2.f0(this.$$changed | 1);
                ChannelActions.GroupRow(this.group, this.$category, this.$onRetry, composer, changedFlags);
                return N3.p_2.a;
        }
    }
}

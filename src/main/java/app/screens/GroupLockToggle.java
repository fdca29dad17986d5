package app.screens;

import app.playlist.AppState;
import app.playlist.GroupInfo;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class GroupLockToggle implements b4.a_2 {
    public final int $r8$classId;
    public final Object target;
    public final boolean locked;
    public final Object callback;

    public GroupLockToggle(GroupInfo groupInfo, boolean locked, b4.a_2 callback, int classId) {
        this.$r8$classId = classId;
        this.target = groupInfo;
        this.locked = locked;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        Object obj = this.target;
        Object callback = this.callback;
        boolean locked = this.locked;
        switch (this.$r8$classId) {
            case 0:
                AppState appState = AppState.instance;
                // The stored flag is inverted, so locked false makes setFavoriteGroup receive
                // true.
                AppState.setFavoriteGroup(((GroupInfo) obj).key, !locked);
                ((b4.a_2) callback).a();
                break;
            case 1:
                AppState appState2 = AppState.instance;
                GroupInfo group = (GroupInfo) obj;
                boolean unlocked = !locked;
                String key = group.key;
                c4.k_2.e(key, "key");
                o4.P_2 lockedGroups;
                // A new LinkedHashSet is built from the flow's current value, keeping its order,
                // so edits touch only the copy until k publishes it.
                LinkedHashSet linkedHashSet = new LinkedHashSet((Collection) (lockedGroups = AppState.channelIds).getValue());
                // Example: locked false adds the key and calls scheduleRefresh(true), while locked
                // true removes it (a no-op if absent) and calls scheduleRefresh(false).
                if (!locked) {
                    linkedHashSet.add(key);
                } else {
                    linkedHashSet.remove(key);
                }
                lockedGroups.k(null, linkedHashSet);
                // The same set is also written to the store under "lockedGroups", so the flow and
                // the store end up with equal contents.
                AppState.getStore().putStringSet("lockedGroups", linkedHashSet);
                AppState.scheduleRefresh(unlocked);
                ((b4.a_2) callback).a();
                break;
            default:
                if (locked) {
                    String value = (String) ((I.Z_2) callback).getValue();
                    ((b4.c_2) obj).b(value);
                }
                break;
        }
        return unit;
    }

    public GroupLockToggle(boolean locked, b4.c_2 target, I.Z_2 callback) {
        this.$r8$classId = 2;
        this.locked = locked;
        this.target = target;
        this.callback = callback;
    }
}

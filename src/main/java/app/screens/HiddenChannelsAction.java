/*
 * Three actions on a hidden-groups selection held in GroupVisibilityState, chosen by kind:
 * pre-selecting the regular groups, hiding the selected groups, or showing them again. The last
 * two write the value built from AppState's result into the groups state and then reset the
 * selection.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.FolderUtils;
import app.playlist.GroupInfo;
import app.playlist.GroupVisibilityState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HiddenChannelsAction implements b4.a_2 {
    public final int kind;
    public final GroupVisibilityState visibility;
    /**
     * Read as a List of GroupInfo by kind 0, and written by kinds 1 and 2.
     */
    public final I.Z_2 groups;

    public HiddenChannelsAction(GroupVisibilityState groupVisibilityState, I.Z_2 groups, int kind) {
        this.kind = kind;
        this.visibility = groupVisibilityState;
        this.groups = groups;
    }

    @Override
    public final Object a() {
        O3.y_2 dismissEvent = O3.y_2.j;
        N3.p_2 unit = N3.p_2.a;
        I.Z_2 mutableState = this.groups;
        GroupVisibilityState groupVisibilityState = this.visibility;
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) mutableState.getValue();
                // Collects each group's key in list order.
                ArrayList arrayList = new ArrayList(O3.q_2.Y(iterable, 10));
                for (Object obj : iterable) {
                    arrayList.add(((GroupInfo) obj).key);
                }
                // The selection is replaced only while the loading flag is true; otherwise kind 0
                // changes nothing. Keys that FolderUtils.isRegularKey rejects are dropped, so keys
                // a, b and a rejected c leave a and b selected.
                if (((Boolean) groupVisibilityState.loading.getValue()).booleanValue()) {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : arrayList) {
                        if (FolderUtils.isRegularKey((String) obj2)) {
                            arrayList2.add(obj2);
                        }
                    }
                    groupVisibilityState.setHiddenGroups(O3.o_2.K0(arrayList2));
                }
                return unit;
            case 1:
                AppState appState = AppState.instance;
                Collection<String> collection = (Collection) groupVisibilityState.getHiddenGroups();
                // Both group actions pass the current selection to AppState.setGroupsHidden, with
                // true to hide and false to show, and attach a suffix to its result.
                mutableState.setValue(ComposeUtils.withSuffix(AppState.setGroupsHidden(collection, true), " hidden"));
                // The selection is reset to O3.y_2.j only after AppState has used it.
                groupVisibilityState.setHiddenGroups(dismissEvent);
                return unit;
            default:
                AppState appState3 = AppState.instance;
                Collection<String> collection2 = (Collection) groupVisibilityState.getHiddenGroups();
                mutableState.setValue(ComposeUtils.withSuffix(AppState.setGroupsHidden(collection2, false), " shown again"));
                groupVisibilityState.setHiddenGroups(dismissEvent);
                return unit;
        }
    }
}

/*
 * The bulk-selection panel's actions over the selected categories (GroupVisibilityState's set):
 * kind 0 selects every key the state lists, 1 hides the selected categories, 2 shows them again;
 * hiding and showing report how many changed in the status state and clear the selection.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.GroupInfo;
import app.playlist.GroupVisibilityState;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SelectionAction implements b4.a_2 {
    public final GroupVisibilityState selection;
    public final I.Z_2 state;
    public final int kind;

    public SelectionAction(GroupVisibilityState selection, I.Z_2 state, int kind) {
        this.selection = selection;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 0) {
            LinkedHashSet keys = new LinkedHashSet();
            for (Object item : (Iterable) state.getValue()) {
                keys.add(item instanceof GroupInfo ? ((GroupInfo) item).key : String.valueOf(item));
            }
            selection.setHiddenGroups(keys);
            return N3.p_2.a;
        }
        int changed = AppState.setGroupsHidden(new ArrayList<String>(selection.getSelected()), kind == 1);
        state.setValue((kind == 1 ? "Hidden: " : "Shown again: ") + changed);
        selection.setHiddenGroups(new LinkedHashSet());
        return N3.p_2.a;
    }
}

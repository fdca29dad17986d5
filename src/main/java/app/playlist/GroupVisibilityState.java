/*
 * Keeps a loading flag, starting false, and the set of hidden groups, starting empty, in two state
 * holders.
 */
package app.playlist;

import java.util.Set;

import I.T_2;
import I.d_2;
import I.g0_2;
import O3.EmptySet;

public final class GroupVisibilityState {
    public final g0_2 loading = d_2.P(Boolean.FALSE, T_2.o);
    public final g0_2 hiddenGroups = d_2.P(EmptySet.INSTANCE, T_2.o);

    public final Set getHiddenGroups() {
        return (Set) hiddenGroups.getValue();
    }

    /** The hidden groups under the name the bulk-selection panel reads them (its selection). */
    public final Set getSelected() {
        return getHiddenGroups();
    }

    public final void setHiddenGroups(Set set) {
        this.hiddenGroups.setValue(set);
    }
}

/*
 * Holds two values built through I.d_2.P: favorites starts from Boolean.FALSE and channelSet from
 * O3.y_2.j. Only channelSet has typed accessors, which cast its value to Set.
 */
package app.playlist;

import java.util.Set;

public final class ChannelSetState {
    public final I.g0_2 favorites;
    public final I.g0_2 channelSet;
    /** favorites under the name the bulk actions read: whether picking many is on. */
    public final I.g0_2 flag;

    public ChannelSetState() {
        Boolean bool = Boolean.FALSE;
        I.T_2 empty = I.T_2.o;
        this.favorites = I.d_2.P(bool, empty);
        this.channelSet = I.d_2.P(O3.y_2.j, empty);
        this.flag = this.favorites;
    }

    public final Set getChannelSet() {
        return (Set) this.channelSet.getValue();
    }

    public final void setChannelSet(Set set) {
        this.channelSet.setValue(set);
    }

    public final void setSelection(Set set) {
        setChannelSet(set);
    }
}

/*
 * Runs one screen action captured from a composable when a() is called. Kinds 0 to 3 come from the
 * first constructor, and each passes the scope and the six Z_2 states, in the same order, to
 * ScreenActions.runScreenAction. Kind 4 comes from the second constructor. It reuses the untyped
 * slots to hold a group name, group and item lists, a LazyListState and a Z.o_2, then launches a
 * ScrollToGroupJob in the scope through B_2.x.
 */
package app.screens;

import androidx.compose.foundation.lazy.LazyListState;
import b4.a_2;
import I.Z_2;
import N3.p_2;
import java.util.List;
import l4.B_2;
import l4.z_2;

public final class ScreenActionTask implements a_2 {
    public final z_2 scope;
    public final Z_2 stateFirst;

    /**
     * These are typed Object because the two constructors store different things here: Z_2 values
     * for kinds 0–3, or the group name, lists, list state and Z.o_2 for kind 4. a() casts them
     * back according to kind.
     */
    public final Object stateSecond;
    public final Object stateThird;
    public final Object stateFourth;
    public final Object stateFifth;
    public final Object stateSixth;

    public final int kind;

    /**
     * Callers must pass kind 0 to 3. The default branch casts these slots to String, List and
     * LazyListState, which this constructor never stores.
     */
    public ScreenActionTask(z_2 scope, Z_2 stateFirst, Z_2 stateSecond, Z_2 stateThird, Z_2 stateFourth, Z_2 stateFifth, Z_2 stateSixth, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
        this.stateThird = stateThird;
        this.stateFourth = stateFourth;
        this.stateFifth = stateFifth;
        this.stateSixth = stateSixth;
    }

    /**
     * Always sets kind 4, so a() takes the default branch and its casts match the objects stored
     * here.
     */
    public ScreenActionTask(z_2 scope, String groupName, List groups, List items,
                     LazyListState listState, Z.o_2 focusRequester, Z_2 stateFirst) {
        this.kind = 4;
        this.scope = scope;
        this.stateSecond = groupName;
        this.stateThird = groups;
        this.stateFourth = items;
        this.stateFifth = listState;
        this.stateSixth = focusRequester;
        this.stateFirst = stateFirst;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                ScreenActions.runScreenAction(scope, stateFirst, (Z_2) stateSecond,
                        (Z_2) stateThird, (Z_2) stateFourth,
                        (Z_2) stateFifth, (Z_2) stateSixth);
                break;
            case 1:
                ScreenActions.runScreenAction(scope, stateFirst, (Z_2) stateSecond,
                        (Z_2) stateThird, (Z_2) stateFourth,
                        (Z_2) stateFifth, (Z_2) stateSixth);
                break;
            case 2:
                ScreenActions.runScreenAction(scope, stateFirst, (Z_2) stateSecond,
                        (Z_2) stateThird, (Z_2) stateFourth,
                        (Z_2) stateFifth, (Z_2) stateSixth);
                break;
            case 3:
                ScreenActions.runScreenAction(scope, stateFirst, (Z_2) stateSecond,
                        (Z_2) stateThird, (Z_2) stateFourth,
                        (Z_2) stateFifth, (Z_2) stateSixth);
                break;
            default:
                Z.o_2 focusRequester = (Z.o_2) stateSixth;
                Z_2 mutableState = stateFirst;
                String groupName = (String) stateSecond;
                List groups = (List) stateThird;
                List items = (List) stateFourth;
                // The job gets the same objects this constructor stored, in the order group name,
                // groups, items, list state, Z.o_2, then stateFirst, with null as its last
                // argument.
                ScrollToGroupJob scrollToGroupJob = new ScrollToGroupJob(groupName, groups, items,
                        (LazyListState) stateFifth, focusRequester, mutableState, null);
                B_2.x(scope, null, null, scrollToGroupJob, 3);
                break;
        }
        return p_2.a;
    }


}

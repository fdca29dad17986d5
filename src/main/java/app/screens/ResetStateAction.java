/*
 * Action that, when run, stores group into the shared mutable state; every variant performs the
 * same write.
 */
package app.screens;

import androidx.compose.foundation.shape.RoundedCornerShape;

import com.alsavia.tytv.ui.HomeScreenKt;

import app.playlist.GroupInfo;

import java.util.List;

public final class ResetStateAction implements b4.a_2 {

    public final int variant;

    public final GroupInfo group;

    public final I.Z_2 state;

    /**
     * The variant comes last; any value, including ones above 2, leads to the same state write.
     */
    public ResetStateAction(GroupInfo groupInfo, I.Z_2 state, int variant) {
        this.variant = variant;
        this.group = groupInfo;
        this.state = state;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        GroupInfo groupInfo = this.group;
        I.Z_2 mutableState = this.state;
        switch (this.variant) {
            case 0: {
                RoundedCornerShape roundedCornerShape = HomeScreenKt.roundedShape;
                // Running the action again with the same group writes the same value; nothing else
                // is changed or cleared.
                mutableState.setValue(groupInfo);
                return unit;
            }
            case 1: {
                List list = SettingsKt.themePresets;
                mutableState.setValue(groupInfo);
                return unit;
            }
            default: {
                float spacing = MediaScreens.cardWidth;
                mutableState.setValue(groupInfo);
                return unit;
            }
        }
    }
}

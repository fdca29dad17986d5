/*
 * An action with two behaviours chosen by kind. Kind 0 calls a on the payload. Then, when add is
 * false and the state flag is set, it clears the flag and calls b on the focus target, with each
 * call inside its own try. Any other kind rebuilds the id set held in state and saves a copy of
 * the target profile that carries the new set.
 */
package app.guide;

import app.epg.ActiveProfile;
import app.epg.ChannelRepository;

import com.alsavia.tytv.ui.CommonKt;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ToggleAction implements X3.a_2 {
    public final int kind;

    public final Object target;

    public final Object payload;
    public final boolean add;

    public final I.Z_2 state;

    public ToggleAction(boolean add, Object payload, I.Z_2 state, Object target, int kind) {
        this.kind = kind;
        this.add = add;
        this.payload = payload;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object a() {
        K3.o_2 unit = K3.o_2.a;
        Object target = this.target;
        I.Z_2 state = this.state;
        Object payload = this.payload;
        boolean add = this.add;
        switch (this.kind) {
            case 0: {
                Z.p_2 focusTarget = (Z.p_2) target;
                K3.l_2 mainHandler = CommonKt.mainHandler;
                u0.E0_2 keyboardController = (u0.E0_2) payload;
                if (keyboardController != null) {
                    // The cast to u0.e0_2 is inside the try, so a payload of another type is
                    // caught like any other throw.
                    try {
                        ((u0.e0_2) keyboardController).a();
                    } catch (Throwable th) {
                        android.support.v4.media.session.b_2.w(th);
                    }
                }
                // If add is true, or the flag is already false, the state and focus are left
                // alone.
                if (!add && CommonKt.readFlag(state)) {
                    state.setValue(Boolean.FALSE);
                    try {
                        focusTarget.b();
                    } catch (Throwable th2) {
                        android.support.v4.media.session.b_2.w(th2);
                    }
                }
                return unit;
            }
            default: {
                // Adds or removes the id in the profile's set, then saves the updated profile.
                String id = (String) payload;
                LinkedHashSet updatedIds;
                if (add) {
                    List avatarColors = PinSettings.avatarColors;
                    // T is used when adding and V when removing; either way the result is a
                    // LinkedHashSet that is written back to state.
                    updatedIds = L3.I_2.T((Set) state.getValue(), id);
                } else {
                    List avatarColors = PinSettings.avatarColors;
                    updatedIds = L3.I_2.V((Set) state.getValue(), id);
                }
                ActiveProfile activeProfile = (ActiveProfile) target;
                // state is updated before the profile is saved, so readers of state see the new
                // set before updateProfile runs.
                state.setValue(updatedIds);
                ChannelRepository channelRepository = ChannelRepository.instance;
                // Only updatedIds varies from call to call; the other copy arguments are the same
                // on every call.
                ChannelRepository.updateProfile(ActiveProfile.copy(activeProfile, null, 0L, false, updatedIds, null, 47));
                return unit;
            }
        }
    }
}

/*
 * Calls PinSettings.ProfileAvatar again with the captured profile, groupIndex and flags. invoke
 * ignores the changed argument it receives. It uses the stored changedBits, with bit 1 set and
 * passed through I.d_2.f0, as the change value, while flags goes through unchanged as the last
 * argument.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;

import app.epg.ActiveProfile;

/** Re-invokes the profile avatar composable when its scope recomposes. */
public final class RecomposeCall implements X3.e {
    public final ActiveProfile settings;
    public final int groupIndex;
    public final int changedBits;
    public final int flags;

    public RecomposeCall(ActiveProfile settings, int groupIndex, int changedBits, int flags) {
        this.settings = settings;
        this.groupIndex = groupIndex;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int updatedFlags = I.d_2.f0(changedBits | 1);
        int groupIndex = this.groupIndex;
        int flags = this.flags;
        PinSettings.ProfileAvatar(settings, groupIndex, composerImpl, updatedFlags, flags);
        return K3.o_2.a;
    }
}

/*
 * Calls ChannelActions.catchupRow (the catch-up tab) again with the captured value, content, mute
 * action, focus requester and defaults, using only the composer it is given. The incoming integer is only
 * null-checked.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class ContentWrapper implements b4.e {
    public final long value;
    public final b4.e content;
    public final b4.a_2 mute;
    public final Z.o_2 focusRequester;
    public final int changed;
    public final int defaults;

    public ContentWrapper(long value, b4.e content, b4.a_2 mute, Z.o_2 focusRequester, int changed, int defaults) {
        this.value = value;
        this.content = content;
        this.mute = mute;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).getClass();
        // The low bit is set before I.d_2.f0, so every call passes changed | 1 rather than the
        // stored flags unchanged.
        int updatedFlags = I.d_2.f0(changed | 1);
        Z.o_2 focusRequester = this.focusRequester;
        int defaults = this.defaults;
        ChannelActions.catchupRow(value, content, mute, focusRequester, composer, updatedFlags, defaults);
        return N3.p_2.a;
    }
}

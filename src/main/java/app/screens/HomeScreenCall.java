/*
 * Stores every argument of HomeScreenKt.navItem so that the same call can be made again later.
 * invoke casts the composer and calls navItem with the stored title, subtitle, state, icon,
 * timeout, callbacks and modifier. flags is passed through I.d_2.f0 after 1 is OR-ed into it,
 * while extraFlags goes through as stored. The changed value that invoke receives plays no part in
 * the call.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;

/**
 * Recomposition callback that re-invokes the home screen nav item with its captured arguments.
 */
public final class HomeScreenCall implements b4.e {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Integer iconRes;
    public final long timeoutMs;
    public final b4.a_2 onClick;
    public final U.o_2 modifier;
    public final b4.a_2 onLongClick;
    public final int flags;
    public final int extraFlags;

    public HomeScreenCall(String title, String subtitle, boolean enabled, Integer iconRes, long timeoutMs, b4.a_2 onClick, U.o_2 modifier, b4.a_2 onLongClick, int flags, int extraFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.timeoutMs = timeoutMs;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onLongClick = onLongClick;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerObject;
        ((Number) changed).intValue();
        // The 1 is OR-ed into flags on every call, so flags stored as 0 reaches I.d_2.f0 as 1, and
        // flags already odd are passed unchanged.
        HomeScreenKt.navItem(this.title, this.subtitle, this.enabled, this.iconRes, this.timeoutMs, this.onClick, this.modifier, this.onLongClick, composer, I.d_2.f0(this.flags | 1), this.extraFlags);
        return N3.p_2.a;
    }
}

// Stand-in for androidx.tv.material3.ClickableSurfaceDefaults.
package N2;

public final class e {
    private e() {
    }

    /** border(border, focusedBorder, ...). */
    public static c_2 a(b_2 border, b_2 focusedBorder, androidx.compose.runtime.ComposerImpl composer, int mask) {
        return new c_2(border == null ? b_2.d : border, focusedBorder == null ? b_2.d : focusedBorder);
    }

    /** colors(containerColor, contentColor, focusedContainerColor, focusedContentColor, pressed...). */
    public static d_2 b(long container, long content, long focusedContainer, long focusedContent, long pressedContainer,
            long pressedContent, androidx.compose.runtime.ComposerImpl composer, int changed, int mask) {
        // The pressed colors are dropped, though the library keeps them.
        return new d_2(container, content, focusedContainer, focusedContent);
    }

    /** glow(focusedGlow). */
    public static f_2 c(m_2 focusedGlow, int mask) {
        return new f_2(focusedGlow);
    }

    /** scale(scale, focusedScale, pressedScale) with defaults. */
    public static g_2 d(float scale, float focusedScale, float pressedScale, int mask) {
        return new g_2((mask & 1) != 0 ? 1 : scale, (mask & 2) != 0 ? 1.1f : focusedScale, (mask & 4) != 0 ? 1 : pressedScale);
    }
}

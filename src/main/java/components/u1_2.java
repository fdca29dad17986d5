/*
 * Restart block of DiscoverKt.PlaceholderRow: calls it again with the arguments it was given.
 */
package components;

import androidx.compose.runtime.ComposerImpl;

public final class u1_2 implements b4.e {
    public final String title;
    public final boolean compact;
    public final int changed;

    public u1_2(String title, boolean compact, int changed, int variant) {
        this.title = title;
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        com.alsavia.tytv.ui.DiscoverKt.PlaceholderRow(title, compact, (ComposerImpl) composer, I.d_2.f0(this.changed | 1));
        return N3.p_2.a;
    }
}

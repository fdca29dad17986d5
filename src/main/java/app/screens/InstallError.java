/*
 * The face of a section tab: its title, bold while it is the selected tab.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;
import app.playlist.SectionTab;
import com.alsavia.tytv.ui.ThemeKt;

public final class InstallError implements b4.f_2 {
    public final SectionTab tab;
    public final int index;
    public final I.d0_2 selectedIndex;

    public InstallError(SectionTab tab, int index, I.d0_2 selectedIndex) {
        this.tab = tab;
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        ThemeKt.SizedText(tab.title, 14, 0L, index == selectedIndex.j(), null, 1, (ComposerImpl) composer, 0, 16);
        return N3.p_2.a;
    }
}

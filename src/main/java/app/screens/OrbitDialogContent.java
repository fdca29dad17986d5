/*
 * Fills a dialog for one channel. It shows the cleaned channel name as a heading and a muted note
 * that only provider archive programmes are offered. Below that come a list whose content is an
 * ArchiveListContent built from entry, slot and onPick, and a Close button wired to onClose.
 * Spacers from g.e(companion, 8) separate the heading from the list and the list from the button,
 * and the list uses spacing 4 between items.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Channel;
import app.playlist.PlaylistUtils;

import com.alsavia.tytv.ui.CommonKt;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class OrbitDialogContent implements b4.f_2 {
    public final ChannelCardHolder entry;
    public final int slot;
    public final b4.e onPick;
    public final b4.a_2 onClose;

    public OrbitDialogContent(ChannelCardHolder entry, int slot, b4.e onPick, b4.a_2 onClose) {
        this.entry = entry;
        this.slot = slot;
        this.onPick = onPick;
        this.onClose = onClose;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        u.s dialogScope = (u.s) o;
        ComposerImpl composer = (ComposerImpl) o1;
        int changed = ((Number) o2).intValue();
        c4.k_2.e(dialogScope, "$this$OrbitDialog");
        // Drawing is skipped only when changed has bit 0x10 set, bit 0x01 clear and composer.C()
        // true. For example, changed 16 skips when C() allows it, while 17 always draws.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.P();
        } else {
            ChannelCardHolder entry = this.entry;
            Channel channel = entry.channel;
            ThemeKt.OrbitText(PlaylistUtils.cleanName(channel.name), 20, 0L, true, null, 0, composer, 3120, 52);
            Orbit.INSTANCE.getClass();
            ThemeKt.OrbitText("Pick a past programme \u00b7 provider archive only", 13, Orbit.mutedColor(), false, null, 0, composer, 54, 56);
            U.l_2 companion = U.l_2.a;
            float spacing = 8;
            u.a_2.c(androidx.compose.foundation.layout.g.e(companion, spacing), composer);
            U.o_2 listModifier = androidx.compose.foundation.layout.g.g(androidx.compose.foundation.layout.g.c(companion, 1.0F), 0.0F,
                    320, 1);
            u.f_2 arrangement = u.i_2.g(4);
            // The list content is rebuilt only when composer.i(entry), composer.e(slot) or
            // composer.g(onPick) is true, or when the stored value is I.l_2.a. Otherwise the
            // instance saved by composer.e0 is reused, and a new entry, slot or onPick replaces
            // it.
            composer.U(-1950717480);
            boolean entryChanged = composer.i(entry);
            int slot = this.slot;
            boolean slotChanged = entryChanged | composer.e(slot);
            b4.e onPick = this.onPick;
            boolean invalid = slotChanged | composer.g(onPick);
            Object remembered = composer.L();
            if (invalid || remembered == I.l_2.a) {
                remembered = new ArchiveListContent(entry, slot, onPick);
                composer.e0(remembered);
            }
            b4.c_2 listContent = (b4.c_2) remembered;
            composer.q(false);
            U.o_2 spacerBase = companion;
            l0.c_2.b(listModifier, null, null, false, arrangement, null, null, false, listContent, composer, 24582, 238);
            u.a_2.c(androidx.compose.foundation.layout.g.e(spacerBase, spacing), composer);
            composer.U(-1950684475);
            // A focus key of "close:" followed by channel.key() is requested only when slot is
            // negative, for example -1. Any other slot gives the Close button the plain companion
            // modifier. The U/q pair around this wraps both outcomes.
            U.o_2 closeModifier = slot < 0 ? CommonKt.rememberFocusKey("close:" + channel.key(), composer) : spacerBase;
            composer.q(false);
            ThemeKt.OrbitButton("Close", onClose, closeModifier, true, false, null, null, composer, 3078, 112);
        }
        return N3.p_2.a;
    }
}

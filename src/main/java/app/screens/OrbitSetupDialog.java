/*
 * Dialog body for a setup flow: it draws a heading and summary, then one labeled line with detail
 * text for each MigrationStep, then a row of buttons. The step list feeds both the per-step lines
 * and the label of the continue button. allowAdd decides whether an Add playlist button appears
 * and which button gets the focus requester when highlight is set. The Add playlist callback is
 * remembered in the composer and rebuilt only when onAddPlaylist changes or nothing is stored yet.
 */
package app.screens;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.playlist.MigrationStep;
import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import java.util.Iterator;
import java.util.List;

public final class OrbitSetupDialog implements b4.f_2 {
    /**
     * MigrationStep items; done, title and detail are read from each one on every draw.
     */
    public final List playlistItems;
    /**
     * When false, the Add playlist button is drawn; when true it is left out and the continue
     * button can take focus.
     */
    public final boolean allowAdd;
    public final b4.c_2 onAddPlaylist;
    public final boolean highlight;
    /**
     * Attached to at most one button: Add playlist when highlight is set and allowAdd is false,
     * the continue button when both highlight and allowAdd are true.
     */
    public final Z.o_2 focusRequester;
    public final b4.a_2 onContinue;
    /**
     * Passed to ActionCallback2 along with onAddPlaylist.
     */
    public final I.Z_2 doneState;

    public OrbitSetupDialog(List playlistItems, boolean allowAdd, b4.c_2 onAddPlaylist, boolean highlight, Z.o_2 focusRequester, b4.a_2 onContinue, I.Z_2 doneState) {
        this.playlistItems = playlistItems;
        this.allowAdd = allowAdd;
        this.onAddPlaylist = onAddPlaylist;
        this.highlight = highlight;
        this.focusRequester = focusRequester;
        this.onContinue = onContinue;
        this.doneState = doneState;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        u.s dialogScope = (u.s) p1;
        ComposerImpl composer = (ComposerImpl) p2;
        int i = ((Number) p3).intValue();
        c4.k_2.e(dialogScope, "$this$OrbitDialog");
        // The dialog draws unless the changed bits masked with 0x11 equal 16 and composer.C() is
        // true, in which case composer.P() runs instead.
        if ((i & 0x11) != 16 || !composer.C()) {
            ThemeKt.SizedText("Two-minute setup", 22, 0L, true, null, 0, composer, 3126, 52);
            Orbit.Companion.getClass();
            ThemeKt.SizedText("Checks your playlist, guide match, and dead channels. You can skip anytime.", 13, Orbit.getTextMuted(),
                    false, null, 2, composer, 196662, 24);
            // Keyed group around the step loop, closed by composer.q(false) after it; an empty
            // list draws no step lines.
            composer.U(1791728475);
            List playlistItems = this.playlistItems;
            Iterator iterator = playlistItems.iterator();
            U.l_2 modifierCompanion = U.l_2.a;
            while (iterator.hasNext()) {
                MigrationStep step = (MigrationStep) iterator.next();
                // A finished step gets a check prefix and the primary color, an open one a circle
                // prefix and the regular text color; each label has a top padding of 8.
                String label = (step.done ? "✓ " : "○ ").concat(step.title);
                long labelColor;
                if (step.done) {
                    Orbit.Companion.getClass();
                    labelColor = Orbit.getPrimaryColor();
                } else {
                    Orbit.Companion.getClass();
                    labelColor = Orbit.getTextColor();
                }
                ThemeKt.SizedText(label, 15, labelColor, true, androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), 0,
                        composer, 27696, 32);
                Orbit.Companion.getClass();
                long detailColor = Orbit.getTextMuted();
                ThemeKt.SizedText(step.detail, 12, detailColor, false, null, 2, composer, 196656, 24);
            }
            composer.q(false);
            u.f_2 horizontalArrangement = u.i_2.g(10);
            U.o_2 rowModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13);
            // The button row uses 10 spacing and is closed by composer.q(true) at the end.
            RowMeasurePolicy rowPolicy = u.M_2.b(horizontalArrangement, U.b_2.s, composer, 6);
            int bitVec = composer.P;
            I.k0_2 localMap = composer.n();
            U.o_2 modifierD = U.a_2.d(rowModifier, composer);
            t0.h_2.i.getClass();
            t0.f_2 nodeFactory = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            I.d_2.b0(composer, t0.g.f, rowPolicy);
            I.d_2.b0(composer, t0.g.e_2, localMap);
            t0.e setter = t0.g.g;
            // The key hash is pushed only when composer.O is set or composer.L() differs from
            // bitVec.
            if (composer.O || !c4.k_2.a(composer.L(), bitVec)) {
                ComposeHelpers.updateCompositeKeyHash(bitVec, composer, bitVec, setter);
            }
            I.d_2.b0(composer, t0.g.d, modifierD);
            composer.U(644977942);
            boolean allowAdd = this.allowAdd;
            boolean highlight = this.highlight;
            Z.o_2 focusRequester = this.focusRequester;
            if (!allowAdd) {
                composer.U(644979300);
                b4.c_2 onAddPlaylist = this.onAddPlaylist;
                boolean changed = composer.g(onAddPlaylist);
                Object cachedAction = composer.L();
                // The callback is rebuilt when composer.g(onAddPlaylist) is true or the slot holds
                // I.l_2.a, then stored with composer.e0; otherwise the remembered ActionCallback2
                // is reused across draws.
                if (changed || cachedAction == I.l_2.a) {
                    cachedAction = new ActionCallback2(onAddPlaylist, doneState, 1);
                    composer.e0(cachedAction);
                }
                b4.a_2 addPlaylistAction = (b4.a_2) cachedAction;
                composer.q(false);
                ThemeKt.ThemedCard("Add playlist", addPlaylistAction, highlight ? androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester) : modifierCompanion, true, false, null, null,
                        composer, 3078, 112);
            }
            composer.q(false);
            // "Done" only when there are steps and every one of them has finished
            boolean all = true;
            String string = "Skip for now";
            // Example: steps [done, not done] break out at the second item and keep Skip for now,
            // and an empty list skips the loop and keeps it as well.
            if (!playlistItems.isEmpty()) {
                Iterator stepIterator = playlistItems.iterator();
                while (stepIterator.hasNext()) {
                    if (!((MigrationStep) stepIterator.next()).done) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    string = "Done";
                }
            }
            // This needs allowAdd true while the Add playlist branch needs it false, so the focus
            // requester never lands on both buttons.
            U.o_2 buttonModifier = highlight && allowAdd ? androidx.compose.ui.focus.a_2.b(modifierCompanion, focusRequester) : modifierCompanion;
            // onContinue is passed straight through, with allowAdd as the fourth argument where
            // the Add playlist button passes true.
            ThemeKt.ThemedCard(string, onContinue, buttonModifier, allowAdd, false, null, null, composer, 48, 112);
            composer.q(true);
        } else {
            composer.P();
        }
        return N3.p_2.a;
    }
}

/*
 * Renders one settings section chosen by caseIndex, using the ComposerImpl and the int bit mask
 * that h receives as its second and third arguments. Case 0 shows the last guide update time.
 * Cases 1 to 4 each read one value from the shared PrefsStore into a holder, show it in a
 * clickable card label and attach an action built from the store and that holder. Case 5 lists
 * theme presets, and any other index lists accent colours. Every case returns K3.o_2.a, and when
 * its gate fails it only calls P() on the composer.
 */
package app.guide;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import app.common.PairAction;
import app.epg.ChannelSummary;
import app.epg.PrefsStore;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

public final class SettingsItemContent implements X3.f_2 {
    /**
     * Fixed at construction. Values 0 to 5 select their own sections, and every other value,
     * negative or above 5, falls through to the default accent-colour section.
     */
    public final int caseIndex;
    /**
     * The one PrefsStore all cases share. Its prefs field is cast to SharedPreferences for reads,
     * and the store itself goes into each click action and into the composer's h check that
     * decides when those actions are rebuilt.
     */
    public final PrefsStore settings;

    public SettingsItemContent(PrefsStore prefsStore, int i2) {
        this.caseIndex = i2;
        this.settings = prefsStore;
    }

    /**
     * The first argument is never read. The second must be a ComposerImpl and the third a Number;
     * otherwise the casts throw ClassCastException before anything is drawn.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                ComposerImpl comp = (ComposerImpl) obj2;
                // Every case uses the same gate: the body runs unless s2 & 17 equals exactly 16
                // while comp.B() returns true. For example, s2 = 17 or s2 = 0 always runs the
                // body, while s2 = 16 runs it only when B() is false.
                int s2 = ((Number) obj3).intValue();
                // Skip when the group is unchanged
                if ((s2 & 17) != 16 || !comp.B()) {
                    // lastEpg is read twice, once for the positive check and once for formatting.
                    // A missing key, or a stored 0 or negative value, yields "never" instead of a
                    // formatted time.
                    SharedPreferences prefs = (SharedPreferences) this.settings.prefs;
                    String text = A.p_2.k("Last update: ",
                            prefs.getLong("lastEpg", 0L) > 0L ? ThemeKt.formatTime(prefs.getLong("lastEpg", 0L)) : "never",
                            "  \u00b7  Wrong guide on a channel? Hold OK on it and choose Fix guide match.");
                    // Uses the same style as the hints in the other cases: size 12 in the current
                    // theme's dim colour.
                    ThemeKt.styledText(text, 12, Orbit.getTheme().dim, false, null, 2, comp, 196656, 24);
                } else {
                    comp.P();
                }
                return K3.o_2.a;
            case 1:
                ComposerImpl comp2 = (ComposerImpl) obj2;
                int s3 = ((Number) obj3).intValue();
                if ((s3 & 17) != 16 || !comp2.B()) {
                    // Each U(key) call in this case is matched by a later p(false), and the row
                    // built below ends with p(true). Changing one side without the other breaks
                    // that pairing.
                    comp2.U(1819778899);
                    Object it = comp2.K();
                    I.T_2 empty = I.l_2.a;
                    PrefsStore prefsStore = this.settings;
                    // Only when K() returns the I.l_2.a sentinel is liveFormat read and a holder
                    // built and handed to e0. Any other returned object is used as the holder
                    // directly.
                    if (it == empty) {
                        // A missing key reads as "m3u8", so an unset key shows the HLS label.
                        String format = ((SharedPreferences) prefsStore.prefs).getString("liveFormat", "m3u8");
                        Y3.l_2.b(format);
                        it = I.d_2.P(format, I.T_2.o);
                        comp2.e0(it);
                    }
                    I.Z_2 liveFormat = (I.Z_2) it;
                    comp2.p(false);
                    // Row layout node
                    RowMeasurePolicy policy = u.z_2.a(new u.e(10), U.b_2.t, comp2, 54);
                    // comp2.P is read into compoundKeyHash here. It is later compared with K() and
                    // passed to Y3.j_2.o after the node step.
                    int compoundKeyHash = comp2.P;
                    I.k0_2 slots = comp2.m();
                    U.o_2 modifier = U.a_2.d(U.l_2.a, comp2);
                    t0.k_2 factory = t0.f_2.b;
                    // After Y(), the node comes from factory via l() only when comp2.O is true;
                    // otherwise h0() is called. The policy, slots and modifier are written in both
                    // paths.
                    comp2.Y();
                    if (comp2.O) {
                        comp2.l(factory);
                    } else {
                        comp2.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, comp2, policy);
                    I.d_2.b0(t0.f_2.d, comp2, slots);
                    t0.e setHash = t0.f_2.f;
                    // The hash is written when comp2.O is true or when K() does not match it under
                    // Y3.l_2.a. When it matches, nothing is written.
                    if (comp2.O || !Y3.l_2.a(comp2.K(), compoundKeyHash)) {
                        Y3.j_2.o(compoundKeyHash, comp2, compoundKeyHash, setHash);
                    }
                    I.d_2.b0(t0.f_2.c, comp2, modifier);
                    // When Y3.l_2.a matches the stored value with "m3u8", the label reads HLS. Any
                    // other value, such as "ts", reads MPEG-TS.
                    String label = "Live stream format: " + (Y3.l_2.a((String) liveFormat.getValue(), "m3u8") ? "HLS (.m3u8)" : "MPEG-TS (.ts)");
                    comp2.U(161933927);
                    boolean changed = comp2.h(prefsStore);
                    Object toggle = comp2.K();
                    // The action is rebuilt when comp2.h(prefsStore) is true or K() returns the
                    // sentinel; otherwise the object K() returned is reused.
                    if (changed || toggle == empty) {
                        // The liveFormat holder that the label reads also goes into the action,
                        // with selector 0. Cases 3 and 4 pass 1 and 9 to the same class.
                        toggle = new PrefsStateAction(prefsStore, liveFormat, 0);
                        comp2.e0(toggle);
                    }
                    X3.a_2 toggleFormat = (X3.a_2) toggle;
                    comp2.p(false);
                    ThemeKt.clickableCard(label, toggleFormat, null, false, comp2, 0, 12);
                    ThemeKt.styledText("Xtream logins. HLS is the smoothest; try MPEG-TS if a provider only works with it. A channel that fails tries the other format, and remembers it if that plays better.", 12, Orbit.getTheme().dim, false, null, 2, comp2, 196662, 24);
                    // Closes the row opened at Y(); the card and hint composed above fall inside
                    // it.
                    comp2.p(true);
                } else {
                    comp2.P();
                }
                return K3.o_2.a;
            case 2:
                ComposerImpl comp3 = (ComposerImpl) obj2;
                int s4 = ((Number) obj3).intValue();
                if ((s4 & 17) != 16 || !comp3.B()) {
                    comp3.U(1819798943);
                    PrefsStore prefsStore2 = this.settings;
                    Object it2 = comp3.K();
                    I.T_2 empty2 = I.l_2.a;
                    if (it2 == empty2) {
                        int size;
                        // The learned-format count is read while holding the PrefsStore's monitor,
                        // and only on the sentinel path, so the holder starts from the size at
                        // that moment.
                        synchronized (prefsStore2) {
                            size = prefsStore2.learnedFormats().size();
                        }
                        // I.d_2.N wraps the int count; the label later reads it back through
                        // learned.j().
                        it2 = I.d_2.N(size);
                        comp3.e0(it2);
                    }
                    I.d0_2 learned = (I.d0_2) it2;
                    // A.p_2.f is given its own key and comp3, and its result is checked against
                    // the same sentinel. So ChannelSummary.summary() runs only when that sentinel
                    // comes back.
                    Object summary = A.p_2.f(1819801570, comp3, false);
                    if (summary == empty2) {
                        summary = ChannelSummary.summary();
                        comp3.e0(summary);
                    }
                    String summary2 = (String) summary;
                    comp3.p(false);
                    // Row layout node
                    RowMeasurePolicy policy2 = u.z_2.a(new u.e(10), U.b_2.t, comp3, 54);
                    int compoundKeyHash2 = comp3.P;
                    I.k0_2 slots2 = comp3.m();
                    U.o_2 modifier2 = U.a_2.d(U.l_2.a, comp3);
                    t0.k_2 factory2 = t0.f_2.b;
                    comp3.Y();
                    if (comp3.O) {
                        comp3.l(factory2);
                    } else {
                        comp3.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, comp3, policy2);
                    I.d_2.b0(t0.f_2.d, comp3, slots2);
                    t0.e setHash2 = t0.f_2.f;
                    if (comp3.O || !Y3.l_2.a(comp3.K(), compoundKeyHash2)) {
                        Y3.j_2.o(compoundKeyHash2, comp3, compoundKeyHash2, setHash2);
                    }
                    I.d_2.b0(t0.f_2.c, comp3, modifier2);
                    // For example, if learned.j() returns 3, the card reads "Forget learned
                    // formats (3)".
                    String label2 = "Forget learned formats (" + learned.j() + ")";
                    comp3.U(161955691);
                    boolean changed2 = comp3.h(prefsStore2);
                    Object forget = comp3.K();
                    if (changed2 || forget == empty2) {
                        // PrefsCounterAction receives the same learned holder whose value the
                        // label shows, along with the store and selector 0.
                        forget = new PrefsCounterAction(prefsStore2, learned, 0);
                        comp3.e0(forget);
                    }
                    X3.a_2 forgetFormats = (X3.a_2) forget;
                    comp3.p(false);
                    ThemeKt.clickableCard(label2, forgetFormats, null, false, comp3, 0, 12);
                    String str = summary2;
                    // A null summary falls back to the placeholder sentence.
                    if (str == null) {
                        str = "Playback stats appear here after you watch a few channels.";
                    }
                    ThemeKt.styledText(str, 12, Orbit.getTheme().dim, false, null, 2, comp3, 196656, 24);
                    comp3.p(true);
                } else {
                    comp3.P();
                }
                return K3.o_2.a;
            case 3:
                ComposerImpl comp4 = (ComposerImpl) obj2;
                int s5 = ((Number) obj3).intValue();
                if ((s5 & 17) != 16 || !comp4.B()) {
                    comp4.U(1819816501);
                    Object it3 = comp4.K();
                    I.T_2 empty3 = I.l_2.a;
                    PrefsStore prefsStore3 = this.settings;
                    if (it3 == empty3) {
                        // A missing guidePreview key reads as true, so the card starts at "On".
                        it3 = I.d_2.P(((SharedPreferences) prefsStore3.prefs).getBoolean("guidePreview", true), I.T_2.o);
                        comp4.e0(it3);
                    }
                    I.Z_2 preview = (I.Z_2) it3;
                    comp4.p(false);
                    // Row layout node
                    RowMeasurePolicy policy3 = u.z_2.a(new u.e(10), U.b_2.t, comp4, 54);
                    int compoundKeyHash3 = comp4.P;
                    I.k0_2 slots3 = comp4.m();
                    U.o_2 modifier3 = U.a_2.d(U.l_2.a, comp4);
                    t0.k_2 factory3 = t0.f_2.b;
                    comp4.Y();
                    if (comp4.O) {
                        comp4.l(factory3);
                    } else {
                        comp4.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, comp4, policy3);
                    I.d_2.b0(t0.f_2.d, comp4, slots3);
                    t0.e setHash3 = t0.f_2.f;
                    if (comp4.O || !Y3.l_2.a(comp4.K(), compoundKeyHash3)) {
                        Y3.j_2.o(compoundKeyHash3, comp4, compoundKeyHash3, setHash3);
                    }
                    I.d_2.b0(t0.f_2.c, comp4, modifier3);
                    String label3 = "Channel previews: " + (((Boolean) preview.getValue()).booleanValue() ? "On" : "Off");
                    comp4.U(161970570);
                    boolean changed3 = comp4.h(prefsStore3);
                    Object toggle3 = comp4.K();
                    if (changed3 || toggle3 == empty3) {
                        // Uses selector 1 with the preview holder, rebuilt under the same h and
                        // sentinel rule as the other cases.
                        toggle3 = new PrefsStateAction(prefsStore3, preview, 1);
                        comp4.e0(toggle3);
                    }
                    X3.a_2 togglePreview = (X3.a_2) toggle3;
                    comp4.p(false);
                    ThemeKt.clickableCard(label3, togglePreview, null, false, comp4, 0, 12);
                    ThemeKt.styledText("Plays the channel you rest on in the channel list and the TV Guide.", 12, Orbit.getTheme().dim, false, null, 2, comp4, 196662, 24);
                    comp4.p(true);
                } else {
                    comp4.P();
                }
                return K3.o_2.a;
            case 4:
                ComposerImpl comp5 = (ComposerImpl) obj2;
                int s6 = ((Number) obj3).intValue();
                if ((s6 & 17) != 16 || !comp5.B()) {
                    comp5.U(1820027637);
                    Object it4 = comp5.K();
                    I.T_2 empty4 = I.l_2.a;
                    PrefsStore prefsStore4 = this.settings;
                    if (it4 == empty4) {
                        // A missing saverMin key reads as 10.
                        it4 = I.d_2.P(((SharedPreferences) prefsStore4.prefs).getInt("saverMin", 10), I.T_2.o);
                        comp5.e0(it4);
                    }
                    I.Z_2 saverMin = (I.Z_2) it4;
                    comp5.p(false);
                    // Row layout node
                    RowMeasurePolicy policy4 = u.z_2.a(new u.e(10), U.b_2.t, comp5, 54);
                    int compoundKeyHash4 = comp5.P;
                    I.k0_2 slots4 = comp5.m();
                    U.o_2 modifier4 = U.a_2.d(U.l_2.a, comp5);
                    t0.k_2 factory4 = t0.f_2.b;
                    comp5.Y();
                    if (comp5.O) {
                        comp5.l(factory4);
                    } else {
                        comp5.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, comp5, policy4);
                    I.d_2.b0(t0.f_2.d, comp5, slots4);
                    t0.e setHash4 = t0.f_2.f;
                    if (comp5.O || !Y3.l_2.a(comp5.K(), compoundKeyHash4)) {
                        Y3.j_2.o(compoundKeyHash4, comp5, compoundKeyHash4, setHash4);
                    }
                    I.d_2.b0(t0.f_2.c, comp5, modifier4);
                    // A value of 0 shows "Off". Any other value, such as the default 10, is passed
                    // with "after " and " min" to A.p_2.i to form the rest of the label.
                    String label4 = "Scores screensaver: " + (((Number) saverMin.getValue()).intValue() == 0 ? "Off" : A.p_2.i(((Number) saverMin.getValue()).intValue(), "after ", " min"));
                    comp5.U(162182576);
                    boolean changed4 = comp5.h(prefsStore4);
                    Object cycle = comp5.K();
                    if (changed4 || cycle == empty4) {
                        // Uses selector 9 with the saverMin holder.
                        cycle = new PrefsStateAction(prefsStore4, saverMin, 9);
                        comp5.e0(cycle);
                    }
                    X3.a_2 cycleSaver = (X3.a_2) cycle;
                    comp5.p(false);
                    ThemeKt.clickableCard(label4, cycleSaver, null, false, comp5, 0, 12);
                    ThemeKt.styledText("Clock, weather and live scores (favorite teams first) when TYTV sits idle with nothing playing.", 12, Orbit.getTheme().dim, false, null, 2, comp5, 196662, 24);
                    comp5.p(true);
                } else {
                    comp5.P();
                }
                return K3.o_2.a;
            case 5:
                ComposerImpl comp6 = (ComposerImpl) obj2;
                int s7 = ((Number) obj3).intValue();
                if ((s7 & 17) != 16 || !comp6.B()) {
                    // Row layout node
                    RowMeasurePolicy policy5 = u.z_2.a(new u.e(10), U.b_2.s, comp6, 6);
                    int compoundKeyHash5 = comp6.P;
                    I.k0_2 slots5 = comp6.m();
                    U.o_2 modifier5 = U.a_2.d(U.l_2.a, comp6);
                    t0.k_2 factory5 = t0.f_2.b;
                    comp6.Y();
                    if (comp6.O) {
                        comp6.l(factory5);
                    } else {
                        comp6.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, comp6, policy5);
                    I.d_2.b0(t0.f_2.d, comp6, slots5);
                    t0.e setHash5 = t0.f_2.f;
                    if (comp6.O || !Y3.l_2.a(comp6.K(), compoundKeyHash5)) {
                        Y3.j_2.o(compoundKeyHash5, comp6, compoundKeyHash5, setHash5);
                    }
                    I.d_2.b0(t0.f_2.c, comp6, modifier5);
                    comp6.U(162197471);
                    // Adds one clickable card per entry in ThemeKt.themePresets. Each pass opens
                    // U(1709283848) and closes it with p(false), and the outer U(162197471) is
                    // closed after the loop.
                    for (final ThemeOption theme : ThemeKt.themePresets) {
                        String name = theme.name;
                        comp6.U(1709283848);
                        final PrefsStore prefsStore5 = this.settings;
                        // The single | (not ||) makes both comp6.f(theme) and comp6.h(prefsStore5)
                        // run on every pass, whatever the first returns.
                        boolean changed5 = comp6.f(theme) | comp6.h(prefsStore5);
                        Object it5 = comp6.K();
                        if (changed5 || it5 == I.l_2.a) {
                            // The PairAction holds this theme, the selector 18 and the store.
                            it5 = new PairAction(theme, 18, prefsStore5);
                            comp6.e0(it5);
                        }
                        X3.a_2 setTheme = (X3.a_2) it5;
                        comp6.p(false);
                        // A preset shows as selected when Y3.l_2.a matches its name with the
                        // current theme's name. The trailing argument here is 4 rather than the 12
                        // used for the single cards.
                        ThemeKt.clickableCard(name, setTheme, null, Y3.l_2.a(Orbit.getTheme().name, theme.name), comp6, 0, 4);
                    }
                    comp6.p(false);
                    comp6.p(true);
                } else {
                    comp6.P();
                }
                return K3.o_2.a;
            default:
                ComposerImpl comp7 = (ComposerImpl) obj2;
                int s8 = ((Number) obj3).intValue();
                if ((s8 & 17) != 16 || !comp7.B()) {
                    // Row layout node
                    RowMeasurePolicy policy6 = u.z_2.a(new u.e(10), U.b_2.t, comp7, 54);
                    int compoundKeyHash6 = comp7.P;
                    I.k0_2 slots6 = comp7.m();
                    U.o_2 modifier6 = U.a_2.d(U.l_2.a, comp7);
                    t0.k_2 factory6 = t0.f_2.b;
                    comp7.Y();
                    if (comp7.O) {
                        comp7.l(factory6);
                    } else {
                        comp7.h0();
                    }
                    I.d_2.b0(t0.f_2.e_2, comp7, policy6);
                    I.d_2.b0(t0.f_2.d, comp7, slots6);
                    t0.e setHash6 = t0.f_2.f;
                    if (comp7.O || !Y3.l_2.a(comp7.K(), compoundKeyHash6)) {
                        Y3.j_2.o(compoundKeyHash6, comp7, compoundKeyHash6, setHash6);
                    }
                    I.d_2.b0(t0.f_2.c, comp7, modifier6);
                    // Places the "Accent" heading at size 14 with a g.k(U.l_2.a, 70) modifier, in
                    // the row before the swatches.
                    ThemeKt.styledText("Accent", 14, Orbit.getTheme().dim, false, androidx.compose.foundation.layout.g.k(U.l_2.a, 70), 0, comp7, 24630, 40);
                    comp7.U(162213420);
                    // Adds one swatch per long in ThemeKt.highlightColors, each with its own
                    // U(1709299094) and p(false) pair inside the outer U(162213420).
                    for (final long color : ThemeKt.highlightColors) {
                        comp7.U(1709299094);
                        final PrefsStore prefsStore6 = this.settings;
                        // As with the presets, | runs both comp7.e(color) and comp7.h(prefsStore6)
                        // on each pass.
                        boolean changed6 = comp7.e(color) | comp7.h(prefsStore6);
                        Object it6 = comp7.K();
                        if (changed6 || it6 == I.l_2.a) {
                            // LongPrefsAction gets selector 3, this colour and the store.
                            it6 = new LongPrefsAction(3, color, prefsStore6);
                            comp7.e0(it6);
                        }
                        X3.a_2 pick = (X3.a_2) it6;
                        comp7.p(false);
                        // Selection needs exact long equality between the value of
                        // Orbit.colorOverrideState and this colour. The cast to Number throws if
                        // that state holds anything else.
                        boolean selected = ((Number) Orbit.colorOverrideState.getValue()).longValue() == color;
                        // The swatch body is a SwatchLambda1 for this colour with selector 1,
                        // wrapped by Q.b_2.c under the fixed key -709162812. It is passed together
                        // with the pick action and the selected flag.
                        ThemeKt.themedSurface(pick, null, null, selected, 50, 1.15f, null, Q.b_2.c(-709162812, new SwatchLambda1(color, 1), comp7), comp7, 12804096, 70);
                    }
                    comp7.p(false);
                    comp7.p(true);
                } else {
                    comp7.P();
                }
                return K3.o_2.a;
        }
    }
}

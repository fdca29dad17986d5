/*
 * Renders one of five Compose settings fragments from h(), picked by the integer fixed at
 * construction, and each fragment reads the same state holder. Every branch first checks the
 * changed bitmask and calls P() when it can skip. Otherwise it opens a layout node, sets its
 * measure policy, local map and modifier in a fixed order, emits children and closes the node with
 * p(true). Variant 0 draws a profile card, 1 a row with an add-profile card, 2 the PIN help text,
 * 3 the font size choices, and any other variant a message line. Click handlers are
 * SettingsActions or SetValueAction instances kept in composer slots, so recomposition reuses
 * them.
 */
package app.guide;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import H3.ActiveProfile;
import H3.ChannelRepository;

import java.util.Iterator;
import java.util.List;

/**
 * Holds the variant and state as final fields, and h() decides what to draw from them on each
 * composition.
 */
public final class SettingsContent implements X3.f_2 {
    /**
     * Its content type depends on the variant: a List for 0, a Boolean for 1, whatever
     * PinSettings.isEnabled reads for 2, an ActiveProfile for 3 and a String otherwise.
     */
    public final I.Z_2 state;
    public final int variant;

    public SettingsContent(I.Z_2 mutableState, int value) {
        this.variant = value;
        this.state = mutableState;
    }

    @Override
    public final Object h(Object scope, Object composerObject, Object changedObject) {
        // Sentinel compared with K() to tell an empty remembered slot from a stored value.
        I.T_2 empty = I.l_2.a;
        final I.Z_2 openFill = this.state;
        U.l_2 baseModifier = U.l_2.a;
        K3.o_2 specularTint = K3.o_2.a;
        switch (this.variant) {
            case 0:
                // Variant 0 receives a different scope type than the others, so the cast must
                // match the variant or a ClassCastException is thrown.
                final u.m_2 colorContainerFrom = (u.m_2) scope;
                ComposerImpl color2 = (ComposerImpl) composerObject;
                // Drawing is skipped only when changed & 17 equals 16 and B() also returns true.
                // For example, changed 16 with B() true skips, while changed 17 always draws.
                int changed = ((Number) changedObject).intValue();
                Y3.l_2.e(colorContainerFrom, "$this$FocusCard");
                // Recomposition is skipped when nothing changed and the composer allows it
                if ((changed & 17) != 16 || !color2.B()) {
                    U.o_2 cardModifier = androidx.compose.foundation.layout.g.k(
                            androidx.compose.foundation.layout.a_2.h(baseModifier, 18), 120);
                    U.e align = U.b_2.w;
                    ColumnMeasurePolicy columnPolicy = u.p_2.a(u.h_2.b, align, color2, 48);
                    // The current key P is captured before the node starts and compared with K()
                    // below, so the update script runs only while O is set or when the two differ.
                    int existingOnly = color2.P;
                    I.k0_2 thisRef = color2.m();
                    U.o_2 modifier = U.a_2.d(cardModifier, color2);
                    t0.g.i.getClass();
                    t0.k_2 c = t0.f_2.b;
                    // Either l(c) or h0() must run after Y() and before the b0 setters, and O
                    // decides which one.
                    color2.Y();
                    if (color2.O) {
                        color2.l(c);
                    } else {
                        color2.h0();
                    }
                    t0.e composer = t0.f_2.e_2;
                    I.d_2.b0(composer, color2, columnPolicy);
                    t0.e layout2 = t0.f_2.d;
                    I.d_2.b0(layout2, color2, thisRef);
                    t0.e script = t0.f_2.f;
                    if (color2.O || !Y3.l_2.a(color2.K(), existingOnly)) {
                        Y3.j_2.o(existingOnly, color2, existingOnly, script);
                    }
                    t0.e body = t0.f_2.c;
                    I.d_2.b0(body, color2, modifier);
                    // A second nested node: a 96-size area clipped to z.e.a and filled with the
                    // theme surface colour, holding the plus glyph.
                    U.o_2 circle = y4.d_2.o(androidx.compose.foundation.layout.g.h(baseModifier, 96), z.e.a);
                    Orbit.INSTANCE.getClass();
                    U.o_2 circleBackground = androidx.compose.foundation.a_2.b(circle, Orbit.getTheme().surface, canvas.I_2.a);
                    r0.F_2 combinedPass = androidx.compose.foundation.layout.b_2.e(U.b_2.n, false);
                    int existingOnly2 = color2.P;
                    I.k0_2 thisRef2 = color2.m();
                    U.o_2 modifier2 = U.a_2.d(circleBackground, color2);
                    color2.Y();
                    if (color2.O) {
                        color2.l(c);
                    } else {
                        color2.h0();
                    }
                    I.d_2.b0(composer, color2, combinedPass);
                    I.d_2.b0(layout2, color2, thisRef2);
                    if (color2.O || !Y3.l_2.a(color2.K(), existingOnly2)) {
                        Y3.j_2.o(existingOnly2, color2, existingOnly2, script);
                    }
                    I.d_2.b0(body, color2, modifier2);
                    ThemeKt.styledText("+", 44, Orbit.getSelectedColor(), true, null, 0, color2, 3126, 48);
                    // Closes the inner circle node, so the spacer and label that follow belong to
                    // the outer column.
                    color2.p(true);
                    u.a_2.b(androidx.compose.foundation.layout.g.d(baseModifier, 10), color2);
                    // With zero or one profile the label reads "Add profile", and with two or more
                    // it reads "Manage". For example, a list of three gives "Manage".
                    ThemeKt.styledText(((List) openFill.getValue()).size() <= 1 ? "Add profile" : "Manage", 18, 0L, true, null, 0, color2, 3120, 52);
                    // Closes the outer column opened above.
                    color2.p(true);
                } else {
                    color2.P();
                }
                // Every branch returns the same constant.
                return specularTint;
            case 1:
                final v.c_2 item = (v.c_2) scope;
                ComposerImpl st2 = (ComposerImpl) composerObject;
                int changed2 = ((Number) changedObject).intValue();
                Y3.l_2.e(item, "$this$item");
                if ((changed2 & 17) != 16 || !st2.B()) {
                    u.A_2 arrangement = u.h_2.a;
                    RowMeasurePolicy barrier2 = u.z_2.a(new u.e(10), U.b_2.s, st2, 6);
                    int existingOnly3 = st2.P;
                    I.k0_2 thisRef3 = st2.m();
                    U.o_2 modifier3 = U.a_2.d(baseModifier, st2);
                    t0.g.i.getClass();
                    t0.k_2 c2 = t0.f_2.b;
                    st2.Y();
                    if (st2.O) {
                        st2.l(c2);
                    } else {
                        st2.h0();
                    }
                    t0.e original2 = t0.f_2.e_2;
                    I.d_2.b0(original2, st2, barrier2);
                    t0.e bitmap2 = t0.f_2.d;
                    I.d_2.b0(bitmap2, st2, thisRef3);
                    t0.e original32 = t0.f_2.f;
                    if (st2.O || !Y3.l_2.a(st2.K(), existingOnly3)) {
                        Y3.j_2.o(existingOnly3, st2, existingOnly3, original32);
                    }
                    I.d_2.b0(t0.f_2.c, st2, modifier3);
                    // Grouped remember: the SettingsActions with variant 4 is created on first
                    // composition only and reused afterwards, so a click sets the holder to true.
                    st2.U(-1713257059);
                    Object rememberedValue = st2.K();
                    if (rememberedValue == empty) {
                        rememberedValue = new SettingsActions(openFill, 4);
                        st2.e0(rememberedValue);
                    }
                    X3.a_2 action = (X3.a_2) rememberedValue;
                    st2.p(false);
                    ThemeKt.clickableCard("+ Add profile", action, null, true, st2, 3126, 4);
                    st2.p(true);
                } else {
                    st2.P();
                }
                return specularTint;
            case 2:
                final v.c_2 item2 = (v.c_2) scope;
                ComposerImpl st3 = (ComposerImpl) composerObject;
                int changed3 = ((Number) changedObject).intValue();
                Y3.l_2.e(item2, "$this$item");
                if ((changed3 & 17) != 16 || !st3.B()) {
                    // The help text switches on whether PinSettings reports a PIN for the held
                    // value.
                    String preserveAspectFit = PinSettings.isEnabled(openFill)
                            ? "A PIN protects leaving kids mode, adult / locked groups and (optionally) Settings."
                            : "No PIN set. Set one to protect kids mode and adult categories.";
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText(preserveAspectFit, 13, Orbit.getTheme().textSecondary, false, null, 0, st3, 48, 56);
                } else {
                    st3.P();
                }
                return specularTint;
            case 3:
                final v.c_2 item3 = (v.c_2) scope;
                ComposerImpl st4 = (ComposerImpl) composerObject;
                int changed4 = ((Number) changedObject).intValue();
                Y3.l_2.e(item3, "$this$item");
                if ((changed4 & 17) != 16 || !st4.B()) {
                    // Observing ChannelRepository.textSize here makes this row recompose whenever
                    // the chosen size index changes.
                    I.R0_2 loadedStore = y4.d_2.q(ChannelRepository.textSize, st4);
                    u.A_2 arrangement2 = u.h_2.a;
                    RowMeasurePolicy barrier22 = u.z_2.a(new u.e(10), U.b_2.t, st4, 54);
                    int existingOnly4 = st4.P;
                    I.k0_2 thisRef4 = st4.m();
                    U.o_2 modifier4 = U.a_2.d(baseModifier, st4);
                    t0.g.i.getClass();
                    t0.k_2 c3 = t0.f_2.b;
                    st4.Y();
                    if (st4.O) {
                        st4.l(c3);
                    } else {
                        st4.h0();
                    }
                    t0.e original33 = t0.f_2.e_2;
                    I.d_2.b0(original33, st4, barrier22);
                    t0.e bitmap3 = t0.f_2.d;
                    I.d_2.b0(bitmap3, st4, thisRef4);
                    t0.e bubble2 = t0.f_2.f;
                    if (st4.O || !Y3.l_2.a(st4.K(), existingOnly4)) {
                        Y3.j_2.o(existingOnly4, st4, existingOnly4, bubble2);
                    }
                    I.d_2.b0(t0.f_2.c, st4, modifier4);
                    st4.U(162035130);
                    Iterator it = ThemeKt.fontSizeLabels.iterator();
                    // Draws one card per font size label. sentinel counts the index, and
                    // realIndex2 is the final copy captured by the action.
                    for (int sentinel = 0; it.hasNext(); ) {
                        Object dispatch = it.next();
                        int buffer2 = sentinel + 1;
                        final int realIndex2 = sentinel;
                        // Index overflow guard
                        if (sentinel < 0) {
                            L3.o_2.A0();
                            throw null;
                        }
                        String str2 = (String) dispatch;
                        st4.U(1709120763);
                        // d(realIndex2) reports a changed index for this slot, and in that case or
                        // on an empty slot a fresh SetValueAction replaces the remembered one.
                        boolean idx2 = st4.d(realIndex2);
                        Object entry2 = st4.K();
                        if (idx2 || entry2 == empty) {
                            entry2 = new SetValueAction(realIndex2);
                            st4.e0(entry2);
                        }
                        X3.a_2 action2 = (X3.a_2) entry2;
                        st4.p(false);
                        // A card is selected when its index equals the stored size. For example,
                        // textSize 2 highlights the third label.
                        boolean observeState = ((Number) loadedStore.getValue()).intValue() == realIndex2;
                        ThemeKt.clickableCard(str2, action2, null, observeState, st4, 0, 4);
                        sentinel = buffer2;
                    }
                    // Ends the loop group opened by U(162035130) before the row itself is closed.
                    st4.p(false);
                    // The caption appends the active profile's name to the fixed prefix.
                    String preserveAspectFit2 = A.p_2.q("Applies to the whole app \u00b7 saved for ", ((ActiveProfile) openFill.getValue()).name);
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText(preserveAspectFit2, 13, Orbit.getTheme().textSecondary, false, null, 0, st4, 48, 56);
                    // Closes the row opened for the size cards.
                    st4.p(true);
                } else {
                    st4.P();
                }
                return specularTint;
            default:
                final v.c_2 item4 = (v.c_2) scope;
                ComposerImpl st5 = (ComposerImpl) composerObject;
                int changed5 = ((Number) changedObject).intValue();
                Y3.l_2.e(item4, "$this$item");
                if ((changed5 & 17) != 16 || !st5.B()) {
                    // An empty string emits nothing, so no text appears until the holder gets a
                    // message.
                    if (((String) openFill.getValue()).length() > 0) {
                        String initialMeasured = (String) openFill.getValue();
                        Orbit.INSTANCE.getClass();
                        ThemeKt.styledText(initialMeasured, 13, Orbit.getSelectedColor(), false, null, 0, st5, 48, 56);
                    }
                } else {
                    // A skipped recomposition keeps the previous output.
                    st5.P();
                }
                return specularTint;
        }
    }
}

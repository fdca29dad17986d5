/*
 * Draws one cell of a team grid from a list of strings. Each call receives the item scope, index,
 * composer and change flags, looks up the name at that index and keeps the cell's own focused
 * holder. It then draws a box whose background follows focus, inside a ring in the accent colour.
 * The first cell alone carries the shared focus requester and accent-coloured text.
 */
package com.alsavia.tytv.ui;

import A.p_2;

import I.T_2;
import I.Z_2;
import I.d_2;
import I.k0_2;

import app.screens.ComposeUtils;
import app.screens.InputCallback;

import Z.o_2;

import androidx.compose.foundation.e;
import androidx.compose.runtime.ComposerImpl;

import b0.J_2;
import b0.t_2;

import b4.g;

import c4.k_2;
import c4.l_2;

import java.util.List;

import r0.F_2;

import t0.f_2;

import v.c_2;

public final class TeamItemContent extends l_2 implements g {
    public final List items;
    public final o_2 focusRequester;

    public TeamItemContent(List items, o_2 focusRequester) {
        // super(4) matches the four-argument f below.
        super(4);
        this.items = items;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        c_2 itemScope = (c_2) obj;
        int index = ((Number) obj2).intValue();
        ComposerImpl composer = (ComposerImpl) obj3;
        int changed = ((Number) obj4).intValue();
        // Group 6 belongs to the scope and 48 to the index; the cell is skipped only when the
        // masked value equals 146 and composer.C() is true.
        if ((changed & 6) == 0) {
            changed |= composer.g(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        if ((changed & 147) == 146 && composer.C()) {
            composer.P();
        } else {
            // index must lie within items, or List.get throws.
            String name = (String) this.items.get(index);
            Object focusedSlot = p_2.f(composer, -1858467223, 1741164551);
            T_2 nullUpdate = I.l_2.a;
            // Each cell starts with its own focused holder set to false; InputCallback with tag 2
            // is built once and given that holder.
            if (focusedSlot == nullUpdate) {
                focusedSlot = d_2.P(Boolean.FALSE, T_2.o);
                composer.e0(focusedSlot);
            }
            Z_2 focused = (Z_2) focusedSlot;
            composer.q(false);
            U.o_2 companion = U.l_2.a;
            // Only index 0 attaches focusRequester; other cells use the plain companion after the
            // full-width modifier.
            U.o_2 itemModifier = androidx.compose.foundation.layout.g.c(companion, 1.0f).e(index == 0 ? androidx.compose.ui.focus.a_2.b(companion, this.focusRequester) : companion);
            long ringColor = Orbit.accent();
            U.o_2 ringModifier = itemModifier.e(new FocusRingEl(2, 4, ringColor));
            composer.U(1741172520);
            Object onFocus = composer.L();
            if (onFocus == nullUpdate) {
                onFocus = new InputCallback(focused, 2);
                composer.e0(onFocus);
            }
            composer.q(false);
            // The background is Orbit.focusedBackground() while focused holds true, else t_2.f,
            // with shape J_2.a.
            U.o_2 backgroundModifier = androidx.compose.foundation.a_2.b(e.b(androidx.compose.ui.focus.a_2.c(ringModifier, (b4.c_2) onFocus), null, 3), ((Boolean) focused.getValue()).booleanValue() ? Orbit.focusedBackground() : t_2.f, J_2.a);
            F_2 measurePolicy = androidx.compose.foundation.layout.b_2.e(U.b_2.j, false);
            int keyHash = composer.P;
            k0_2 locals = composer.n();
            U.o_2 materialized = U.a_2.d(backgroundModifier, composer);
            f_2 nodeFactory = t0.g.b;
            composer.Y();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            d_2.b0(composer, t0.g.f, measurePolicy);
            d_2.b0(composer, t0.g.e_2, locals);
            t0.e setKeyHash = t0.g.g;
            if (composer.O || !k_2.a(composer.L(), Integer.valueOf(keyHash))) {
                ComposeUtils.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            d_2.b0(composer, t0.g.d, materialized);
            // An empty name becomes a single space; index 0 uses the accent colour and the other
            // cells primary text.
            ThemeKt.SizedText(name.length() == 0 ? " " : name, 11, index == 0 ? Orbit.accent() : Orbit.primaryText(), false, null, 3, composer, 196656, 24);
            composer.q(true);
            composer.q(false);
        }
        return N3.p_2.a;
    }
}

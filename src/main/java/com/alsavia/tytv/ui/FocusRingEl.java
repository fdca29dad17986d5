/*
 * Modifier element that carries a focus ring's color, stroke width and corner radius. f creates a
 * FocusBorderNode from them, and g copies them onto an existing node and then calls c_2.E on it.
 * equals and hashCode use the same three fields, so two elements with equal values reuse the
 * existing node via g rather than f.
 */
package com.alsavia.tytv.ui;

import app.screens.ComposeUtils;
import app.screens.FocusBorderNode;

import O0.e;

import U.n_2;

import b0.t_2;

import c4.k_2;

import l0.c_2;

import t0.G_2;

/**
 * Modifier element for a focus ring whose color, width and corner radius
 * vary across usages.
 */
final class FocusRingEl extends G_2 {
    public final long color;
    public final float width;
    public final float radius;

    /**
     * The parameter order is width, radius, then color. textField's FocusRingEl(3, 8, color)
     * therefore means width 3 and radius 8.
     */
    public FocusRingEl(float width, float radius, long color) {
        this.color = color;
        this.width = width;
        this.radius = radius;
    }

    @Override
    public final n_2 f() {
        FocusBorderNode node = new FocusBorderNode();
        node.color = this.color;
        node.borderWidth = this.width;
        node.cornerRadius = this.radius;
        return node;
    }

    @Override
    public final void g(n_2 node) {
        FocusBorderNode node2 = (FocusBorderNode) node;
        k_2.e(node2, "node");
        node2.color = this.color;
        node2.borderWidth = this.width;
        node2.cornerRadius = this.radius;
        // The fields are overwritten before c_2.E(node2) runs, so that call sees the new color,
        // width and radius.
        c_2.E(node2);
    }

    @Override
    public final int hashCode() {
        int colorToken = t_2.h;
        // The color hash is multiplied by 31 and mixed with the width through
        // ComposeUtils.mixHash, and the radius hash is then added.
        int hash = Long.hashCode(this.color) * 31;
        int withWidth = ComposeUtils.mixHash(this.width, hash, 31);
        return Float.hashCode(this.radius) + withWidth;
    }

    @Override
    public final String toString() {
        String colorStr = t_2.j(this.color);
        String widthStr = e.b(this.width);
        String radiusStr = e.b(this.radius);
        return "FocusRingEl(c=" + colorStr + ", w=" + widthStr + ", r=" + radiusStr + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusRingEl)) {
            return false;
        }
        FocusRingEl focusRingEl = (FocusRingEl) other;
        // Color uses t_2.d and both dimensions use e.a, the same three fields that hashCode
        // covers.
        if (!t_2.d(this.color, focusRingEl.color)) {
            return false;
        }
        if (!e.a(this.width, focusRingEl.width)) {
            return false;
        }
        return e.a(this.radius, focusRingEl.radius);
    }
}

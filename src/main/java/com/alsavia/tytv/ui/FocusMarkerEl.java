/*
 * Singleton modifier element that creates a FocusHighlightModifier node. Its update step leaves
 * the node untouched and equality is by type, so every use compares equal.
 */
package com.alsavia.tytv.ui;

import app.screens.FocusHighlightModifier;

import U.n_2;

import c4.k_2;

import t0.G_2;

/**
 * Modifier element that attaches a {@link FocusHighlightModifier} node.
 */
final class FocusMarkerEl extends G_2 {
    public static final FocusMarkerEl INSTANCE = new FocusMarkerEl();

    private FocusMarkerEl() {
    }

    @Override
    public final n_2 f() {
        return new FocusHighlightModifier();
    }

    @Override
    public final void g(n_2 node) {
        // The element has no fields, so an existing node has nothing to copy over.
        k_2.e(node, "node");
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FocusMarkerEl);
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with type-based equals.
        return -159566625;
    }

    @Override
    public final String toString() {
        return "FocusMarkerEl";
    }
}

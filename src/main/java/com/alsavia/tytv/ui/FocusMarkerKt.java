/*
 * Declares a modifier key named TytvFocusMarker and an extension that appends the FocusMarkerEl
 * singleton to a modifier.
 */
package com.alsavia.tytv.ui;

import A0.r_2;

import U.o_2;

import c4.k_2;

public abstract class FocusMarkerKt {

    public static final r_2 focusMarkerKey = new r_2("TytvFocusMarker");
    /** The same key under the names ThemeKt and FocusHighlightModifier read. */
    public static final r_2 markerKey = focusMarkerKey;
    public static final r_2 FocusMarkerKey = focusMarkerKey;

    public static final o_2 focusMarker(o_2 modifier) {
        k_2.e(modifier, "<this>");
        return modifier.e(FocusMarkerEl.INSTANCE);
    }
}

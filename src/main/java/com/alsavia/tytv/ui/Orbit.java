/*
 * Global theme colors backed by three state holders: the selected Palette, an override color and a
 * fixed-palette switch (the theater palette of ThemeColors). A palette's bg, panel, card, focus,
 * primary and dim serve background, surface, surfaceVariant, highlight, foreground and textMuted. Every color getter checks the switch first. It then returns a ThemeColors
 * constant, the current Palette's value, or, for gold, danger and textPrimary, a fixed color.
 * setTheme looks a palette up by name and replaces the palette and the override together.
 */
package com.alsavia.tytv.ui;

import recomposer.ComposerEmpty;
import recomposer.ComposeNodeHelper;
import runtime.FavoriteGroup;

import app.screens.ThemeColors;
import app.screens.Palette;

import graphics.GraphicsUtils;

import internal.Intrinsics;

import java.util.Iterator;

public final class Orbit {
    public static final Orbit instance = new Orbit();
    public static final Orbit INSTANCE = instance;
    public static final FavoriteGroup themeState;
    public static final FavoriteGroup overrideColor;
    public static final FavoriteGroup fixedPalette;

    static {
        // Starts from the first entry of ThemeKt.themes, with override 0 meaning none and the
        // switch off; ThemeKt.themes must hold at least one palette when this class loads.
        Object first = ThemeKt.themes.get(0);
        ComposerEmpty policy = ComposerEmpty.defaultPolicy;
        themeState = ComposeNodeHelper.stateOf(first, policy);
        overrideColor = ComposeNodeHelper.stateOf(0L, policy);
        fixedPalette = ComposeNodeHelper.stateOf(Boolean.FALSE, policy);
    }

    private Orbit() {}

    public static long accent() {
        long color;
        if (isFixedPalette()) {
            color = ThemeColors.onPrimaryColor;
        } else {
            // A non-zero override color replaces the theme's accent
            if (((Number) overrideColor.getValue()).longValue() != 0L) {
                // The int cast keeps only the low 32 bits of the stored Long before conversion.
                color = GraphicsUtils.colorFromInt((int) ((Number) overrideColor.getValue()).longValue());
            } else {
                color = getTheme().accent;
            }
        }
        return color;
    }

    public static long background() {
        return isFixedPalette() ? ThemeColors.backgroundColor : getTheme().background;
    }

    public static long surfaceVariant() {
        return isFixedPalette() ? ThemeColors.primaryColor : getTheme().card;
    }

    public static long textMuted() {
        return isFixedPalette() ? ThemeColors.hintColor : getTheme().dim;
    }

    public static long foreground() {
        return isFixedPalette() ? ThemeColors.onSurfaceColor : getTheme().primary;
    }

    public static long gold() {
        // Outside the fixed palette, gold ignores the theme and uses a constant; with the switch
        // on it reuses the accent constant.
        return isFixedPalette() ? ThemeColors.onPrimaryColor : GraphicsUtils.colorFromLong(4294953293L);
    }

    public static long danger() {
        return isFixedPalette() ? ThemeColors.shadowColor : GraphicsUtils.colorFromLong(4294921581L);
    }

    public static Palette getTheme() {
        return (Palette) themeState.getValue();
    }

    public static long surface() {
        return isFixedPalette() ? ThemeColors.surfaceColor : getTheme().panel;
    }

    public static long highlight() {
        return isFixedPalette() ? ThemeColors.highlightColor : getTheme().focus;
    }

    public static long textPrimary() {
        return isFixedPalette() ? ThemeColors.disabledColor : GraphicsUtils.colorFromLong(4293915647L);
    }

    // The names other callers use for the same colors.
    public static long accentColor() {
        return accent();
    }

    public static long getAccent() {
        return accent();
    }

    public static long getTextMuted() {
        return textMuted();
    }

    public static long mutedColor() {
        return textMuted();
    }

    public static long getMutedColor() {
        return textMuted();
    }

    public static long muted() {
        return textMuted();
    }

    public static long mutedText() {
        return textMuted();
    }

    public static long surfaceColor() {
        return surface();
    }

    /** A card's container (ThemeKt's card colours: container, content, focused container, pressed). */
    public static long cardColor() {
        return surfaceVariant();
    }

    public static long textColor() {
        return textPrimary();
    }

    public static long focusedCardColor() {
        return highlight();
    }

    public static long primaryColor() {
        return foreground();
    }

    public static long backgroundColor() {
        return background();
    }

    public static boolean isTheaterMode() {
        return isFixedPalette();
    }

    public static boolean isFixedPalette() {
        return (Boolean) fixedPalette.getValue();
    }

    /**
     * Linear search by exact name. The override is replaced on every call, so passing 0 clears a
     * previous override and brings back the palette's accent. fixedPalette is left untouched.
     */
    public static void setTheme(String name, long color) {
        Intrinsics.checkNotNullParameter(name, "name");
        Iterator iterator = ThemeKt.themes.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((Palette) found).name, name));
        Palette palette = (Palette) found;
        // Unknown names fall back to the first theme
        if (palette == null) {
            palette = (Palette) ThemeKt.themes.get(0);
        }
        Intrinsics.checkNotNullParameter(palette, "<set-?>");
        themeState.setValue(palette);
        Long override = color;
        overrideColor.setValue(override);
    }
}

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

    // More names callers give the same colors and states.
    public static final Orbit Companion = instance;
    public static final FavoriteGroup accentOverride = overrideColor;
    public static Palette colors() { return getTheme(); }
    public static Palette currentPalette() { return getTheme(); }
    public static boolean isEnabled() { return isFixedPalette(); }
    public static boolean isLight() { return isFixedPalette(); }
    public static long caretColor() { return accent(); }
    public static long getSelectedColor() { return accent(); }
    public static long kidsColor() { return accent(); }
    public static long getPrimaryColor() { return foreground(); }
    public static long primary() { return foreground(); }
    public static long focusColor() { return highlight(); }
    public static long focusedBackground() { return highlight(); }
    public static long highlightColor() { return highlight(); }
    public static long panel() { return surface(); }
    public static long surfaceDark() { return background(); }
    public static long labelColor() { return surfaceVariant(); }
    public static long placeholder() { return surfaceVariant(); }
    public static long text() { return textPrimary(); }
    public static long getTextColor() { return textPrimary(); }
    public static long primaryText() { return textPrimary(); }
    public static long primaryTextColor() { return textPrimary(); }
    public static long titleColor() { return textPrimary(); }
    public static long headerColor() { return textPrimary(); }
    public static long dimColor() { return textMuted(); }
    public static long getDim() { return textMuted(); }
    public static long getMuted() { return textMuted(); }
    public static long hint() { return textMuted(); }
    public static long hintColor() { return textMuted(); }
    public static long subtle() { return textMuted(); }
    public static long subtleColor() { return textMuted(); }
    public static long secondaryText() { return textMuted(); }
    public static long secondaryTextColor() { return textMuted(); }
    public static long getSecondaryTextColor() { return textMuted(); }
    public static long textSecondary() { return textMuted(); }
    public static long secondaryColor() { return textMuted(); }
    public static long getStatusColor() { return textMuted(); }
    public static long dividerColor() { return textMuted(); }
    public static long errorColor() { return danger(); }
    public static long live() { return danger(); }
    public static long liveColor() { return danger(); }
    public static long liveBadge() { return danger(); }
    public static long warning() { return gold(); }
    public static long warningColor() { return gold(); }
    public static long notice() { return gold(); }
    public static long favoriteColor() { return gold(); }

    /** Green for a good state (gold warns, danger is red). */
    public static long success() {
        return isFixedPalette() ? ThemeColors.onPrimaryColor : GraphicsUtils.colorFromLong(4283215696L);
    }
}

/*
 * Defines fifteen tiers of typography tokens, each with a font size, a size, a brush, a text style
 * and a spacing, all fixed once the class initializes. Brushes and text styles are set by chaining
 * each tier to an earlier one. Sizes come from b_2.H with a double and font sizes from b_2.I with
 * an int, both set in the static block. Spacings mostly come from b_2.H with small fractions. Java
 * runs the field initializers and the static block in textual order, so every chained field reads
 * only fields declared above it.
 */
package app.theme;

import H0.j_2;
import H0.l_2;
import H0.p_2;

import O0.m_2;

import android.support.v4.media.session.b_2;

public abstract class ComponentTokens {
    public static final long tier1FontSize;
    public static final long tier1Size;
    /**
     * Each later brush copies the one before it, so all fifteen tiers end up with p_2.b.
     */
    public static final l_2 tier1Brush = p_2.b;
    /**
     * Tiers 1 to 9 inherit labelStyle down this chain.
     */
    public static final j_2 tier1TextStyle = TextStyles.labelStyle;
    public static final long tier1Spacing = b_2.H(0.5);

    public static final long tier2FontSize;
    public static final long tier2Size;
    public static final l_2 tier2Brush = tier1Brush;
    public static final j_2 tier2TextStyle = tier1TextStyle;
    public static final long tier2Spacing = b_2.H(0.2);

    public static final long tier3FontSize;
    public static final long tier3Size;
    public static final j_2 tier3TextStyle = tier2TextStyle;
    public static final l_2 tier3Brush = tier2Brush;
    public static final long tier3Spacing = b_2.H(0.4);

    public static final long tier4FontSize;
    public static final long tier4Size;
    public static final j_2 tier4TextStyle = tier3TextStyle;
    public static final l_2 tier4Brush = tier3Brush;
    /**
     * Has no initializer because its value depends on the check in the static block. As a blank
     * final, it must be assigned exactly once there.
     */
    public static final long tier4Spacing;

    public static final long tier5FontSize;
    public static final long tier5Size;
    public static final j_2 tier5TextStyle = tier4TextStyle;
    public static final l_2 tier5Brush = tier4Brush;
    public static final long tier5Spacing = b_2.H(0.0);

    public static final long tier6FontSize;
    public static final long tier6Size;
    public static final j_2 tier6TextStyle = tier5TextStyle;
    public static final l_2 tier6Brush = tier5Brush;
    public static final long tier6Spacing = b_2.H(0.0);

    public static final long tier7FontSize;
    public static final long tier7Size;
    public static final j_2 tier7TextStyle = tier6TextStyle;
    public static final l_2 tier7Brush = tier6Brush;
    public static final long tier7Spacing = b_2.H(0.0);

    public static final long tier8FontSize;
    public static final long tier8Size;
    public static final j_2 tier8TextStyle = tier7TextStyle;
    public static final l_2 tier8Brush = tier7Brush;
    public static final long tier8Spacing = b_2.H(0.0);

    public static final long tier9FontSize;
    public static final long tier9Size;
    public static final j_2 tier9TextStyle = tier8TextStyle;
    public static final l_2 tier9Brush = tier8Brush;
    public static final long tier9Spacing = b_2.H(0.0);

    public static final long tier10FontSize;
    public static final long tier10Size;
    /**
     * The chain switches here: tiers 10, 11 and 12 take bodyStyle through their predecessors.
     */
    public static final j_2 tier10TextStyle = TextStyles.bodyStyle;
    public static final l_2 tier10Brush = tier9Brush;
    public static final long tier10Spacing = b_2.H(0.1);

    public static final long tier11FontSize;
    public static final long tier11Size;
    public static final l_2 tier11Brush = tier10Brush;
    public static final j_2 tier11TextStyle = tier10TextStyle;
    public static final long tier11Spacing = b_2.H(0.5);

    public static final long tier12FontSize;
    public static final long tier12Size;
    public static final j_2 tier12TextStyle = tier11TextStyle;
    public static final l_2 tier12Brush = tier11Brush;
    public static final long tier12Spacing = b_2.H(0.5);

    public static final long tier13FontSize;
    public static final long tier13Size;
    /**
     * Points back to tier 9 instead of tier 12, so tier 13 uses labelStyle while its neighbours
     * use bodyStyle.
     */
    public static final j_2 tier13TextStyle = tier9TextStyle;
    public static final l_2 tier13Brush = tier12Brush;
    public static final long tier13Spacing = b_2.H(0.0);

    public static final long tier14FontSize;
    public static final long tier14Size;
    /**
     * Skips tier 13 and reads tier 12, which brings bodyStyle back for tiers 14 and 15.
     */
    public static final j_2 tier14TextStyle = tier12TextStyle;
    public static final l_2 tier14Brush = tier13Brush;
    public static final long tier14Spacing = b_2.H(0.2);

    public static final long tier15FontSize;
    public static final long tier15Size;
    public static final j_2 tier15TextStyle = tier14TextStyle;
    public static final l_2 tier15Brush = tier14Brush;
    public static final long tier15Spacing = b_2.H(0.1);

    static {
        // The arguments run size over font size: 24/16, 20/14 and 16/12; then 64/57, 52/45, 44/36,
        // 40/32, 36/28 and 32/24; then 20/14, 16/12, 16/11, 28/22, 24/16 and 20/14. Tiers 1, 2 and
        // 3 recur as tiers 14, 15 and 11.
        tier1Size = b_2.H(24.0);
        tier1FontSize = b_2.I(16);
        tier2Size = b_2.H(20.0);
        tier2FontSize = b_2.I(14);
        tier3Size = b_2.H(16.0);
        tier3FontSize = b_2.I(12);
        tier4Size = b_2.H(64.0);
        tier4FontSize = b_2.I(57);
        // Negated copy of a 0.2 spacing value; an unspecified value cannot be negated.
        long trackingValue = b_2.H(0.2);
        // This check runs during class initialization. A throw here fails the class load with
        // ExceptionInInitializerError, and no token in this class becomes usable.
        if (b_2.P(trackingValue)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // The mask keeps only bits 32 to 39 of the packed value and clears the low 32 bits. b_2.V
        // receives those bits together with the negated m_2.c result.
        tier4Spacing = b_2.V(trackingValue & 0xff00000000L, -m_2.c(trackingValue));
        tier5Size = b_2.H(52.0);
        tier5FontSize = b_2.I(45);
        tier6Size = b_2.H(44.0);
        tier6FontSize = b_2.I(36);
        tier7Size = b_2.H(40.0);
        tier7FontSize = b_2.I(32);
        tier8Size = b_2.H(36.0);
        tier8FontSize = b_2.I(28);
        tier9Size = b_2.H(32.0);
        tier9FontSize = b_2.I(24);
        tier10Size = b_2.H(20.0);
        tier10FontSize = b_2.I(14);
        tier11Size = b_2.H(16.0);
        tier11FontSize = b_2.I(12);
        tier12Size = b_2.H(16.0);
        tier12FontSize = b_2.I(11);
        tier13Size = b_2.H(28.0);
        tier13FontSize = b_2.I(22);
        tier14Size = b_2.H(24.0);
        tier14FontSize = b_2.I(16);
        tier15Size = b_2.H(20.0);
        tier15FontSize = b_2.I(14);
    }
}

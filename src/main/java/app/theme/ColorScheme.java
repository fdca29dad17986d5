/*
 * Exposes the Palette colors under a second set of names, one static long per slot. The values are
 * copied when this class initializes, which first forces Palette to initialize. Most fields share
 * their Palette field's name. nearBlackAlt reuses nearBlack, and lavenderWhiteAlt and
 * lavenderWhiteAltTwo reuse lavenderWhite, so several slots carry the same value.
 */
package app.theme;

public abstract class ColorScheme {
    public static final long lavenderWhite = Palette.lavenderWhite;
    public static final long red = Palette.red;
    public static final long paleRed = Palette.paleRed;
    public static final long ghostGray = Palette.ghostGray;
    public static final long lightPurple = Palette.lightPurple;
    public static final long charcoal = Palette.charcoal;
    public static final long nearBlack = Palette.nearBlack;
    public static final long white = Palette.white;
    public static final long darkRed = Palette.darkRed;
    public static final long onPurple = Palette.onPurple;
    public static final long deepPurple = Palette.deepPurple;
    public static final long onNavy = Palette.onNavy;
    public static final long navyInk = Palette.navyInk;
    /**
     * Reads the same source as nearBlack, so the two always hold equal values.
     */
    public static final long nearBlackAlt = Palette.nearBlack;
    public static final long slate = Palette.slate;
    public static final long onWine = Palette.onWine;
    public static final long wineRed = Palette.wineRed;
    public static final long steelGray = Palette.steelGray;
    public static final long silverGray = Palette.silverGray;
    public static final long purple = Palette.purple;
    public static final long palePurple = Palette.palePurple;
    public static final long black = Palette.black;
    public static final long greyBlue = Palette.greyBlue;
    public static final long mistPurple = Palette.mistPurple;
    /**
     * Both Alt fields read lavenderWhite, giving three slots with one value. Changing
     * Palette.lavenderWhite moves all three together.
     */
    public static final long lavenderWhiteAlt = Palette.lavenderWhite;
    public static final long lavenderWhiteAltTwo = Palette.lavenderWhite;
    public static final long softGray = Palette.softGray;
    public static final long mistGray = Palette.mistGray;
    public static final long paleGray = Palette.paleGray;
    public static final long snowGray = Palette.snowGray;
    public static final long pureWhite = Palette.pureWhite;
    public static final long lightGray = Palette.lightGray;
    public static final long pearlGray = Palette.pearlGray;
    public static final long dustyRose = Palette.dustyRose;
    public static final long pinkLight = Palette.pinkLight;
}

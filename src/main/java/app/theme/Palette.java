/*
 * Declares the base colors as static longs, each produced by I_2.e from three integer arguments in
 * 0..255. ColorScheme copies these fields when it initializes. The arguments 255, 255, 255 recur
 * for white, pureWhite, onPurple, onNavy and onWine.
 */
package app.theme;

import canvas.I_2;

public abstract class Palette {
    public static final long black = I_2.e(0, 0, 0);
    public static final long white = I_2.e(255, 255, 255);
    public static final long darkRed = I_2.e(65, 14, 11);
    public static final long red = I_2.e(179, 38, 30);
    public static final long paleRed = I_2.e(249, 222, 220);

    /**
     * ColorScheme reads this field twice, as nearBlack and as nearBlackAlt.
     */
    public static final long nearBlack = I_2.e(29, 27, 32);
    public static final long pureWhite = I_2.e(255, 255, 255);
    public static final long charcoal = I_2.e(50, 47, 53);
    public static final long lightGray = I_2.e(222, 216, 225);
    public static final long paleGray = I_2.e(230, 224, 233);
    public static final long mistGray = I_2.e(236, 230, 240);
    public static final long softGray = I_2.e(243, 237, 247);
    public static final long ghostGray = I_2.e(245, 239, 247);
    public static final long snowGray = I_2.e(247, 242, 250);
    /**
     * Backs three ColorScheme fields: lavenderWhite, lavenderWhiteAlt and lavenderWhiteAltTwo.
     */
    public static final long lavenderWhite = I_2.e(254, 247, 255);

    public static final long slate = I_2.e(73, 69, 79);
    public static final long steelGray = I_2.e(121, 116, 126);
    public static final long silverGray = I_2.e(202, 196, 208);
    public static final long pearlGray = I_2.e(231, 224, 236);

    public static final long deepPurple = I_2.e(33, 0, 93);
    public static final long onPurple = I_2.e(255, 255, 255);
    public static final long purple = I_2.e(103, 80, 164);
    public static final long lightPurple = I_2.e(208, 188, 255);
    public static final long palePurple = I_2.e(234, 221, 255);

    public static final long navyInk = I_2.e(29, 25, 43);
    public static final long onNavy = I_2.e(255, 255, 255);
    public static final long greyBlue = I_2.e(98, 91, 113);
    public static final long mistPurple = I_2.e(232, 222, 248);

    public static final long wineRed = I_2.e(49, 17, 29);
    public static final long onWine = I_2.e(255, 255, 255);
    public static final long dustyRose = I_2.e(125, 82, 96);
    public static final long pinkLight = I_2.e(255, 216, 228);
}

/*
 * Two j_2 text style constants that alias j_2.m and j_2.l.
 */
package app.theme;

import H0.j_2;

public abstract class TextStyles {
    public static final j_2 bodyStyle = j_2.m;
    public static final j_2 labelStyle = j_2.l;
}

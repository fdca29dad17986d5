/*
 * Five RoundedCornerShape constants, each built by z.e.b from one float: 4, 8, 12, 16 and 28, from
 * extraSmall up to extraLarge.
 */
package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShape;

public abstract class ShapeTokens {
    public static final RoundedCornerShape smallShape = z.e.b(8.0f);
    public static final RoundedCornerShape extraLargeShape = z.e.b(28.0f);
    public static final RoundedCornerShape largeShape = z.e.b(16.0f);
    public static final RoundedCornerShape mediumShape = z.e.b(12.0f);
    public static final RoundedCornerShape extraSmallShape = z.e.b(4.0f);
}

/*
 * The home screen's file-level values that other screens read: the rounded shape of rows and
 * cards.
 */
package com.alsavia.tytv.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class HomeScreenKt {
    public static final RoundedCornerShape roundedShape = z.e.b(12.0f);

    private HomeScreenKt() {
    }
}

/*
 * Behind-content draw callback that draws a horizontal line along the top edge only when
 * highlighted is true. Otherwise it draws nothing and just returns Unit.
 */
package app.screens;

import core.Unit;

import drawing.DrawScope;

import functions.Function1;

import geometry.ShapeHelper;

import graphics.BorderStop;

import intrinsics.Intrinsics;

import sizes.SizeHelper;

public final class HighlightBorderDrawer implements Function1 {
    public final boolean highlighted;

    public HighlightBorderDrawer(final boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        if (highlighted) {
            // The line runs from (0,0) to (width,0), toPx(1) thick, in onPrimaryColor at 0.3
            // alpha.
            DrawScope.drawLine(drawScope, BorderStop.withAlpha((float) 0.3, ThemeColors.onPrimaryColor), ShapeHelper.offset(0.0F, 0.0F), ShapeHelper.offset(SizeHelper.width(drawScope.getSize()), 0.0F), drawScope.toPx(1), null, 496);
        }

        return Unit.INSTANCE;
    }
}

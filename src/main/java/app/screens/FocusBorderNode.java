/*
 * Modifier node that draws a rounded outline while its element or a descendant has focus, and
 * publishes the same focused flag as a semantics property. Focus events update the flag. Only a
 * real change triggers a redraw and a semantics refresh.
 */
package app.screens;

import android.support.v4.media.session.b_2;

import androidx.compose.ui.node.LayoutNodeDrawScope;

import com.alsavia.tytv.ui.FocusMarkerKt;

import common.Corners;
import drawing.DrawCalls;
import drawing.StrokeStyle;
import focus.FocusEventNode;
import focus.ValueChange;
import geometry.Sizes;
import host.ButtonHost;
import node.DrawNode;
import node.SemanticsNode;
import semantics.SemanticsReceiver;
import shapes.ShapeHelper;
import sizing.SizeFactory;
import ui.ModifierNode;

public final class FocusBorderNode extends ModifierNode implements FocusEventNode, DrawNode, SemanticsNode {
    public long color;
    public float borderWidth;
    public float cornerRadius;
    public boolean focused;

    @Override
    public final void draw(LayoutNodeDrawScope scope) {
        scope.c();
        if (this.focused) {
            float sw = scope.P(this.borderWidth);
            long c = this.color;
            // The stroke is inset by half its width so it stays inside the bounds
            long off = ShapeHelper.offset(sw / (float) 2, sw / (float) 2);
            DrawCalls canvas = scope.j;
            // The rectangle shrinks by one stroke width and starts half a stroke in, so the
            // centred stroke fits exactly within the node. For example, a 100 by 40 node with a 4
            // pixel stroke gets a 96 by 36 rectangle at (2, 2), whose outer edge reaches 0 and
            // 100.
            long sz = SizeFactory.of(b_2.s(Sizes.width(canvas.size()) - sw, 0.0F), b_2.s(Sizes.height(canvas.size()) - sw, 0.0F));
            float cr = scope.P(this.cornerRadius);
            DrawCalls.roundRect(scope, c, off, sz, Corners.radius(cr, cr), new StrokeStyle(sw, 0.0F, 0, 0, null, 30), 224);
        }

    }

    @Override
    public final void applySemantics(SemanticsReceiver scope) {
        scope.set(FocusMarkerKt.focusMarkerKey, this.focused);
    }

    @Override
    public final void onFocusEvent(ValueChange focusState) {
        // Either the node's own focus or focus anywhere below it counts as focused, so the border
        // stays while focus moves among children.
        boolean update = focusState.hasFocus() || focusState.isFocused();
        // Invalidating only on a real change avoids redraws when repeated events report the same
        // state.
        if (this.focused != update) {
            this.focused = update;
            ButtonHost.invalidateDraw(this);
            ShapeHelper.invalidateSemantics(this);
        }

    }

}

/*
 * Graphics-layer block that sets both h and i on the L_2 receiver from the Number held in scale.
 * The mode field picks how that number is used.
 */
package app.screens;

import b0.L_2;
import b4.c_2;
import c4.k_2;
import com.alsavia.tytv.ui.ThemeKt;
import I.R0_2;
import N3.p_2;
import java.util.List;

public final class ScaleLayerBlock implements c_2 {
    public final int mode;
    public final R0_2 scale;

    public ScaleLayerBlock(R0_2 scale, int mode) {
        this.mode = mode;
        this.scale = scale;
    }

    @Override
    public final Object b(Object locked) {
        p_2 unit = p_2.a;
        R0_2 state = this.scale;
        int mode = this.mode;
        L_2 graphicsLayer = (L_2) locked;
        switch (mode) {
            case 0:
                List list = ThemeKt.themes;
                k_2.e(graphicsLayer, "$this$graphicsLayer");
                float v = ((Number) state.getValue()).floatValue();
                // The state value v maps linearly: 0 gives 1.0 and 1 gives about 1.05 (1 +
                // 0.049999952). A 0..1 state therefore grows the values by at most about five
                // percent.
                graphicsLayer.h(v * 0.049999952f + 1.0f);
                graphicsLayer.i(v * 0.049999952f + 1.0f);
                break;
            default:
                List list2 = ThemeKt.themes;
                k_2.e(graphicsLayer, "$this$graphicsLayer");
                // In this mode the state value is used directly for both, with no mapping.
                graphicsLayer.h(((Number) state.getValue()).floatValue());
                graphicsLayer.i(((Number) state.getValue()).floatValue());
                break;
        }
        return unit;
    }
}

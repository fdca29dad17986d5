package app.screens;

public final class GraphicsLayerUpdater implements b4.c_2 {
    public final int $r8$classId;
    public final o.D_2 $crossfadeState;

    public GraphicsLayerUpdater(o.D_2 crossfadeState, int classId) {
        this.$r8$classId = classId;
        this.$crossfadeState = crossfadeState;
    }

    @Override
    public final Object b(Object obj) {
        // The id only selects a branch, and either branch reads the state afresh on each call, so
        // the layer follows later changes to it.
        switch (this.$r8$classId) {
            case 0:
                b0.L_2 graphicsLayer = (b0.L_2) obj;
                c4.k_2.e(graphicsLayer, "$this$graphicsLayer");
                graphicsLayer.c(((Number) this.$crossfadeState.l.getValue()).floatValue());
                return N3.p_2.a;
            default:
                b0.L_2 graphicsLayer2 = (b0.L_2) obj;
                c4.k_2.e(graphicsLayer2, "$this$graphicsLayer");
                graphicsLayer2.c(((Number) this.$crossfadeState.l.getValue()).floatValue());
                return N3.p_2.a;
        }
    }
}

// Stand-in for androidx.tv.material3.ClickableSurfaceShape.
package N2;

public final class h_2 {
    public final Object a;

    public h_2(Object shape, Object focusedShape, Object pressedShape, Object disabledShape, Object focusedDisabledShape) {
        // Only the base shape is kept.
        this.a = shape;
    }
}

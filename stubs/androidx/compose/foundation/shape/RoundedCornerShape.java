// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape.
package androidx.compose.foundation.shape;

/**
 * One radius shared by all corners, unlike the library class, which takes a corner size for each
 * corner.
 */
public class RoundedCornerShape extends CornerBasedShape {
    public final float radius;

    public RoundedCornerShape(float radius) {
        super("RoundedCorner(" + radius + ")");
        this.radius = radius;
    }
}

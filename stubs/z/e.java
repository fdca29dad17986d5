// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt: CircleShape and RoundedCornerShape(dp).
package z;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class e {
    public static final RoundedCornerShape a = new RoundedCornerShape(50);

    private e() {
    }

    /** CircleShape. */
    public static RoundedCornerShape a() {
        return a;
    }

    public static RoundedCornerShape b(float radius) {
        return new RoundedCornerShape(radius);
    }
}

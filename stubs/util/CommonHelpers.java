// Stands in for R8-merged library helpers under the readable name util.CommonHelpers: kotlin's listOf(one) and Compose's BorderStroke (as R2.D_2 has them).
package util;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** BorderStroke(width dp, color). */
    public static R2.D_2.Stroke borderStroke(int width, long color) {
        return R2.D_2.a(width, color);
    }
}

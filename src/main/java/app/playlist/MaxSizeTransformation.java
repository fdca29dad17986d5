/*
 * Image transformation step that caps the target size. It reads the width and height from the
 * context's size bounds and works out a size no larger than maxSize on either side. It then
 * continues the chain with a copy of the context that carries that size.
 */
package app.playlist;

import continuation.Continuation;
import core.Pair2;
import dimensions.Dimension;
import dimensions.Size;
import imaging.TransformContext;
import imaging.Transformation;
import sizing.FixedDimension;
import sizing.SizeBounds;
import suspending.BaseContinuation;

public final class MaxSizeTransformation implements Transformation {
    public final int maxSize;

    public MaxSizeTransformation(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public final Object transform(TransformContext transformContext, Continuation continuation) {
        FixedDimension fixedDimension;
        FixedDimension fixedDimension2;
        SizeBounds sizeBounds = transformContext.size;
        Dimension dimension = sizeBounds.width;
        if (dimension instanceof FixedDimension) {
            fixedDimension = (FixedDimension) dimension;
        } else {
            fixedDimension = null;
        }
        // Only a FixedDimension carries a pixel count; any other Dimension kind counts as missing
        // here.
        Integer num = fixedDimension != null ? new Integer(fixedDimension.px) : null;
        Dimension dimension2 = sizeBounds.height;
        if (dimension2 instanceof FixedDimension) {
            fixedDimension2 = (FixedDimension) dimension2;
        } else {
            fixedDimension2 = null;
        }
        Integer num2 = fixedDimension2 != null ? new Integer(fixedDimension2.px) : null;
        // Zero or negative pixel counts are dropped as well, so they fall back exactly like a
        // missing side.
        if (num == null || num.intValue() <= 0) {
            num = null;
        }
        if (num2 == null || num2.intValue() <= 0) {
            num2 = null;
        }
        int i = this.maxSize;
        Pair2 pair2;
        // With no usable side at all, the target is a maxSize by maxSize square.
        if (num == null && num2 == null) {
            pair2 = new Pair2(new Integer(i), new Integer(i));
        } else {
            // If only one side is known it is used for both, so a fixed width of 800 with no
            // height gives 800 by 800 before the cap.
            int width = (num != null ? num : num2).intValue();
            int height = (num2 != null ? num2 : num).intValue();
            int max = Math.max(width, height);
            // Sizes already within the cap pass through unchanged. Otherwise each side is scaled
            // by maxSize / max: 4000 by 3000 with maxSize 1000 gives 1000 by 750. The long
            // products avoid int overflow, and Math.max(1, ...) keeps a thin side from truncating
            // to 0, as 1 by 5000 would.
            if (max <= i) {
                pair2 = new Pair2(new Integer(width), new Integer(height));
            } else {
                // Scale both sides down so the larger one equals maxSize
                pair2 = new Pair2(new Integer(Math.max(1, (int) ((((long) width) * ((long) i)) / ((long) max)))), new Integer(Math.max(1, (int) ((((long) height) * ((long) i)) / ((long) max)))));
            }
        }
        // proceed runs the rest of the chain with the resized copy, the original request and this
        // call's continuation.
        return TransformContext.copy(transformContext, 0, null, Size.create(((Number) pair2.first).intValue(), ((Number) pair2.second).intValue()), 3).proceed(transformContext.request, (BaseContinuation) continuation);
    }
}

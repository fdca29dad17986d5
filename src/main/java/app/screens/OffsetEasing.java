/*
 * Wraps another ScrollSpec. It moves the item start back by offsetStart and grows its size by both
 * offsets before delegating, and passes the animation spec through unchanged.
 */
package app.screens;

import animation.AnimationSpec;

import intrinsics.Intrinsics;

import scrolling.ScrollSpec;

public final class OffsetEasing implements ScrollSpec {
    public final ScrollSpec base;
    public final float offsetStart;
    public final float offsetEnd;

    public OffsetEasing(final ScrollSpec base, final float offsetStart, final float offsetEnd) {
        Intrinsics.checkNotNullParameter(base, "base");
        this.base = base;
        this.offsetStart = offsetStart;
        this.offsetEnd = offsetEnd;
    }

    @Override
    public final float calculateDistance(final float offset, final float size, final float containerSize) {
        // For example, offset 50, size 100, offsetStart 8 and offsetEnd 16 reach base as 42 and
        // 124.
        return base.calculateDistance(offset - offsetStart, size + offsetStart + offsetEnd, containerSize);
    }

    @Override
    public final AnimationSpec animationSpec() {
        return base.animationSpec();
    }
}

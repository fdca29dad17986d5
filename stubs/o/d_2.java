// Stand-in for androidx.compose.animation.core.AnimationSpecKt: tween.
package o;

public final class d_2 implements y_2 {
    public final int a;

    private d_2(int durationMillis) {
        this.a = durationMillis;
    }

    /** tween(durationMillis, delayMillis, easing) with defaults. */
    public static y_2 j(int durationMillis, int mask, Object easing) {
        return new d_2(durationMillis);
    }
}

/*
 * A one-argument callback whose id in k picks one of three actions, each using the float l and the
 * object m. Id 0 scales an incoming packed size by l and writes it to a Z_2 state. Id 1 applies l
 * and an N_2 to a K_2 scope. Id 2 handles a frame time for an a0_2 animation.
 */
package G;

import I.Z_2;
import I.e0_2;
import I.g0_2;

import K3.Unit;

import X3.Function1;

import Y3.Lambda;

import canvas.K_2;
import canvas.N_2;

import o.a0_2;

public final class d_2 extends Lambda implements Function1 {
    public final int k;
    public final float l;
    public final Object m;

    public d_2(float factor, Object target, int id) {
        super(1);
        k = id;
        l = factor;
        m = target;
    }

    @Override
    public final Object b(Object arg) {
        switch (k) {
            case 0:
                {
                    long packedSize = ((a0.f_2) arg).a_3;
                    float width = a0.f_2.d(packedSize);
                    float factor = this.l;
                    float scaledWidth = width * factor;
                    float scaledHeight = a0.f_2.b(packedSize) * factor;
                    Z_2 state = (Z_2) this.m;
                    // Writes only when a scaled dimension differs, so an unchanged size does not
                    // replace the state value. Example: a 100 by 40 size with factor 1.5 stores
                    // 150 by 60.
                    if (a0.f_2.d(((a0.f_2) state.getValue()).a_3) != scaledWidth || a0.f_2.b(((a0.f_2) state.getValue()).a_3) != scaledHeight) {
                        long packed = l0.c_2.a(scaledWidth, scaledHeight);
                        state.setValue(new a0.f_2(packed));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    K_2 scope = (K_2) arg;
                    scope.b(this.l);
                    scope.h((N_2) this.m);
                    scope.d(true);
                    scope.e(1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    long frameTime = ((Number) arg).longValue();
                    a0_2 animation = (a0_2) this.m;
                    if (!(Boolean) animation.i.getValue()) {
                        e0_2 startTime = animation.e;
                        // Long.MIN_VALUE marks an unset start, so the first frame becomes time
                        // zero and also sets animation.a.j to true.
                        if (startTime.j() == Long.MIN_VALUE) {
                            startTime.k(frameTime);
                            Boolean running = Boolean.TRUE;
                            ((g0_2) animation.a.j).setValue(running);
                        }
                        long elapsed = frameTime - startTime.j();
                        float factor = this.l;
                        // Scale the elapsed time unless the factor is zero.
                        if (factor != 0.0F) {
                            // Elapsed time is divided by the factor: 1000 elapsed with factor 2
                            // gives 500, and with 0.5 gives 2000. A NaN can only come from a NaN
                            // factor, since NaN passes the zero test.
                            double scaled = (double) elapsed / factor;
                            if (Double.isNaN(scaled)) {
                                throw new IllegalArgumentException("Cannot round NaN value.");
                            }
                            elapsed = Math.round(scaled);
                        }
                        animation.d.k(elapsed);
                        // The second argument is true only when the factor is zero, the case where
                        // elapsed was left unscaled.
                        animation.e(elapsed, factor == 0.0F);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public d_2(a0_2 animation, float factor) {
        super(1);
        k = 2;
        m = animation;
        l = factor;
    }
}

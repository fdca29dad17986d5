/*
 * A property reference whose get reads from the object in the inherited field k: id 0 returns a
 * Z_2 state value, and any other id returns an AndroidComposeView layout direction. a delegates to
 * get, and d returns this same object.
 */
package G;

import I.Z_2;

import Y3.x_2;

import androidx.compose.ui.platform.AndroidComposeView;

public final class e extends Y3.o_2 implements e4.c_2 {
    public final int q;

    public e(int flags, int id, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        q = id;
    }

    @Override
    public final Object a() {
        return get();
    }

    @Override
    public final e4.a_2 d() {
        x_2.a.getClass();
        return this;
    }

    @Override
    public final Object get() {
        switch (q) {
            case 0:
                return ((Z_2) k).getValue();
            default:
                return ((AndroidComposeView) k).getLayoutDirection_2();
        }
    }
}

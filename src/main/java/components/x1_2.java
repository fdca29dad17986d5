/*
 * The hero's step: moves its index to the next of the items shown, back to the first after the last.
 */
package components;

import java.util.List;

public final class x1_2 implements b4.a_2 {
    public final I.d0_2 index;
    public final List visible;

    public x1_2(int variant, I.d0_2 index, List visible) {
        this.index = index;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        if (!visible.isEmpty()) index.setIntValue((index.j() + 1) % visible.size());
        return N3.p_2.a;
    }
}

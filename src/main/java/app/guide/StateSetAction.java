/*
 * Zero-argument action that writes a fixed CategoryEntry into a mutable state holder and returns
 * Unit. All three kind branches store the same value, so kind has no effect on what is written.
 */
package app.guide;

import app.epg.CategoryEntry;

public final class StateSetAction implements X3.a_2 {

    public final int kind;

    public final CategoryEntry value;
    public final I.Z_2 state;

    public StateSetAction(CategoryEntry it, I.Z_2 mutableState, int kind) {
        this.kind = kind;
        value = it;
        state = mutableState;
    }

    @Override
    public final Object a() {
        K3.o_2 unit = K3.o_2.a;
        int kind = this.kind;
        CategoryEntry it = this.value;
        I.Z_2 mutableState = this.state;
        switch (kind) {
            case 0:
                mutableState.setValue(it);
                return unit;
            case 1:
                mutableState.setValue(it);
                return unit;
            default:
                // Only this branch also reads BrowseScreensKt.cardWidth before the write.
                float f = BrowseScreensKt.cardWidth;
                mutableState.setValue(it);
                return unit;
        }
    }
}

/*
 * Maps a key string to a focus modifier through NavMemoryKt.focusOnKey, with mode choosing the
 * form of the key.
 */
package app.guide;

import com.alsavia.tytv.ui.NavMemoryKt;
import com.alsavia.tytv.ui.ScreenMemo;

public final class NavMemoryKeyLookup implements X3.c_2 {
    public final int mode;
    public final ScreenMemo memo;

    public NavMemoryKeyLookup(ScreenMemo memo, int i) {
        this.mode = i;
        this.memo = memo;
    }

    @Override
    public final Object b(Object obj) {
        int i = this.mode;
        String k = (String) obj;
        switch (i) {
            case 0:
                Y3.l_2.e(k, "k");
                // Mode 0 uses the key exactly as given.
                return NavMemoryKt.focusOnKey(U.l_2.a, this.memo, k);
            default:
                Y3.l_2.e(k, "k");
                U.o_2 modifierCompanion = U.l_2.a;
                ScreenMemo mem = this.memo;
                // Other modes prefix "sp:", so news becomes sp:news, and return the plain modifier
                // when memo is null.
                return mem != null ? NavMemoryKt.focusOnKey(modifierCompanion, mem, "sp:".concat(k)) : modifierCompanion;
        }
    }
}

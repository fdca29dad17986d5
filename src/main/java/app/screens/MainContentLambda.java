/*
 * Restart lambda that composes MiniPlayerOverlay again for classId 0, or RowSection.AppLogo for any other
 * classId. In both cases it passes the same captured Boolean and change bits, first setting bit 0
 * of the bits before I.d_2.f0 maps them.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.MainActivityKt;

public final class MainContentLambda implements b4.e {
    public final int classId;
    public final boolean $$default;
    public final int $$changed;

    public MainContentLambda(int changed, int classId, boolean value) {
        this.classId = classId;
        this.$$default = value;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerImpl it = (ComposerImpl)object;
        ((Number)object2).intValue();
        switch (this.classId) {
            default: {
                RowSection.AppLogo(I.d_2.f0(this.$$changed | 1), it, this.$$default);
                return N3.p_2.a;
            }
            // Case 0 has an empty body, so it leaves the switch and reaches the MiniPlayerOverlay call
            // below.
            case 0: 
        }
        MainActivityKt.MiniPlayerOverlay(I.d_2.f0(this.$$changed | 1), it, this.$$default);
        return N3.p_2.a;
    }
}

/*
 * Composable text content whose look depends on variant. Variant 0 is a list-item header in the
 * selected colour, variant 1 is a padded label inside a Surface, and any other value is a
 * lowercase "This playlist has no …" note. All three branches skip emitting when the composer
 * reports nothing to redo.
 */
package app.guide;

import androidx.compose.runtime.ComposerImpl;
import androidx.tv.material3.TextKt;

import com.alsavia.tytv.ui.Orbit;
import com.alsavia.tytv.ui.ThemeKt;

import H0.j_2;

import java.util.Locale;

public final class ListHeaderContent implements X3.f_2 {
    public final int variant;
    public final String text;

    /**
     * The constructor takes the text first and the variant second, the reverse of the field order.
     */
    public ListHeaderContent(String str, int i9) {
        this.variant = i9;
        this.text = str;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        String str = this.text;
        // Each branch casts the first argument to its own scope type, so variant must match the
        // call site: 0 and the default expect a lazy item scope, while 1 expects a Surface scope.
        switch (this.variant) {
            case 0: {
                v.c_2 itemScope = (v.c_2) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                // A masked value of 16 with composerImpl.B() means skipping; in that case P() is
                // called instead of drawing the text.
                if ((iIntValue & 17) != 16 || !composerImpl.B()) {
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText(str, 18, Orbit.getSelectedColor(), true, androidx.compose.foundation.layout.a_2.l(U.l_2.a, 0.0f, 12, 0.0f, 0.0f, 13), 0, composerImpl, 27696, 32);
                } else {
                    composerImpl.P();
                }
                break;
            }
            case 1: {
                u.m_2 surfaceScope = (u.m_2) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Y3.l_2.e(surfaceScope, "$this$Surface");
                if ((iIntValue & 17) != 16 || !composerImpl.B()) {
                    TextKt.b(str, androidx.compose.foundation.layout.a_2.i(U.l_2.a, 20, 10), 0L, android.support.v4.media.session.b_2.I(15), null, j_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131028);
                } else {
                    composerImpl.P();
                }
                break;
            }
            default: {
                v.c_2 itemScope = (v.c_2) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Y3.l_2.e(itemScope, "$this$item");
                if ((iIntValue & 17) != 16 || !composerImpl.B()) {
                    // Locale.ROOT keeps the lowercasing independent of the device language; for
                    // example, text "Movies" yields "This playlist has no movies."
                    String strLowerCase = str.toLowerCase(Locale.ROOT);
                    Y3.l_2.d(strLowerCase, "toLowerCase(...)");
                    String str2 = "This playlist has no " + strLowerCase + ".";
                    Orbit.INSTANCE.getClass();
                    ThemeKt.styledText(str2, 13, Orbit.getTheme().secondaryText, false, androidx.compose.foundation.layout.a_2.h(U.l_2.a, 10), 0, composerImpl, 24624, 40);
                } else {
                    composerImpl.P();
                }
                break;
            }
        }
        return K3.o_2.a;
    }
}

/*
 * Composable restart lambdas that re-invoke either PlayerScreen.OnPauseResumeEffect or
 * HomeScreenKt.profilesDialog, chosen by kind, with the two stored callbacks and the given
 * composer.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import com.alsavia.tytv.ui.HomeScreenKt;

import I.d_2;

import b4.a_2;
import b4.e;

import N3.p_2;

public final class ScreenContentLambda implements e {
    public final a_2 first;
    public final int flags;
    public final a_2 second;
    public final int kind;

    public ScreenContentLambda(a_2 function0, a_2 function02, int i, int i2) {
        this.kind = i2;
        this.first = function0;
        this.second = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second argument is unboxed and ignored. Instead, the stored flags with bit 0 set go
        // through d_2.f0 to the callee.
        ComposerImpl composerImpl = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                PlayerScreen.OnPauseResumeEffect(this.first, this.second, composerImpl, d_2.f0(this.flags | 1));
                return p_2.a;
            default:
                HomeScreenKt.profilesDialog(this.first, this.second, composerImpl, d_2.f0(this.flags | 1));
                return p_2.a;
        }
    }
}

/*
 * Wraps a composable lambda for one of three hosts, chosen by mode: a LazyColumn item, a
 * TheaterSurface body or a Surface body.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

public final class SurfaceContent implements b4.f_2 {
    public final int mode;
    public final Q.a_2 content;

    public SurfaceContent(Q.a_2 content, int mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        // Mode 0 places the content inside ProvideNavHost. Modes 1 and 2 invoke it directly with 6
        // as its flags, so they differ only in the scope type they cast. In every mode, a passing
        // flag test with C() true makes the composer skip through P(), and the content is not
        // invoked.
        switch (this.mode) {
            case 0:
                v.c_2 lazyItemScope = (v.c_2) scope;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                int intValue = ((Number) changed).intValue();
                c4.k_2.e(lazyItemScope, "$this$item");
                if ((intValue & 17) == 16 && composerImpl.C()) {
                    composerImpl.P();
                } else {
                    TvScreensKt.ProvideNavHost(this.content, composerImpl, 0);
                }
                return N3.p_2.a;
            case 1:
                u.n_2 theaterScope = (u.n_2) scope;
                ComposerImpl theaterComposer = (ComposerImpl) composer;
                int theaterChanged = ((Number) changed).intValue();
                c4.k_2.e(theaterScope, "$this$TheaterSurface");
                if ((theaterChanged & 17) == 16 && theaterComposer.C()) {
                    theaterComposer.P();
                } else {
                    this.content.invoke(theaterComposer, 6);
                }
                return N3.p_2.a;
            default:
                u.n_2 surfaceScope = (u.n_2) scope;
                ComposerImpl surfaceComposer = (ComposerImpl) composer;
                int surfaceChanged = ((Number) changed).intValue();
                c4.k_2.e(surfaceScope, "$this$Surface");
                if ((surfaceChanged & 17) == 16 && surfaceComposer.C()) {
                    surfaceComposer.P();
                } else {
                    this.content.invoke(surfaceComposer, 6);
                }
                return N3.p_2.a;
        }
    }
}

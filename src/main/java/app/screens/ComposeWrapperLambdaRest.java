/*
 * ComposeWrapperLambda's other kinds, moved out of it so that focusIndicator's restart (kind 0)
 * builds: they replay ProfileViews.profileTile with a Profile, and no file holds ProfileViews. This
 * file stays out of the build (unbuilt.txt).
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.playlist.Profile;
import core.Unit;
import recomposer.ComposeNodeHelper;

final class ComposeWrapperLambdaRest {
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ComposerImpl composer = (ComposerImpl) p1;
        ((Integer) p2).getClass();
        switch (kind) {
            default:
                {
                    int flags = ComposeNodeHelper.updateChangedFlags(changedBits | 1);
                    int index = this.index;
                    int defaultBits = this.defaultBits;
                    ProfileViews.profileTile((Profile) data, index, composer, flags, defaultBits);
                    return Unit.INSTANCE;
                }
        }
    }
}

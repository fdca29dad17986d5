/*
 * Four no-argument actions chosen by kind, each writing to two MutableStates and returning Unit.
 * Kind 0 deletes the playlist cache file, then clears state and sets target to false. Kind 1 sets
 * a flag and switches target to HomeScreen. Kind 2 resets both states, and any other kind stores a
 * TextStateSetter built on state into target.
 */
package app.guide;

import app.epg.PlaylistParser;
import I.MutableState;
import K3.Unit;
import Y3.Intrinsics;

import java.io.File;

public final class ResetAction implements X3.a_2 {
    public final int kind;
    public final MutableState state;
    public final MutableState target;

        public ResetAction(MutableState state, MutableState target, int kind) {
            this.kind = kind;
            this.state = state;
            this.target = target;
        }

        @Override
        public final Object a() {
            MutableState target = this.target;
            MutableState state = this.state;
            switch (this.kind) {
                case 0:
                    // A null cacheFile goes to Intrinsics.j and throw null. Any throwable from
                    // that or from delete is caught and passed to b_2.w, so the two state writes
                    // below still run.
                    try {
                        File file = PlaylistParser.cacheFile;
                        if (file != null) {
                            file.delete();
                        } else {
                            Intrinsics.j("file");
                            throw null;
                        }
                    } catch (Throwable e) {
                        android.support.v4.media.session.b_2.w(e);
                    }
                    state.setValue(null);
                    target.setValue(Boolean.FALSE);
                    break;
                case 1:
                    // The value is written only while it is still false, so an existing true is
                    // left alone before the home screen is set.
                    if (!((Boolean) state.getValue()).booleanValue()) {
                        state.setValue(Boolean.TRUE);
                    }
                    target.setValue(HomeScreen.instance);
                    break;
                case 2:
                    state.setValue(Boolean.FALSE);
                    target.setValue(null);
                    break;
                default:
                    // The setter is built around state with kind 1 and stored in target; it is not
                    // run here.
                    TextStateSetter textStateSetter = new TextStateSetter(state, 1);
                    target.setValue(textStateSetter);
                    break;
            }
            return Unit.INSTANCE;
        }
}

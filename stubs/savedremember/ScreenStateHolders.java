// Stands in for androidx.compose.runtime.saveable.rememberSaveableStateHolder (readable label): each key's content in a group of its own.
package savedremember;

import androidx.compose.runtime.ComposerImpl;

import saved.ScreenStateHolder;

public final class ScreenStateHolders {
    private ScreenStateHolders() {
    }

    public static ScreenStateHolder remember(ComposerImpl composer) {
        return (ScreenStateHolder) U.Ui.remember(composer, 15454635, Holder::new);
    }

    /** The stand-in keeps state only in the composition, so a key's state goes with its group. */
    static final class Holder implements ScreenStateHolder {
        @Override
        public void a(Object key) {
        }

        @Override
        public void f(Object key, Object content, ComposerImpl composer, int changed) {
            composer.startGroup(207, key);
            U.Ui.content(content, null, composer);
            composer.q(false);
        }
    }
}

// Stands in for androidx.compose.runtime.saveable.rememberSaveableStateHolder (readable label): the states kept by key, removeState drops one.
package savedremember;

import androidx.compose.runtime.ComposerImpl;

import java.util.HashMap;
import java.util.Map;

import saved.ScreenStateHolder;

public final class ScreenStateHolders {
    private ScreenStateHolders() {
    }

    public static ScreenStateHolder remember(ComposerImpl composer) {
        return (ScreenStateHolder) U.Ui.remember(composer, 15454635, Holder::new);
    }

    static final class Holder implements ScreenStateHolder {
        final Map<Object, Object> states = new HashMap<>();

        @Override
        public void a(Object key) {
            states.remove(key);
        }
    }
}

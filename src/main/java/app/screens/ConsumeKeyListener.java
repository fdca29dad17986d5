/*
 * Swallows every key event on its view by always returning true, whatever the key.
 */
package app.screens;

import android.view.KeyEvent;
import android.view.View;

public final class ConsumeKeyListener implements View.OnKeyListener {
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return true;
    }
}

/*
 * Click listener whose handler does nothing for any view.
 */
package app.screens;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View v) {
    }
}

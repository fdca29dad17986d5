/*
 * Renames a folder by calling AppState.renameFolder with the captured CatalogCategory, key and the
 * string currently held in state, then runs onDone. Both variants behave identically.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.CatalogCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveStateAction implements b4.Function0 {
    public final int variant;
    public final CatalogCategory viewModel;
    public final String key;
    public final Function0 onDone;
    public final I.Z_2 state;

    public SaveStateAction(CatalogCategory catalogCategory, String key, Function0 onDone, I.Z_2 state, int variant) {
        this.variant = variant;
        this.viewModel = catalogCategory;
        this.key = key;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AppState appState = AppState.instance;
                // state is read when the action fires rather than when it is built, so the text
                // entered most recently is used. The cast accepts only a String or null.
                AppState.renameFolder(this.viewModel, this.key, (String) this.state.getValue());
                // onDone runs only after renameFolder returns normally; if renameFolder throws,
                // onDone is skipped.
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                AppState appState2 = AppState.instance;
                AppState.renameFolder(this.viewModel, this.key, (String) this.state.getValue());
                this.onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}

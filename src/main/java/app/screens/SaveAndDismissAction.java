/*
 * Renames the group identified by holder.key to the current text in textState, then runs
 * onConfirm. Both variant values do exactly the same thing.
 */
package app.screens;

import com.alsavia.tytv.ui.CommonKt;

public final class SaveAndDismissAction implements functions.Function0 {
    /**
     * Any value other than 0 takes the default branch, which behaves the same as case 0.
     */
    public final int variant;
    public final app.playlist.GroupInfo $holder;
    public final kotlin.jvm.functions.Function0 $onConfirm;
    public final I.Z_2 $textState;

    public SaveAndDismissAction(app.playlist.GroupInfo holder, kotlin.jvm.functions.Function0 onConfirm, I.Z_2 textState, int variant) {
        this.variant = variant;
        this.$holder = holder;
        this.$onConfirm = onConfirm;
        this.$textState = textState;
    }

    @Override
    public final Object invoke() {
        base.Unit unit = base.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 onConfirm = this.$onConfirm;
        I.Z_2 textState = this.$textState;
        app.playlist.GroupInfo holder = this.$holder;
        switch(this.variant) {
        case 0: {
            app.playlist.AppState appState = app.playlist.AppState.INSTANCE;
            recomposer.ComposeStateValue stateValue = CommonKt.sharedState;
            // The text is read when invoke runs, not when the action is built, so edits made after
            // construction are used.
            String text = (String) textState.getValue();
            app.playlist.AppState.renameGroup(holder.key, text);
            // onConfirm runs only after renameGroup returns; if renameGroup throws, onConfirm is
            // not called.
            onConfirm.invoke();
            break;
        }
        default: {
            app.playlist.AppState appState = app.playlist.AppState.INSTANCE;
            recomposer.ComposeStateValue stateValue = CommonKt.sharedState;
            String text = (String) textState.getValue();
            app.playlist.AppState.renameGroup(holder.key, text);
            onConfirm.invoke();
        }
        }

        return unit;
    }
}

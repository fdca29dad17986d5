/*
 * A no-argument callback that passes its stored VodItem to a one-argument action. Every mode value
 * leads to the same call, action.invoke(item), and then returns Unit.
 */
package app.screens;

import app.playlist.VodItem;
import functions.Function0;
import functions.Function1;
import lang.Unit;

/** invokes a callback with its stored item */
public final class ActionInvoker implements b4.Function0 {
    /**
     * The action's own return value is discarded; invoke always returns Unit.
     */
    public final Function1 action;
    /**
     * Fixed at construction, so every call acts on the same VodItem.
     */
    public final VodItem item;
    public final int mode;

    public ActionInvoker(Function1 action, VodItem vodItem, int mode) {
        this.mode = mode;
        this.action = action;
        this.item = vodItem;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            case 3:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            case 4:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            case 5:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            case 6:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}

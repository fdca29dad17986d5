package app.guide;

import app.epg.VodItem;

import base.UnitValue;

import functions.Action0;
import functions.Action1;

/** Passes {@link #item} to {@link #callback}; both modes do the same. */
public final class InvokeCallbackAction implements Action0 {

    public final Action1 callback;

    public final VodItem item;

    /** Which variant this action represents: 0 or any other value. */
    public final int tag;

    public InvokeCallbackAction(Action1 callback, VodItem item, int tag) {
        this.tag = tag;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public Object invoke() {
        // Both branches pass item to callback and return Unit, so tag never changes behaviour. A
        // null callback throws NullPointerException.
        switch (tag) {
            case 0:
            this.callback.invoke(this.item);
            return UnitValue.INSTANCE;
        default:
            this.callback.invoke(this.item);
            return UnitValue.INSTANCE;
        }
    }
}

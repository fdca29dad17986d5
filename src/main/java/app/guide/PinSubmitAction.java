/*
 * Zero-argument action that passes a CategoryEntry's id to onSubmit and returns Unit. Both kind
 * branches run the same two steps, so kind does not change the outcome.
 */
package app.guide;

import app.epg.CategoryEntry;

public final class PinSubmitAction implements X3.a_2 {

    public final int kind;

    public final X3.c_2 onSubmit;
    public final CategoryEntry pinHolder;

    public PinSubmitAction(X3.c_2 action1, CategoryEntry it, int kind) {
        this.kind = kind;
        onSubmit = action1;
        pinHolder = it;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        CategoryEntry pinHolder = this.pinHolder;
        X3.c_2 onSubmit = this.onSubmit;
        switch (kind) {
            case 0:
                // id is read when the action runs, not when it is built, so onSubmit gets whatever
                // the entry holds at that moment.
                String pin = pinHolder.id;
                onSubmit.b(pin);
                return K3.o_2.a;
            default:
                String pin2 = pinHolder.id;
                onSubmit.b(pin2);
                return K3.o_2.a;
        }
    }
}

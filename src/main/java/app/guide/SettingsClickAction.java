/*
 * Holds a callback, a VodItem and a case index; a() hands the item to callback.b and returns
 * K3.o_2.a. All five switch branches, default included, run that same call, so the index never
 * changes the result.
 */
package app.guide;

import app.epg.VodItem;

public final class SettingsClickAction implements X3.a_2 {
    public final int caseIndex;
    public final X3.c_2 callback;
    public final VodItem target;

    public SettingsClickAction(X3.c_2 action1, VodItem vodItem, int i2) {
        this.caseIndex = i2;
        this.callback = action1;
        this.target = vodItem;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                this.callback.b(this.target);
                return K3.o_2.a;
            case 1:
                this.callback.b(this.target);
                return K3.o_2.a;
            case 2:
                this.callback.b(this.target);
                return K3.o_2.a;
            case 3:
                this.callback.b(this.target);
                return K3.o_2.a;
            default:
                this.callback.b(this.target);
                return K3.o_2.a;
        }
    }
}

/*
 * On a selection, replaces the screen state with a VodScreen of the same kind carrying the
 * selection string, then forwards the item to $onSelect.
 */
package app.guide;

import app.epg.VodItem;

public final class SelectionHandler implements X3.e {
    public final X3.c_2 $onSelect;
    public final VodScreen $s;
    public final I.Z_2 $screen$delegate;

    public SelectionHandler(VodScreen vodScreen, X3.c_2 action1, I.Z_2 mutableState) {
        this.$s = vodScreen;
        this.$onSelect = action1;
        this.$screen$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VodItem vodItem = (VodItem) obj;
        String str = (String) obj2;
        Y3.l_2.e(vodItem, "item");
        Y3.l_2.e(str, "sel");
        // kind comes from $s as captured at construction, not from the current state value.
        this.$screen$delegate.setValue(new VodScreen(this.$s.kind, str));
        this.$onSelect.b(vodItem);
        return K3.o_2.a;
    }
}

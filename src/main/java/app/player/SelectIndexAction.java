/*
 * Click on a section tab: makes its index the selected one.
 */
package app.player;

public final class SelectIndexAction implements b4.a_2 {
    public final int index;
    public final I.d0_2 selectedIndex;

    public SelectIndexAction(int index, I.d0_2 selectedIndex) {
        this.index = index;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public Object a() {
        selectedIndex.k(index);
        return N3.p_2.a;
    }
}

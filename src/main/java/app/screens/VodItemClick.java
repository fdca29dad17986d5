/*
 * Click on a VOD source row or media card: hands its item to the screen's select callback.
 */
package app.screens;

public final class VodItemClick implements b4.a_2 {
    public final b4.c_2 onSelect;
    public final Object item;
    public final int kind;

    public VodItemClick(b4.c_2 onSelect, Object item, int kind) {
        this.onSelect = onSelect;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object a() {
        onSelect.b(item);
        return N3.p_2.a;
    }
}

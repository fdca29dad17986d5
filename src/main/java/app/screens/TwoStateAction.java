/*
 * Click action of the "Select multiple" card: shows the picker that the flag state stands for,
 * beside the category the first state holds.
 */
package app.screens;

public final class TwoStateAction implements b4.a_2 {
    public final I.Z_2 selected;
    public final I.Z_2 flag;
    public final int code;

    public TwoStateAction(I.Z_2 selected, I.Z_2 flag, int code) {
        this.selected = selected;
        this.flag = flag;
        this.code = code;
    }

    @Override
    public final Object a() {
        flag.setValue(Boolean.TRUE);
        return N3.p_2.a;
    }
}

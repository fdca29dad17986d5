/*
 * Binds one character to a callback, so that a() boxes ch, hands it to onChar.b and returns
 * N3.p_2.a.
 */
package app.screens;

public final class CharClickAction implements b4.a_2 {
    public final b4.c_2 onChar;
    public final char ch;

    public CharClickAction(b4.c_2 onChar, char ch) {
        this.onChar = onChar;
        this.ch = ch;
    }

    @Override
    public final Object a() {
        Character character = ch;
        onChar.b(character);
        return N3.p_2.a;
    }
}

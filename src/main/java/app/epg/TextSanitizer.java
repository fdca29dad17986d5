/*
 * Singleton callback that takes any value's toString and passes it through g4.s.a0 twice, pairing
 * tab, then newline, with a space.
 */
package app.epg;

public final class TextSanitizer implements X3.c_2 {
    public static final TextSanitizer instance = new TextSanitizer();

    @Override
    public final Object b(Object obj) {
        Y3.l_2.e(obj, "");
        return g4.s.a0(g4.s.a0(obj.toString(), '\t', ' '), '\n', ' ');
    }
}

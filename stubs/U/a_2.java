// Stand-in for androidx.compose.ui.ComposedModifierKt: materialize and composed().
package U;

public final class a_2 {
    private a_2() {
    }

    /** composed(): the factory runs when the node materializes its modifier. */
    public static U.Modifier b(o_2 modifier, Object factory) {
        return modifier.e(new ComposedModifier(factory));
    }

    /** materializeModifier(): composed elements run their factory against the composer. */
    public static U.Modifier d(o_2 modifier, androidx.compose.runtime.ComposerImpl composer) {
        java.util.List<o_2> all = new java.util.ArrayList<>();
        modifier.elements(all);
        boolean composed = false;
        for (o_2 m : all) composed |= m instanceof ComposedModifier;
        if (!composed) return U.Ui.of(modifier);
        Modifier result = l_2.a;
        for (o_2 m : all) {
            if (m instanceof ComposedModifier) {
                composer.U(0x48ae8da7);
                o_2 made = (o_2) ((kotlin.jvm.functions.Function3) ((ComposedModifier) m).factory).invoke(l_2.a, composer, 0);
                result = result.e(d(made, composer));
                composer.q(false);
            } else {
                result = result.e(m);
            }
        }
        return result;
    }
}

/*
 * Lowercases a name with Locale.ROOT so results don't depend on the device locale, replaces
 * separatorPattern matches with a space, then applies g4.l_2.P0.
 */
package app.epg;

import java.util.Locale;

public abstract class NameNormalizer {
    public static final g4.i_2 separatorPattern = new g4.i_2("");

    public static final String normalize(String name) {
        Y3.l_2.e(name, "name");
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Y3.l_2.d(lowerCase, "toLowerCase(...)");
        return g4.l_2.P0(separatorPattern.g(lowerCase, " ")).toString();
    }
}

// Stands in for kotlin-stdlib statics that R8 merged into one class (compareValues, compareBy, isWhitespace,
// equals ignoring case, readText) and WorkManager's generationalId; each hands on to its library.
package a;

import java.io.Reader;
import kotlin.jvm.functions.Function1;

public class a_2 {
    public static int k(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static G1.v_2 j(Function1... selectors) {
        return new G1.v_2(selectors);
    }

    public static boolean z(char ch) {
        return kotlin.text.CharsKt.isWhitespace(ch);
    }

    public static boolean p(char ch, char other, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(ch, other, ignoreCase);
    }

    /** WorkSpecKt.generationalId (androidx.work): the spec's id and generation. */
    public static a3.i_2 r(Object spec) {
        androidx.work.impl.model.WorkGenerationalId id =
                androidx.work.impl.model.WorkSpecKt.generationalId((androidx.work.impl.model.WorkSpec) spec);
        return new a3.i_2(id.getWorkSpecId(), id.getGeneration());
    }

    public static String C(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}

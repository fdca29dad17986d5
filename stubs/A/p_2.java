// Stands in for an R8-merged outline class of Compose and Kotlin helpers (minified A.p_2): group steps, hashes, strings, prefs.
package A;

import android.content.SharedPreferences;
import androidx.compose.runtime.ComposerImpl;
import java.util.Objects;

public final class p_2 {
    private p_2() {
    }

    /** A data-class hash step: (h + hash(x)) * m. */
    public static int b(int h, int m, Object x) {
        return (h + Objects.hashCode(x)) * m;
    }

    /** remember { FocusRequester() } after the caller saw an empty slot (the type every name of FocusRequester accepts). */
    public static Z.o_2 c(ComposerImpl composer) {
        Z.o_2 requester = new Z.FocusRequester();
        composer.e0(requester);
        return requester;
    }

    /** startReplaceGroup(key), then rememberedValue. */
    public static Object d(int key, ComposerImpl composer) {
        composer.U(key);
        return composer.L();
    }

    /** end(node) of the open group, startReplaceGroup(key), then rememberedValue. */
    public static Object e(int key, ComposerImpl composer, boolean node) {
        composer.q(node);
        composer.U(key);
        return composer.L();
    }

    /** Two startReplaceGroups, then rememberedValue. */
    public static Object f(ComposerImpl composer, int key1, int key2) {
        composer.U(key1);
        composer.U(key2);
        return composer.L();
    }

    /** end(node), startReplaceGroup(key), then the state's value. */
    public static Object g(ComposerImpl composer, boolean node, int key, I.R0_2 state) {
        composer.q(node);
        composer.U(key);
        return state.getValue();
    }

    public static String i(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    /** checkNotNullParameter(x, name), then value trimmed. */
    public static String k(Object x, String name, String value) {
        return outline.Outlined.checkedTrim(x, name, value);
    }

    public static String l(StringBuilder b, Object x, String suffix) {
        return b.append(x).append(suffix).toString();
    }

    /** checkNotNullExpressionValue(s, message), then a builder holding s. */
    public static StringBuilder m(String s, String message) {
        if (s == null) throw new NullPointerException(message + " must not be null");
        return new StringBuilder(s);
    }

    public static void o(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void p(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** A caught error goes to the reporter's breadcrumbs under tag. */
    public static void r(Throwable error, String prefix, Object reporter, String tag) {
        outline.Outlined.logCaught(error, prefix, reporter, tag);
    }

    public static String s(String a, String b, String c) {
        return a + b + c;
    }
}

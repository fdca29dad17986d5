// Stands in for androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter (minified C.g): a holds the one text input node registered with it.
package C;

public class g {
    /** The registered text input node, or null. */
    public Object a;

    /** unregisterModifier(node). */
    public final void k(Object node) {
        if (a == node) a = null;
    }
}

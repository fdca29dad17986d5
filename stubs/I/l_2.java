// Stands in for androidx.compose.runtime.Composer (minified); a is Composer.Empty, the marker of an unwritten slot.
package I;

public abstract class l_2 {
    public static final T_2 a = androidx.compose.runtime.Empty.INSTANCE;
}

// Stands in for Composer.Empty's holder (readable name).
package runtime;

public final class ComposerConstants {
    public static final I.T_2 EMPTY = I.l_2.a;
}

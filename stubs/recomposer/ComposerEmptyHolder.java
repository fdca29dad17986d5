// Stands in for Composer.Empty's holder (readable name).
package recomposer;

public final class ComposerEmptyHolder {
    public static final I.T_2 empty = I.l_2.a;
}

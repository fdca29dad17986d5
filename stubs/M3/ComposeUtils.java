// Stands in for an R8 outline class (renamer's name M3.ComposeUtils): the members of app.screens.ComposeUtils.
package M3;

public final class ComposeUtils extends app.screens.ComposeUtils {
    private ComposeUtils() {
    }
}

// Stand-in for androidx.compose.ui.Modifier under the renamer's readable name in package U.
package U;

public interface Modifier extends o_2 {
}

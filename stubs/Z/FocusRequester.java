// Stand-in for androidx.compose.ui.focus.FocusRequester under the renamer's readable name in package Z.
package Z;

public class FocusRequester extends focus.FocusRequester {
}

// Stand-in for androidx.compose.ui.focus.FocusRequester under the renamer's readable name in package focus.
package focus;

public class FocusRequester extends androidx.compose.ui.focus.FocusRequester {
}

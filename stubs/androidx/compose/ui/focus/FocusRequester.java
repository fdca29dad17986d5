// Stand-in for androidx.compose.ui.focus.FocusRequester (real name; the minified Z.o_2 holds the work).
package androidx.compose.ui.focus;

public class FocusRequester extends Z.o_2 {
}

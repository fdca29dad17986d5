// Stand-in for androidx.compose.ui.focus.FocusRequester as some files name it (R8 gave the requester and its
// modifier node this one letter): b() requests focus.
package Z;

public interface p_2 {
    void b();
}

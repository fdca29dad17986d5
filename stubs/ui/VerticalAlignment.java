// Stand-in for androidx.compose.ui.Alignment.Vertical under the renamer's readable name ui.VerticalAlignment.
package ui;

public class VerticalAlignment extends U.f_2 implements U.g {
    public VerticalAlignment(String name) {
        super(name);
    }
}
